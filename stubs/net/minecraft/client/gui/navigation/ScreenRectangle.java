// Minecraft stand-in
package net.minecraft.client.gui.navigation;

/**
 * Minecraft's ScreenRectangle also has a height; this stub keeps only left, top and width.
 */
public record ScreenRectangle(int left, int top, int width) {
}
