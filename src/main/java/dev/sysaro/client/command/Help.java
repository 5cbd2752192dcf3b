/*
 * Handles the qmhelp client command. On every call it reads the bundled help.txt resource as UTF-8
 * and sends its whole text to chat as one message. If the resource is missing or cannot be read,
 * an error string is sent in its place, so the command always returns 1.
 */
package dev.sysaro.client.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.wynntils.utils.mc.ComponentUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_5348;

import org.apache.commons.io.IOUtils;

@Environment(EnvType.CLIENT)
public class Help extends AbstractClientCommand{

    private static final String NAME = "qmhelp";

    @Override
    public LiteralArgumentBuilder<FabricClientCommandSource> getCommandBuilder() {
        return ClientCommandManager.literal(NAME).executes(context -> {
        
            class_5348 response = class_5348.method_29430(this.loadHelpFile());
            context.getSource().sendFeedback(ComponentUtils.formattedTextToComponent(response));


            return 1;
        });
    }

    private String loadHelpFile(){
        // The leading slash resolves the path from the classpath root rather than from this
        // class's package. Try-with-resources closes the stream on every path.
        try (InputStream inputStream = Help.class.getResourceAsStream("/help.txt")) {
            if (inputStream == null) return "Error: help.txt file not found";
            return IOUtils.toString(inputStream, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "Error reading help file content";
        }
    }
    
}
