// Minecraft stand-in.
package net.minecraft.world.item.equipment;

/**
 * Only three of Minecraft's materials.
 */
public enum ArmorMaterials { LEATHER, IRON, DIAMOND }
