// Stands in for the Hitex RecyclerView library's Hitex_Utils: finding a view by tag and measuring
// a label's text.
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;

public class Hitex_Utils {
    // The view found by GetViewByTag (not initialized when none has the tag).
    public static class ViewByTagResult extends AbsObjectWrapper<View> {
    }

    // The height in pixels of the label's text wrapped at the label's width.
    public int GetTextHeight(LabelWrapper label) {
        TextView view = label.getObject();
        return new StringUtils().MeasureMultilineTextHeight(view, view.getText());
    }

    // The first descendant of the panel (depth first) whose tag equals tag.
    public ViewByTagResult GetViewByTag(PanelWrapper panel, String tag) {
        ViewByTagResult result = new ViewByTagResult();
        result.setObject(find(panel.getObject(), tag));
        return result;
    }

    private static View find(ViewGroup group, String tag) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (tag.equals(child.getTag())) {
                return child;
            }
            if (child instanceof ViewGroup inner) {
                View found = find(inner, tag);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
