// Minecraft stand-in.
package net.minecraft.core;

import com.mojang.serialization.Codec.DynamicOps;

public interface HolderLookup {
    class Provider {
        /**
         * Minecraft wraps these in RegistryOps.
         */
        public DynamicOps createSerializationContext(DynamicOps ops) { return ops; }
    }
}
