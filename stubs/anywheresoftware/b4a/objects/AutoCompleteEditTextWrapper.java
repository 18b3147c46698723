// Replaces the B4A runtime's AutoCompleteEditTextWrapper: an EditText over
// android.widget.AutoCompleteTextView whose suggestions come from a List.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class AutoCompleteEditTextWrapper extends EditTextWrapper {
    public void SelectAll() {
        getObject().selectAll();
    }

    // Each suggestion row is drawn with the given typeface (null keeps the default), gravity,
    // text size (sp) and text colour.
    public void SetItems2(BA ba, List items, Typeface typeface, int gravity, float textSize, int textColor) {
        AutoCompleteTextView view = (AutoCompleteTextView) getObject();
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(view.getContext(),
                android.R.layout.simple_dropdown_item_1line, new ArrayList<Object>(items.getObject())) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                if (typeface != null) {
                    row.setTypeface(typeface);
                }
                row.setGravity(gravity);
                row.setTextSize(textSize);
                row.setTextColor(textColor);
                return row;
            }
        };
        view.setAdapter(adapter);
    }
}
