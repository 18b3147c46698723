// Replaces the B4A runtime's LayoutValues (Common.GetDeviceLayoutValues): the screen's size and scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    private final int width;
    private final int height;
    private final float scale;

    public LayoutValues(int width, int height, float scale) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    /** The screen's diagonal in inches (160 pixels per inch at scale 1). */
    public double getApproximateScreenSize() {
        return Math.sqrt((double) width * width + (double) height * height) / 160 / scale;
    }
}
