// Replaces the B4A runtime's ButtonWrapper: a Button over android.widget.Button (a check box
// bound as a button also raises CheckedChange).
package anywheresoftware.b4a.objects;

import android.widget.Button;
import android.widget.CompoundButton;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        String ev = eventName.toLowerCase(BA.cul);
        if (getObject() instanceof CompoundButton box && ba.subExists(ev + "_checkedchange")) {
            box.setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(b, ev + "_checkedchange", checked));
        }
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }
}
