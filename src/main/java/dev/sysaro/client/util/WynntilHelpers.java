/*
 * Wraps reads and writes of the custom POI list held by the Wynntils main map feature. Every
 * change mutates that list in place, calls touched() and refreshes the feature's waypoints. The
 * same change is mirrored in the user waypoint provider, so the map list and the waypoint markers
 * change together.
 */
package dev.sysaro.client.util;

import com.wynntils.core.components.Managers;
import com.wynntils.core.persisted.config.HiddenConfig;
import com.wynntils.features.map.MainMapFeature;
import com.wynntils.models.marker.MarkerModel;
import com.wynntils.services.map.PoiService;
import com.wynntils.services.map.pois.CustomPoi;
import com.wynntils.utils.render.Texture;

import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class WynntilHelpers {

    /* Add a marker, replacing any existing marker with the same name */
    public static void setMarker(CustomPoi poi){
        // Removing first means a second addmark under an existing name replaces that marker
        // instead of adding a duplicate.
        removeMarker(poi.getName());
        MainMapFeature mainMapFeature =  Managers.Feature.getFeatureInstance(MainMapFeature.class);

        // Add the waypoint to the custom POIs list
        HiddenConfig<List<CustomPoi>> customPois =  mainMapFeature.customPois;
        customPois.get().add(poi);
        customPois.touched();

        // Refresh waypoints
        mainMapFeature.updateWaypoints();
        // The POI colour is passed for both colour arguments.
        MarkerModel.USER_WAYPOINTS_PROVIDER.addLocation(poi.getLocation().asLocation(), poi.getIcon(), poi.getColor(), poi.getColor(), poi.getName());
    }

    /* Remove a specific marker */
    public static boolean removeMarker(String name){
        MainMapFeature mainMapFeature =  Managers.Feature.getFeatureInstance(MainMapFeature.class);
        HiddenConfig<List<CustomPoi>> waypoints =  mainMapFeature.customPois;

        List<CustomPoi> current =  waypoints.get();

        boolean wasDeleted = false;

        // Iterate through all POIs and remove ones matching the  name
        for(int i = 0; i < current.size(); i++){
            CustomPoi p = current.get(i);
            if(p.getName().equals(name)){
                current.remove(i);
                // Step back after a removal, because the next element slides into index i; without
                // this, two adjacent matches would leave the second one in place.
                i--;
                waypoints.touched();

                mainMapFeature.updateWaypoints();
                // The provider entry is removed by the POI's location, not by its name.
                MarkerModel.USER_WAYPOINTS_PROVIDER.removeLocation(p.getLocation().asLocation());
                wasDeleted = true;
            }

        }

        // True when at least one entry matched and was removed.
        return wasDeleted;
    }

    /* Get all the POIs names */
    public static List<String> getMarkerNames(){
        MainMapFeature mainMapFeature =  Managers.Feature.getFeatureInstance(MainMapFeature.class);
        List<CustomPoi> current =  mainMapFeature.customPois.get();
        return current.stream().map(e->e.getName()).collect(Collectors.toList());
    }

    /* Get random waypoint icon */
    public static Texture getRandomWaypointIcon(String markerName){
        List<Texture> poiIcons = PoiService.POI_ICONS;
        Random random =  new Random(markerName.hashCode());
        // Seeding Random with the name's hash makes the same name always pick the same icon.
        // nextInt needs POI_ICONS to be non-empty.
        int i = random.nextInt(poiIcons.size());
        return poiIcons.get(i);
    }
    
}
