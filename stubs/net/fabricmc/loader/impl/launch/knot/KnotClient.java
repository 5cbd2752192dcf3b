// Stand-in for the Minecraft client started by Fabric Loader: a console whose lines are the chat.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

public class KnotClient {
    /**
     * Fabric Loader's main starts the game; this one runs the declared entrypoints, then treats
     * each console line as chat, a trailing tab printing completions instead.
     */
    public static void main(String[] args) throws Exception {
        JsonObject entrypoints;
        try (InputStreamReader reader = new InputStreamReader(KnotClient.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));

        FabricClientCommandSource source = new FabricClientCommandSource();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String command = line.startsWith("/") ? line.substring(1) : line;
            if (command.endsWith("\t")) {
                System.out.println(dispatcher.getCompletionSuggestions(command.substring(0, command.length() - 1), source));
                continue;
            }
            try {
                dispatcher.execute(command, source);
            } catch (IllegalArgumentException e) {
                System.out.println("§c" + e.getMessage());
            }
        }
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        // Only public no-argument constructors work here; Fabric's default adapter also accepts
        // Class::member references.
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }
}
