/*
 * Lists the verses of one surah and opens the tafsir screen when a verse is tapped. After the
 * layout has been measured, the create event copies the surah number from actquran._intsoure into
 * _chapter. It then sets the title from the chapters table and builds one "number. Arabic text"
 * string per verse from the Quran table. The strings go to VerseAdapter on the raw ListView, and
 * its click listener raises listview1_itemclick, which starts tfsir with _chapter as an extra. As
 * in the other screens, the static fields mostCurrent, processBA and previousOne are shared by
 * every instance and drive the lifecycle.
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
 * The verses of one surah (layout "lists"), opened from actquran's imgzoomout: listview1 lists the
 * verses of surah actquran._intsoure; tapping one opens the tafsir reader tfsir for that surah.
 */
public class listpartsou extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause. Every callback and runnable checks it
     * so that only the live instance acts.
     */
    public static listpartsou mostCurrent;
    static boolean afterFirstLayout;
    /**
     * Passed to the create event as _firsttime; it becomes false after the first create of the
     * process.
     */
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * A weak reference to a paused, non-finishing instance, which the next onCreate finishes;
     * onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is created once per process. After that, onCreate finishes any paused instance
        // that is still alive instead.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.listpartsou");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (listpartsou).");
                p.finish();
            }
        }
        // Marked paused until afterFirstLayout has run the create event.
        processBA.setActivityPaused(true);
        // Requesting the feature must happen before setContentView.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Cleared until afterFirstLayout stores a reference to this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when startFromActivity returns true is the first layout poll posted here.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity creation.
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Not yet measured, so the check repeats every 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params before any layout is loaded.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // This instance may have been replaced during the layout wait.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.listpartsou");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals first, then _globals creates the view wrappers that the layout fills.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (listpartsou) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If the create handler paused or replaced this instance, no resume event is raised.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listpartsou) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    // listpartsou has no menu.
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return listpartsou.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised if creation never finished or another instance has taken over.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (listpartsou) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a paused instance that is not finishing is kept for the next onCreate to finish.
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
        // A null activityBA means the first layout has not run yet, and afterFirstLayout will
        // raise the resume event.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
    }

    /**
     * Raises resume on a later handler pass, and only if the same instance is still current.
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
            BA.LogInfo("** Activity (listpartsou) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls the main class's static initializer by reflection and rethrows any failure
            // unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Static: copied from actquran in _activity_create and read again by the item click, which
     * sends it to tfsir. _globals resets it to 0 before each create.
     */
    public static int _chapter = 0;
    public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
    public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;

    public static String _globals() throws Exception {
        mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
        _chapter = 0;
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
        java.util.ArrayList<String> _items = new java.util.ArrayList<String>();
        android.widget.ListView _lv = null;
        mostCurrent._activity.LoadLayout("lists", mostCurrent.activityBA);
        // Read only at create time, so a later change in actquran is not seen until this screen is
        // created again.
        _chapter = actquran._intsoure;
        _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
        _cur.setObject((android.database.Cursor) (starter._sql2.ExecQuery2("select * from chapters where Chapter = ?",
                new String[]{BA.NumberToString(_chapter)})));
        // A chapter number with no row in chapters leaves the title untouched.
        if (_cur.getRowCount() > 0) {
            _cur.setPosition(0);
            mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_cur.GetString("surahNames")));
        }
        // The same wrapper is reused for the second query. With no order by clause, rows come in
        // whatever order SQLite returns them.
        _cur.setObject((android.database.Cursor) (starter._sql2.ExecQuery2("select * from Quran where Chapter = ?",
                new String[]{BA.NumberToString(_chapter)})));
        for (int i = 0; i < _cur.getRowCount(); i++) {
            _cur.setPosition(i);
            // Example: verse 5 with text T gives the row 5. T.
            _items.add(_cur.GetString("Verse") + ". " + _cur.GetString("Arabic"));
        }
        _lv = (android.widget.ListView) mostCurrent._listview1.getObject();
        _lv.setAdapter(new VerseAdapter(mostCurrent, _items));
        _lv.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                // Raised by name with the tapped row view as sender, the position, and the row
                // string from the adapter.
                processBA.raiseEvent(view, "listview1_itemclick", position, parent.getItemAtPosition(position));
            }
        });
        return "";
    }

    /** Opens tfsir, which shows surah actquran._intsoure and names its audio files by "intchapter". */
    public static String _listview1_itemclick(int _position, Object _value) throws Exception {
        anywheresoftware.b4a.objects.IntentWrapper _in = null;
        _in = new anywheresoftware.b4a.objects.IntentWrapper();
        _in.Initialize("", "");
        // The package name followed by /.tfsir names the tfsir class in this package.
        _in.SetComponent(Common.Application.getPackageName() + "/.tfsir");
        // Carries _chapter, not the tapped position, so every row opens the same surah.
        _in.PutExtra("intchapter", (Object) (_chapter));
        Common.StartActivity(processBA, (Object) (_in.getObject()));
        return "";
    }

    // One verse per row: right-aligned dark text in the Quran font.
    private static class VerseAdapter extends android.widget.ArrayAdapter<String> {
        /**
         * Loaded once for each adapter instead of once for each row.
         */
        private final android.graphics.Typeface font = Common.Typeface.LoadFromAssets("quranfont.ttf");

        VerseAdapter(android.content.Context context, java.util.List<String> items) {
            super(context, android.R.layout.simple_list_item_1, items);
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
            // super.getView inflates or reuses simple_list_item_1, whose root is a TextView, so
            // the cast holds. Because rows are recycled, the styling is applied again on every
            // call.
            android.widget.TextView row = (android.widget.TextView) super.getView(position, convertView, parent);
            row.setTypeface(font);
            row.setTextSize(20);
            row.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB(80, 0, 0));
            // RIGHT gravity keeps each verse flush with the right edge of the row.
            row.setGravity(android.view.Gravity.RIGHT);
            return row;
        }
    }
}
