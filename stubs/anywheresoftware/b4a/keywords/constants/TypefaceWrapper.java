// Replaces the B4A runtime's TypefaceWrapper (Common.Typeface): a wrapper of android.graphics.Typeface
// that loads fonts from the app's assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    // The B4A packager stores asset files under lower-case names, so the name is looked up lower-cased.
    public static Typeface LoadFromAssets(String name) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), name.toLowerCase(BA.cul));
    }
}
