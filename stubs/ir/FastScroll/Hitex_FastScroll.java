// Stands in for the Hitex FastScroll library's Hitex_FastScroll: the scroll handle of a
// Hitex_LayoutView list, coloured through the list's scroll bar thumb.
package ir.FastScroll;

import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Hitex_FastScroll extends AbsObjectWrapper<ListView> {
    public void HandleColor(int color) {
        getObject().setVerticalScrollbarThumbDrawable(new ColorDrawable(color));
    }
}
