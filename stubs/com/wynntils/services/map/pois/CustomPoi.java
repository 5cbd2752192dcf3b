// Stand-in for Wynntils' custom map POI.
package com.wynntils.services.map.pois;

import com.wynntils.utils.colors.CustomColor;
import com.wynntils.utils.mc.type.PoiLocation;
import com.wynntils.utils.render.Texture;

public class CustomPoi {
    private final PoiLocation location;
    private final String name;
    private final CustomColor color;
    private final Texture icon;

    /**
     * The visibility argument is dropped here, unlike Wynntils' CustomPoi, which keeps it.
     */
    public CustomPoi(PoiLocation location, String name, CustomColor color, Texture icon, Visibility visibility) {
        this.location = location;
        this.name = name;
        this.color = color;
        this.icon = icon;
    }

    public PoiLocation getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public CustomColor getColor() {
        return color;
    }

    public Texture getIcon() {
        return icon;
    }

    public enum Visibility {
        ALWAYS
    }
}
