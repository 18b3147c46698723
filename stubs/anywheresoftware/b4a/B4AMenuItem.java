// Replaces the B4A runtime's B4AMenuItem: one options-menu entry of an activity. Nothing adds one,
// so only the fields that the activities' menu code reads are here.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
    public CharSequence title;
    public Drawable drawable;
    public String eventName;
    public boolean addToBar;
}
