// Replaces the B4A runtime's ScrollViewWrapper: a vertical ScrollView over android.widget.ScrollView
// holding one inner BALayout panel, raising ScrollChanged(position).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getPanel();
        String ev = eventName.toLowerCase(BA.cul);
        if (ba.subExists(ev + "_scrollchanged")) {
            getObject().setOnScrollChangeListener((v, x, y, oldX, oldY) -> ba.raiseEvent(v, ev + "_scrollchanged", y));
        }
    }

    // The inner panel; a BALayout as wide as the scroll view is added when there is none.
    public PanelWrapper getPanel() {
        ScrollView scroll = getObject();
        if (scroll.getChildCount() == 0) {
            scroll.addView(new BALayout(scroll.getContext()), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        PanelWrapper panel = new PanelWrapper();
        panel.setObject(scroll.getChildAt(0));
        return panel;
    }

    public int getScrollPosition() {
        return getObject().getScrollY();
    }

    public void setScrollPosition(int position) {
        getObject().smoothScrollTo(0, position);
    }

    public void ScrollToNow(int position) {
        getObject().scrollTo(0, position);
    }
}
