// Stand-in for Wynntils' POI service icons.
package com.wynntils.services.map;

import com.wynntils.utils.render.Texture;

import java.util.List;

public class PoiService {
    public static final List<Texture> POI_ICONS = List.of(Texture.values());
}
