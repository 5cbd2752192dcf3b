// Stand-in for Wynntils' block location.
package com.wynntils.utils.mc.type;

public record Location(int x, int y, int z) {
}
