// Replaces the B4A runtime's Gravity (Common.Gravity): android.view.Gravity values.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER;
    public static final int RIGHT = android.view.Gravity.RIGHT;
}
