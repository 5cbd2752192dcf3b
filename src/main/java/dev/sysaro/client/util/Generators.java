/*
 * Turns a string into six uppercase hex digits from the low 24 bits of its hash code, so "a" gives
 * 000061.
 */
package dev.sysaro.client.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Generators {
    public static String hexFromString(String str){
        int hashCode = str.hashCode() & 0xFFFFFF;
        return String.format("%06X", hashCode);
    }
}
