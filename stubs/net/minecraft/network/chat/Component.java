// Stand-in for Minecraft's chat component: translation keys stay untranslated.
package net.minecraft.network.chat;

import java.util.List;

public record Component(String getString) {
    public static Component literal(String text) {
        return new Component(text);
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key + List.of(args));
    }
}
