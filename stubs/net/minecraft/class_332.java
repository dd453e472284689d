// Stand-in: DrawContext.
package net.minecraft;

public record class_332(int method_51421, int method_51443) {
	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		// Prints instead of drawing.
		System.out.printf("[fill] %d,%d to %d,%d #%08X%n", x1, y1, x2, y2, color);
	}
}
