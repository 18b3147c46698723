/*
 * The launcher activity's lifecycle runs in a fixed order: onCreate builds the process-wide BA the
 * first time, then WaitForLayout polls until the root BALayout has a size, and only then does
 * afterFirstLayout create the per-instance BA and raise activity_create. onPause and onResume act
 * only after that point, because both check for _activity or activityBA. The static fields
 * mostCurrent, processBA, previousOne and afterFirstLayout are shared by every instance, so a new
 * instance sees and can finish an older one.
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
 * Launcher activity. It shows the "splash" layout, starts the home screen ma and closes. It also
 * owns initializeProcessGlobals, which every other module reaches by reflection.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause. WaitForLayout and ResumeMessage act
     * only while it still points at their activity.
     */
    public static main mostCurrent;
    /**
     * Reset to false in each onCreate and set once the layout has been measured. This stops
     * WaitForLayout from finishing creation twice.
     */
    static boolean afterFirstLayout;
    /**
     * True only for the first activity_create in this process. It is handed to that event as
     * _firsttime.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the modules' globals are reset at most once per process,
     * even though every activity and service calls it.
     */
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Built from the application context, so it outlives each instance. The per-screen BA is
     * activityBA.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing. The next onCreate finishes it, so only one
     * main stays alive.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA and sets the device scale. Later
        // creations reuse both.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            // The reference may already be cleared, or it may point at this same instance.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Events count as paused until afterFirstLayout or ResumeMessage resumes them.
        processBA.setActivityPaused(true);
        if (!includeTitle) {
            // Android requires window features to be requested before setContentView, which comes
            // below.
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Clears the old screen's BA so nothing reaches a stale layout before afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter service opens the database first; until then the layout wait is queued.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity creation.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the wait is re-posted
            // every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the measured size into the layout params before any views are loaded into it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one was waiting for its layout.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts the view id counter for this screen's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create has already finished this activity, so resume is normally skipped here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    // main has no menu.
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before creation finished, or on an instance that was replaced, raises no event.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // From here until onResume, the ResumeMessage checks see no current instance.
        mostCurrent = null;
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
        // A null activityBA means creation is still pending, and afterFirstLayout raises the first
        // resume itself.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        public void run() {
            // The resume is dropped if the activity paused or was replaced before the handler ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs the Process_Globals of every module that has one, once per process. Activities and
     * services call this (through reflection) before their first event.
     */
    public static void initializeProcessGlobals() {
        if (processGlobalsRun)
            return;
        processGlobalsRun = true;
        try {
            ma._process_globals();
            listsoure._process_globals();
            actquran._process_globals();
            act_matn._process_globals();
            showpagetaha._process_globals();
            tfsir._process_globals();
            tfs._process_globals();
            codemodule._process_globals();
            cheshmakservice._process_globals();
            starter._process_globals();
            playbc._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            // Wraps checked exceptions from the modules so callers, including reflective ones, see
            // an unchecked failure.
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("splash", mostCurrent.activityBA);
        // The next screen is started before Finish, so the task always has an activity to show.
        Common.StartActivity(processBA, ma.getObject());
        mostCurrent._activity.Finish();
        return "";
    }
}
