// Stand-in for Wynntils' colour.
package com.wynntils.utils.colors;

public record CustomColor(int rgb) {
    /* Parse "#RRGGBB" */
    public static CustomColor fromStringWithHex(String hex) {
        return new CustomColor(Integer.parseInt(hex.substring(1), 16));
    }
}
