// Stands in for the Cheshmak banner ad (ad services are not rebuilt): an empty view; it never
// loads or shows an ad.
package b4a.cheshmak.wrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CheshmakBannerAds extends AbsObjectWrapper<View> {
    public void Initialize(BA ba) {
        setObject(new View(ba.context));
    }
}
