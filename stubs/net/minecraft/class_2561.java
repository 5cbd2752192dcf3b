// Stand-in for Minecraft's chat text component.
package net.minecraft;

public record class_2561(String text) {
}
