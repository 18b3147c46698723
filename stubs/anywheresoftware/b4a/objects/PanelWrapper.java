// Replaces the B4A runtime's PanelWrapper: a Panel over a ViewGroup (a BALayout when created in
// code) whose children are placed at absolute positions.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    // Creates a new BALayout; it is placed later with a panel's or the activity's AddView.
    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, false);
    }

    @Override
    protected ViewGroup newView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper child = new ConcreteViewWrapper();
        child.setObject(getObject().getChildAt(index));
        return child;
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    // Loads the layout into this panel; its designer script sees the panel's size.
    public void LoadLayout(String layoutName, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutName, ba, getObject(), getWidth(), getHeight());
    }
}
