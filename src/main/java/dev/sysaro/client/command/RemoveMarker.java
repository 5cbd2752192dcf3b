/*
 * Handles the delmark client command, which deletes every custom POI whose name equals the rest of
 * the line exactly, with case included. Tab completion offers the names currently in the POI list.
 * The player is told in chat whether anything was removed.
 */
package dev.sysaro.client.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.wynntils.utils.mc.ComponentUtils;

import dev.sysaro.client.QuickMarkersClient;
import dev.sysaro.client.util.WynntilHelpers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2172;
import net.minecraft.class_5348;

@Environment(EnvType.CLIENT)
public class RemoveMarker extends AbstractClientCommand {

    private static final String NAME = "delmark";

    @Override
    public LiteralArgumentBuilder<FabricClientCommandSource> getCommandBuilder() {
        // The greedy argument keeps spaces, so a name such as "Home Base" is matched as a whole.
        return ClientCommandManager.literal(NAME).then(
                ClientCommandManager.argument("name", StringArgumentType.greedyString())
                        .suggests((context, builder) -> {
                            // Names are read from the POI list on each suggestion request, so
                            // markers added or removed since the last request are reflected.
                            return class_2172.method_9265(WynntilHelpers.getMarkerNames(), builder);
                        })
                .executes(context -> {

                    // Read the name from the input
                    String input = StringArgumentType.getString(context, "name");

                    // Remove the marker
                    boolean wasDeleted = WynntilHelpers.removeMarker(input);

                    // Send feedback
                    if(wasDeleted){
                        class_5348 response = class_5348.method_29430(QuickMarkersClient.CHAT_PREFIX + " " + "§aRemoved waypoint §e§l" + input + "§r");
                        context.getSource().sendFeedback(ComponentUtils.formattedTextToComponent(response));
                    }else{
                        class_5348 response = class_5348.method_29430(QuickMarkersClient.CHAT_PREFIX + " " + "§cCould not find a waypoint with the name §e" + input + "§r");
                        context.getSource().sendFeedback(ComponentUtils.formattedTextToComponent(response));
                    }

                    // Returns 1 even when nothing matched; the not-found case is shown only
                    // through the chat message above.
                    return 1;

                }));
    }

}
