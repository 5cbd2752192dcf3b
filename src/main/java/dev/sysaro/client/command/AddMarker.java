/*
 * Handles the addmark client command. The text after the command is parsed into coordinates and an
 * optional name, then turned into a custom map POI whose colour and icon are derived from that
 * name. The POI is handed to WynntilHelpers.setMarker, which replaces any marker with the same
 * name. A parse failure yields an empty Optional, which the executor reports as an invalid-input
 * chat message with a result of 0. Success sends a confirmation and returns 1.
 */
package dev.sysaro.client.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.wynntils.services.map.pois.CustomPoi;
import com.wynntils.utils.colors.CustomColor;
import com.wynntils.utils.mc.ComponentUtils;
import com.wynntils.utils.mc.type.PoiLocation;

import dev.sysaro.client.QuickMarkersClient;
import dev.sysaro.client.util.Generators;
import dev.sysaro.client.util.WynntilHelpers;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_5348;

@Environment(EnvType.CLIENT)
public class AddMarker extends AbstractClientCommand {

    private static final String NAME = "addmark";

    @Override
    public LiteralArgumentBuilder<FabricClientCommandSource> getCommandBuilder() {
        // greedyString takes the rest of the line, so spaces, commas and brackets all reach
        // createMarkerFromInput intact.
        return ClientCommandManager.literal(NAME).then(
            ClientCommandManager.argument("input", StringArgumentType.greedyString())
        .executes(context -> {

            // Read coordinates from player command
            String input = StringArgumentType.getString(context, "input");

            // Parse coordinates into a custom POI
            Optional<CustomPoi> markerOpt = this.createMarkerFromInput(input);
            if(markerOpt.isEmpty()){
                class_5348 response = class_5348.method_29430(QuickMarkersClient.CHAT_PREFIX + " Invalid input");
                context.getSource().sendFeedback(ComponentUtils.formattedTextToComponent(response));
                // Returning 0 rather than throwing means the player sees only the single feedback
                // line above.
                return 0;
            }
            CustomPoi marker =  markerOpt.get();

            // Set the waypoint
            WynntilHelpers.setMarker(marker);

            // Send feedback to the player
            PoiLocation loc = marker.getLocation();
            // Y is printed as 0 if the location holds no Y value.
            class_5348 response = class_5348.method_29430(String.format("%s §aCreated waypoint §e§l%s §bat [%d, %d, %d]", QuickMarkersClient.CHAT_PREFIX,marker.getName(), loc.getX(), loc.getY().orElse(0), loc.getZ()));
            context.getSource().sendFeedback(ComponentUtils.formattedTextToComponent(response));
    
            return 1;
        }));
    }

    private Optional<CustomPoi> createMarkerFromInput(String input){
        // Brackets and parentheses are dropped, and commas and slashes become spaces, before the
        // text is split on runs of whitespace. For example, "[100, 64, -200] Home Base" becomes
        // 100, 64, -200, Home, Base. A blank input splits into one empty part and falls into the
        // invalid branch.
        String[] parts =  input.replace("[", "").replace("]","").replace(",", " ").replace("/", " ").replace("(","").replace(")","").trim().split("\\s+");

        int x;
        int y;
        int z;
        String markName;

        // Any coordinate token that is not a whole int, including a value beyond int range, raises
        // NumberFormatException and ends in an empty Optional.
        try {
            // Three parts are ambiguous. "10 64 -20" is read as x, y and z with an automatic name,
            // while "10 -20 farm" is read as x and z, named farm, with y set to 0.
            if (parts.length == 3) {
                // Assume it's full coordinates if the third part is an integer
                if (isInteger(parts[2])) {
                    x = Integer.parseInt(parts[0]);
                    y = Integer.parseInt(parts[1]);
                    z = Integer.parseInt(parts[2]);
                    // Automatic names leave out y, so "10 64 -20" is named "[10, -20]".
                    markName = "[" + x + ", " + z + "]";
                } else {
                    // Assume it's a two-dimensional coordinate with the third part being the marker name
                    x = Integer.parseInt(parts[0]);
                    y = 0; // No Y coordinate provided
                    z = Integer.parseInt(parts[1]);
                    markName = parts[2];
                }
            } else if (parts.length >= 4) {
                // It's a full coordinate set with the rest as the marker name
                x = Integer.parseInt(parts[0]);
                y = Integer.parseInt(parts[1]);
                z = Integer.parseInt(parts[2]);
                // Name tokens are rejoined with single spaces, so whitespace runs, commas and
                // slashes inside the name all collapse to one space.
                StringBuilder nameBuilder = new StringBuilder();
                for (int i = 3; i < parts.length; i++) {
                    nameBuilder.append(parts[i]).append(' ');
                }
                markName = nameBuilder.toString().trim();
            } else if (parts.length == 2) {
                // It's a two-dimensional coordinate set with auto-generated marker name
                x = Integer.parseInt(parts[0]);
                y = 0; // No Y coordinate provided
                z = Integer.parseInt(parts[1]);
                // With two parts, "10 -20" gives x 10, y 0, z -20 and the name "[10, -20]".
                markName = "[" + x + ", " + z + "]";
            } else {
                // Invalid input, return empty
                return Optional.empty();
            }
        } catch (NumberFormatException e) {
            // Return empty if parsing fails
            return Optional.empty();
        }

        PoiLocation location = new PoiLocation(x,y,z);
        // Colour and icon depend only on the name, so re-adding a marker under the same name gives
        // it the same colour and icon.
        String hexstr = Generators.hexFromString(markName);
        CustomPoi customPoi =  new CustomPoi(
            location,
            markName,
            CustomColor.fromStringWithHex("#"+hexstr),
            WynntilHelpers.getRandomWaypointIcon(markName),
            CustomPoi.Visibility.ALWAYS
        );

        return Optional.of(customPoi);

    }

    /* Runtime check if a string is an integer */
    private boolean isInteger(String str) {
        // Used only to settle the three-part case. It accepts exactly what Integer.parseInt
        // accepts, such as "-20" or "+5".
        if (str == null || str.isEmpty()) {
            return false;
        }
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
