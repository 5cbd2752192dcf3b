/*
 * Client-side entry point that registers the addmark, delmark and qmhelp chat commands with the
 * client command dispatcher. Each command class supplies its own Brigadier literal builder.
 */
package dev.sysaro.client;

import dev.sysaro.client.command.AddMarker;
import dev.sysaro.client.command.Help;
import dev.sysaro.client.command.RemoveMarker;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

@Environment(EnvType.CLIENT)
public class QuickMarkersClient implements ClientModInitializer {

	/**
	 * Prepended to the chat feedback sent by AddMarker and RemoveMarker; the § sequences are chat
	 * formatting codes inside the text.
	 */
	public static final String CHAT_PREFIX = "§8[§bQuickMarkers§8]§r";

	@Override
	public void onInitializeClient() {
		// Register commands
		this.registerCommands();
	}

	private void registerCommands() {

		// Fresh command objects are built inside the callback, and each one hands back the literal
		// root node that is registered.
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			// AddMarker command
			dispatcher.register((new AddMarker()).getCommandBuilder());

			// RemoveMarker command
			dispatcher.register((new RemoveMarker()).getCommandBuilder());

			// Help command
			dispatcher.register((new Help()).getCommandBuilder());
		});
	}
}
