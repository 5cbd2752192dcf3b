// Stand-in for Wynntils' POI location, whose y is optional.
package com.wynntils.utils.mc.type;

import java.util.Optional;

public class PoiLocation {
    private final int x;
    private final Integer y;
    private final int z;

    public PoiLocation(int x, Integer y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int getX() {
        return x;
    }

    public Optional<Integer> getY() {
        return Optional.ofNullable(y);
    }

    public int getZ() {
        return z;
    }

    public Location asLocation() {
        return new Location(x, getY().orElse(0), z);
    }
}
