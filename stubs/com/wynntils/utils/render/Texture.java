// Stand-in for Wynntils' textures: a few waypoint icons.
package com.wynntils.utils.render;

public enum Texture {
    WAYPOINT, FLAG, STAR, DIAMOND, SKULL
}
