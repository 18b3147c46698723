// Replaces the B4A runtime's PackageManagerWrapper: launch intents of installed apps.
package anywheresoftware.b4a.phone;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PackageManagerWrapper {
    /** The app's launch intent; an uninitialized wrapper when the app is not installed. */
    public IntentWrapper GetApplicationIntent(String packageName) {
        IntentWrapper wrapper = new IntentWrapper();
        Intent intent = BA.applicationContext.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null)
            wrapper.setObject(intent);
        return wrapper;
    }
}
