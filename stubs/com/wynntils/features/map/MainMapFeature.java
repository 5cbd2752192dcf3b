// Stand-in for Wynntils' main map feature with its custom POIs.
package com.wynntils.features.map;

import com.wynntils.core.persisted.config.HiddenConfig;
import com.wynntils.services.map.pois.CustomPoi;

import java.util.ArrayList;
import java.util.List;

public class MainMapFeature {
    public final HiddenConfig<List<CustomPoi>> customPois = new HiddenConfig<>(new ArrayList<>());

    /* Wynntils redraws the map's waypoints here; the console has no map to draw */
    public void updateWaypoints() {
    }
}
