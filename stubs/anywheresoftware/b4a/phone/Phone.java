// Replaces the B4A runtime's Phone library: the SDK version, the screen orientation and keeping
// the screen on.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** An ActivityInfo.SCREEN_ORIENTATION_* value; -1 is unspecified. */
    public void SetScreenOrientation(BA ba, int orientation) {
        Activity activity = activityOf(ba);
        if (activity != null)
            activity.setRequestedOrientation(orientation);
    }

    /** ba's activity, or that of the current activity of its process. */
    private static Activity activityOf(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return activityBA == null ? null : activityBA.activity;
    }

    public static class PhoneWakeState {
        private static java.lang.ref.WeakReference<Activity> kept = new java.lang.ref.WeakReference<>(null);

        /** Keeps the current activity's screen on; without an activity there is nothing to keep on. */
        public static void KeepAlive(BA ba, boolean brightScreen) {
            Activity activity = activityOf(ba);
            if (activity != null)
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            kept = new java.lang.ref.WeakReference<>(activity);
        }

        /** Lets the screen that KeepAlive kept on turn off again. */
        public static void ReleaseKeepAlive() {
            Activity activity = kept.get();
            if (activity != null)
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
