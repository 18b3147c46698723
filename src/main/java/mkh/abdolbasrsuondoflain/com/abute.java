/*
 * Shows the app's about screen. Once the root layout has a size, this screen builds its own BA,
 * sets up the process globals and then its own globals, and raises the create event. That event
 * fills label2 with the app label, a line break and the installed version name. State is kept in
 * static fields shared by every instance: mostCurrent marks the live one, processBA lasts for the
 * whole process, and previousOne holds a paused instance that a new one will finish. The calls run
 * in a fixed order: onCreate, then WaitForLayout, then afterFirstLayout, after which onPause and
 * onResume switch the paused flag and raise the matching events.
 */
package mkh.abdolbasrsuondoflain.com;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The about screen (layout "abute"), opened from ma's btnabute: label2 shows the app's name and
 * version, btntl goes back.
 */
public class abute extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause. Each callback and each posted runnable
     * compares against it, so an instance that has been replaced does nothing.
     */
    public static abute mostCurrent;
    static boolean afterFirstLayout;
    /**
     * True only until the first create event of this process has been raised. Its value reaches
     * _activity_create as _firsttime.
     */
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Held weakly so a paused instance can still be collected; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is built only once per process. Later creations reuse it and instead finish
        // the instance left paused, if it is still alive and is not this one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.abute");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (abute).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout has built the views and clears the flag.
        processBA.setActivityPaused(true);
        // Android requires window features to be requested before setContentView, so this step
        // must come before the layout is set.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the old activity BA until afterFirstLayout installs the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first poll is posted here, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity creation.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the check runs again
            // every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over while the wait was running.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.abute");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals first, then _globals creates the view wrappers that the layout fills.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (abute) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If the create handler paused this instance, for example by finishing it, mostCurrent no
        // longer points here and no resume event is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (abute) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    // abute has no menu.
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return abute.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // There is nothing to report if creation never finished or if another instance has already
        // taken over.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (abute) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null. In that case afterFirstLayout raises the
        // resume event itself.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
    }

    /**
     * Posted so the resume event runs after onResume has returned. It is dropped if another
     * instance became current in the meantime.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (abute) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls, by reflection, the static initializer on the main class of the app package.
            // Any failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;

    public static String _globals() throws Exception {
        mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        android.content.pm.PackageManager _pm = null;
        String _name = "";
        String _version = "";
        mostCurrent._activity.LoadLayout("abute", mostCurrent.activityBA);
        _pm = BA.applicationContext.getPackageManager();
        _name = BA.ObjectToString(BA.applicationContext.getApplicationInfo().loadLabel(_pm));
        // Flags 0 asks for no extra package data. versionName can be null when no version name is
        // set, which is why the next lines fall back to an empty string.
        _version = _pm.getPackageInfo(BA.applicationContext.getPackageName(), 0).versionName;
        if (_version == null) {
            _version = "";
        }
        // Example: a label of Notes and a version of 1.2 give two lines, Notes and then the
        // Persian word for version followed by 1.2.
        mostCurrent._label2.setText(BA.ObjectToCharSequence(_name + Common.CRLF + "نسخه " + _version));
        return "";
    }

    public static String _btntl_click() throws Exception {
        // Finishing here makes onPause report UserClosed as true and keep no previousOne.
        mostCurrent._activity.Finish();
        return "";
    }
}
