// Stands in for the jokar JustifyTextView library wrapper: a TextView whose lines are justified
// (TextView's inter-word justification).
package ir.jokar.justifytextview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class wrapper extends ViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, false);
    }

    @Override
    protected TextView newView(Context context) {
        TextView view = new TextView(context);
        view.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        return view;
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    // Wrapped text breaks into lines at the view's width; unwrapped text stays on one line and
    // scrolls sideways.
    public void setWrap(boolean wrap) {
        getObject().setHorizontallyScrolling(!wrap);
    }
}
