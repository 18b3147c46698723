// Replaces the B4A runtime's EditTextWrapper: an EditText over android.widget.EditText, raising
// TextChanged(old, new) and FocusChanged(hasFocus).
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/**
 * Only TextChanged and FocusChanged are wired here, and the text can only be read; B4A's EditText
 * also raises EnterPressed and can set its text.
 */
public class EditTextWrapper extends ViewWrapper<EditText> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        String ev = eventName.toLowerCase(BA.cul);
        EditText edit = getObject();
        if (ba.subExists(ev + "_textchanged")) {
            edit.addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ba.raiseEvent(edit, ev + "_textchanged", old, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
        if (ba.subExists(ev + "_focuschanged")) {
            edit.setOnFocusChangeListener((v, hasFocus) -> ba.raiseEvent(v, ev + "_focuschanged", hasFocus));
        }
    }

    public String getText() {
        return getObject().getText().toString();
    }
}
