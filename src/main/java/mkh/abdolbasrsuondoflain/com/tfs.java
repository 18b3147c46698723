/*
 * Opens in two stages: onCreate sets up the shared process BA and a bare root layout, and only
 * once the starter service has run and the layout has a measured size does afterFirstLayout build
 * the activity BA and raise globals, activity_create and activity_resume in that order.
 * mostCurrent holds the one live instance, and every deferred step checks it so a stale instance
 * stays quiet. _activity_create reads the surah's name from the chapters table through
 * starter._sql2, using tfsir._intsoure as the key. The button subs either hand off to the store
 * through AriaMarkets or show a toast.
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
 * The tafsir chooser (layout "pnltfs"), opened from tfsir's imgzoomout after it saved the surah in
 * tfsir._intsoure. lbltitle names the surah; the four buttons are the tafsirs Nur, al-Mizan,
 * Majma' al-Bayan and Namuneh. Only Namuneh exists, as its own app, so its button opens that app's
 * store page; the others say they are not in the app.
 */
public class tfs extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause; WaitForLayout, afterFirstLayout and
     * ResumeMessage all compare against it before acting.
     */
    public static tfs mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Kept only when an instance pauses without finishing; the next onCreate finishes that older
     * instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA means this is the first tfs in the process, so subs are loaded and the
        // device scale is set once; later instances only close the previous one.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.tfs");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tfs).");
                p.finish();
            }
        }
        // Stays paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Cleared so nothing reaches a stale activity BA before afterFirstLayout makes the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When this returns true, polling starts after 5 ms; otherwise the wait is left for the
        // starter, whose onCreate ends with runWaitForLayouts.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity creation.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the check repeats every
            // 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the layout params to the measured size, so the layout keeps the size it was
            // first given.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over while the layout was being polled; the older one
        // then does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.tfs");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals first, then _globals creates the view wrappers that the layout fills.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (tfs) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Only the first create in the process gets true; every later one gets false.
        isFirst = false;
        // If activity_create paused or replaced this instance, activity_resume is not raised for
        // it.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tfs) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    // tfs has no menu.
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return tfs.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout, so no
        // activity_pause is raised for a half-built instance.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tfs) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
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
        // A null activityBA means the first layout is not done, and afterFirstLayout will raise
        // the resume itself; otherwise the resume is posted to the handler.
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
            // Holds the activity only weakly and drops the resume if another instance became
            // current after it was posted.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tfs) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Set to 1 by actquran and tfsir before they open the page view; _ns3 is "101" when actquran
    // opens listpartsou.
    public static int _tfortaha = 0;
    public static String _ns3 = "";
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;

    public static String _process_globals() throws Exception {
        _tfortaha = 0;
        _ns3 = "";
        return "";
    }

    public static String _globals() throws Exception {
        mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
        mostCurrent._activity.LoadLayout("pnltfs", mostCurrent.activityBA);
        _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        // The surah number is passed as a string parameter; for example, _intsoure 2 queries
        // Chapter = "2".
        _cur.setObject((android.database.Cursor) (starter._sql2.ExecQuery2("select * from chapters where Chapter = ?",
                new String[]{BA.NumberToString(tfsir._intsoure)})));
        // With no matching row, the label keeps the text from the layout.
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("تفسیر " + _cur.GetString("surahNames")));
        }
        return "";
    }

    public static String _btntfnamoone_click() throws Exception {
        new anywheresoftware.b4a.ariagplib.AriaMarkets().Cafebazaar_SafheBarname("ir.tafsirnmoonepishgaman.com");
        return "";
    }

    public static String _btntfnoor_click() throws Exception {
        _notinapp();
        return "";
    }

    public static String _btntfalmzan_click() throws Exception {
        _notinapp();
        return "";
    }

    public static String _btntfmajmlbain_click() throws Exception {
        _notinapp();
        return "";
    }

    /**
     * Shared by the three buttons whose tafsir is absent; false gives the short toast.
     */
    public static String _notinapp() throws Exception {
        Common.ToastMessageShow(BA.ObjectToCharSequence("این تفسیر در برنامه موجود نیست"), false);
        return "";
    }
}
