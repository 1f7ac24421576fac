// Minecraft stand-in.
package net.minecraft.network.chat;

import java.io.InputStreamReader;
import java.util.Map;

public record Component(String getString) {
    private static final Map<String, String> ENGLISH = new com.google.gson.Gson().fromJson(new InputStreamReader(Component.class
            .getResourceAsStream("/assets/historical_oddities/lang/en_us.json")), Map.class);

    /**
     * Translates at creation; Minecraft's translates when read.
     */
    public static Component translatable(String key) { return new Component(ENGLISH.getOrDefault(key, key)); }
    public static Component literal(String text) { return new Component(text); }
}
