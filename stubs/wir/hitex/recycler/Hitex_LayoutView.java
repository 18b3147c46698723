// Stands in for the Hitex RecyclerView library's Hitex_LayoutView: a list over
// android.widget.ListView whose rows are BALayout panels made and filled by the module's subs
// <ev>_GetItemCount, <ev>_onCreateViewHolder(panel, type), <ev>_onBindViewHolder(panel, position),
// and which raises <ev>_ItemClick / <ev>_ItemLongClick(panel, position).
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import ir.FastScroll.Hitex_FastScroll;

public class Hitex_LayoutView extends AbsObjectWrapper<ListView> {
    private BA ba;
    private String ev;
    private final Rows rows = new Rows();

    public Initializer Initializer(BA ba, String eventName) {
        return new Initializer(this, ba, eventName);
    }

    public static class Initializer {
        private final Hitex_LayoutView owner;
        private final BA ba;
        private final String eventName;

        Initializer(Hitex_LayoutView owner, BA ba, String eventName) {
            this.owner = owner;
            this.ba = ba;
            this.eventName = eventName;
        }

        public ListViewBuilder ListView() {
            return new ListViewBuilder(owner, ba, eventName);
        }
    }

    public static class ListViewBuilder {
        private final Hitex_LayoutView owner;
        private final BA ba;
        private final String eventName;
        private boolean fastScroll;
        private float speedFactor = 1f;

        ListViewBuilder(Hitex_LayoutView owner, BA ba, String eventName) {
            this.owner = owner;
            this.ba = ba;
            this.eventName = eventName;
        }

        // Android's list has one kind of scroll handle, so every type gives the same: a scroll
        // bar that stays shown and whose colour FastScroller().HandleColor sets.
        public ListViewBuilder FastScrollType(int type) {
            fastScroll = true;
            return this;
        }

        // Multiplies the speed of the list's flings.
        public ListViewBuilder SmoothScrollSpeedFactor(float factor) {
            speedFactor = factor;
            return this;
        }

        // Creates the list; the caller places it with AddView and fills it with Show.
        public void Build() {
            owner.build(ba, eventName, fastScroll, speedFactor);
        }
    }

    // The list view itself, reached by method name.
    public static class RecyclerViewObject {
        private final Object target;

        RecyclerViewObject(Object target) {
            this.target = target;
        }

        // Calls the public method with this name whose parameters accept args.
        public Object RunMethod(String name, Object[] args) throws Exception {
            Object[] actual = args == null ? new Object[0] : args;
            for (Method m : target.getClass().getMethods()) {
                if (!m.getName().equals(name) || m.getParameterCount() != actual.length) {
                    continue;
                }
                try {
                    return m.invoke(target, actual);
                } catch (IllegalArgumentException e) {
                    // parameters of another overload
                }
            }
            throw new NoSuchMethodException(name);
        }
    }

    private void build(BA ba, String eventName, boolean fastScroll, float speedFactor) {
        this.ba = ba;
        this.ev = eventName.toLowerCase(BA.cul);
        ListView list = new ListView(ba.context);
        list.setDivider(null);
        list.setVelocityScale(speedFactor);
        if (fastScroll) {
            list.setVerticalScrollBarEnabled(true);
            list.setScrollbarFadingEnabled(false);
        }
        list.setOnItemClickListener((parent, row, position, id) ->
                ba.raiseEvent(row, ev + "_itemclick", panel(row), position));
        if (ba.subExists(ev + "_itemlongclick")) {
            list.setOnItemLongClickListener((parent, row, position, id) -> {
                ba.raiseEvent(row, ev + "_itemlongclick", panel(row), position);
                return true;
            });
        }
        setObject(list);
    }

    private static PanelWrapper panel(View row) {
        PanelWrapper panel = new PanelWrapper();
        panel.setObject(row);
        return panel;
    }

    // The item count is asked of the module when the list is shown or told that its data changed.
    private class Rows extends BaseAdapter {
        private int count;

        void refresh() {
            Object n = ba.raiseEvent(getObject(), ev + "_getitemcount");
            count = n == null ? 0 : ((Number) n).intValue();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        // A new row is a panel as wide as the list, so a layout loaded into it sees that width.
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            if (row == null) {
                ListView list = getObject();
                int width = list.getWidth() > 0 ? list.getWidth() : list.getLayoutParams().width;
                row = new BALayout(parent.getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(
                        width - list.getPaddingLeft() - list.getPaddingRight(), ViewGroup.LayoutParams.WRAP_CONTENT));
                ba.raiseEvent(list, ev + "_oncreateviewholder", panel(row), 0);
            }
            ba.raiseEvent(getObject(), ev + "_onbindviewholder", panel(row), position);
            return row;
        }
    }

    public void Show() {
        rows.refresh();
        getObject().setAdapter(rows);
    }

    public void notifyDataSetChanged() {
        rows.refresh();
        rows.notifyDataSetChanged();
    }

    // A ListView rebinds all its rows; the range only says which rows changed.
    public void notifyItemRangeChanged(int start, int count) {
        notifyDataSetChanged();
    }

    public void ScrollToPosition(int position) {
        getObject().setSelection(position);
    }

    public void SmoothScrollToPosition(int position) {
        getObject().smoothScrollToPosition(position);
    }

    // The position of the first row on screen.
    public int FindFirstVisibleItemPosition() {
        return getObject().getFirstVisiblePosition();
    }

    public RecyclerViewObject getRecyclerView() {
        return new RecyclerViewObject(getObject());
    }

    public Hitex_FastScroll FastScroller() {
        Hitex_FastScroll scroller = new Hitex_FastScroll();
        scroller.setObject(getObject());
        return scroller;
    }
}
