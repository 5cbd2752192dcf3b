/*
 * Common contract for this mod's client commands: each subclass returns a Brigadier literal
 * builder, which QuickMarkersClient registers with the dispatcher.
 */
package dev.sysaro.client.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

@Environment(EnvType.CLIENT)
public abstract class AbstractClientCommand {
    public abstract LiteralArgumentBuilder<FabricClientCommandSource> getCommandBuilder();
}
