// Stand-in for Wynntils' text component helpers.
package com.wynntils.utils.mc;

import net.minecraft.class_2561;
import net.minecraft.class_5348;

public class ComponentUtils {
    public static class_2561 formattedTextToComponent(class_5348 text) {
        return new class_2561(text.text());
    }
}
