// Stand-in for Minecraft's plain formatted text.
package net.minecraft;

public record class_5348(String text) {
    public static class_5348 method_29430(String text) {
        return new class_5348(text);
    }
}
