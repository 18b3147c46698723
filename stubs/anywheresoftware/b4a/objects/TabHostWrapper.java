// Replaces the B4A runtime's TabHostWrapper: a TabHost over android.widget.TabHost.
package anywheresoftware.b4a.objects;

import android.widget.TabHost;

public class TabHostWrapper extends ViewWrapper<TabHost> {
}
