// Replaces the B4A runtime's ListViewWrapper: a ListView over android.widget.ListView.
package anywheresoftware.b4a.objects;

import android.widget.ListView;

public class ListViewWrapper extends ViewWrapper<ListView> {
}
