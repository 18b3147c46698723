// Stands in for the persiancg "textsetting" library class: shows a long text in a label inside a
// scroll view, sizing the label and the scroll view's panel to the measured text height.
package com.persiancg.calculator;

import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class textsetting {
    // Sets the text (kept as it is, spans included, when the label already shows it) and the text
    // size, gives the label the height the text needs at its width and, when resizePanel is not
    // 0, makes the scroll view's panel end at the label's bottom.
    public void _longtext(LabelWrapper label, String text, int textSize, ScrollViewWrapper scroll, int resizePanel) {
        TextView view = label.getObject();
        if (!text.equals(view.getText().toString())) {
            view.setText(text);
        }
        view.setTextSize(textSize);
        int height = new StringUtils().MeasureMultilineTextHeight(view, view.getText());
        label.setHeight(height);
        if (resizePanel != 0) {
            scroll.getPanel().setHeight(label.getTop() + height);
        }
    }
}
