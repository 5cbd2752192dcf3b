// Stand-in for Wynntils' marker model: the user waypoints shown, by location.
package com.wynntils.models.marker;

import com.wynntils.utils.colors.CustomColor;
import com.wynntils.utils.mc.type.Location;
import com.wynntils.utils.render.Texture;

import java.util.LinkedHashMap;
import java.util.Map;

public class MarkerModel {
    public static final MarkerModel USER_WAYPOINTS_PROVIDER = new MarkerModel();

    private final Map<Location, String> locations = new LinkedHashMap<>();

    /**
     * The icon and colours are ignored, while Wynntils draws them.
     */
    public void addLocation(Location location, Texture icon, CustomColor beaconColor, CustomColor textColor, String name) {
        locations.put(location, name);
    }

    public void removeLocation(Location location) {
        locations.remove(location);
    }
}
