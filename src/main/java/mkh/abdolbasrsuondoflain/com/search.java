/*
 * Runs the same measured-layout create, pause and resume cycle as main, plus one per-instance
 * global, _scrollview1, which _globals creates before the layout is loaded. Each change to
 * edittext1's text calls _showhits. That method empties the scroll panel, queries starter._sql2 by
 * joining Quran, fa_makarem and chapters, and stacks two labels per hit through _addlabel. Each
 * _addlabel call returns the top for the next label, and the final top becomes the panel height so
 * the scroll view can reach the whole list.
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
 * Verse search (layout "searchquicklistview"), opened from ma's button7. Text typed in edittext1
 * (the bar panel1) finds the verses whose translation holds it, as actquran's searchaye does, and
 * lists each hit (Arabic, translation, surah and verse) as labels in scrollview1's panel.
 */
public class search extends Activity implements B4AActivity {
    /**
     * The static event subs reach the views and activityBA through this field, so it must name the
     * live instance.
     */
    public static search mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Created once per process; later instances reuse it and its loaded subs.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.search");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (search).");
                p.finish();
            }
        }
        processBA.setActivityPaused(true);
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // No activity BA is exposed until the new layout is ready.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity creation.
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops once creation has run, or when no instance is current.
            if (afterFirstLayout || mostCurrent == null)
                return;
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
        // Skips creation for an instance that was already replaced.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.search");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals first, then _globals creates the view wrappers that the layout fills.
        initializeProcessGlobals();
        // Raises the "globals" event, which runs _globals and gives this instance fresh wrappers
        // before LoadLayout binds them.
        initializeGlobals();
        BA.LogInfo("** Activity (search) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Unlike main, activity_create here does not finish the screen, so the resume below
        // normally runs.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (search) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    // search has no menu.
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return search.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised for a pause that happens before creation finished.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (search) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a screen left without finishing is remembered, so onCreate can close it if a new
        // one starts.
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
            // Guards against a pause or replacement between the post and the run.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (search) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main.initializeProcessGlobals by reflection, using the package name. main's
            // own flag makes repeat calls return at once.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Its inner panel is the list container whose height _showhits sets.
     */
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;

    public static String _globals() throws Exception {
        mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
        return "";
    }

    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("searchquicklistview", mostCurrent.activityBA);
        return "";
    }

    public static String _edittext1_textchanged(String _old, String _new) throws Exception {
        // Every keystroke reruns the whole query on the new text; the old text is not used.
        _showhits(_new);
        return "";
    }

    /**
     * The Persian yeh and kaf are mapped to their Arabic forms so the text matches the stored
     * translation. Empty text clears the list.
     */
    public static String _showhits(String _text) throws Exception {
        anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
        anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
        android.graphics.Typeface _arabicfont = null;
        android.graphics.Typeface _farsifont = null;
        String _str = "";
        int _top = 0;
        _pnl = mostCurrent._scrollview1.getPanel();
        // The panel is cleared before the empty check, so deleting all the text leaves an empty
        // list of height 0.
        _pnl.RemoveAllViews();
        // Only these two letters are mapped. For example, a query typed with U+06CC is searched
        // with U+064A, and one typed with U+06A9 is searched with U+0643.
        _str = _text.replace("\u06cc", "\u064a").replace("\u06a9", "\u0643");
        if (!_str.equals("")) {
            // The fonts are loaded once per search and shared by every label it adds.
            _arabicfont = Common.Typeface.LoadFromAssets("quranfont.ttf");
            _farsifont = Common.Typeface.LoadFromAssets("bnazanin.ttf");
            _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
            // The text is wrapped in % on both sides, so it matches anywhere in the translation.
            // It is passed as a bind argument, so a quote typed by the user is matched as a
            // character. A typed % or _ still acts as a LIKE wildcard.
            _cur.setObject((android.database.Cursor) (starter._sql2.ExecQuery2("select Quran.Chapter AS Chapter, Quran.Verse AS Verse, Quran.Arabic AS Arabic, fa_makarem.tr AS tr, chapters.surahNames AS surahNames"
                    + " from Quran inner join fa_makarem on Quran.id = fa_makarem.ID inner join chapters on chapters.Chapter = Quran.Chapter"
                    + " where tr like ?", new String[]{"%" + _str + "%"})));
            // Each hit adds an Arabic label and a translation label, then a 12 dip gap. With both
            // labels at their 30 dip minimum, a hit takes 72 dip, so three hits end at 216 dip.
            for (int i = 0; i < _cur.getRowCount(); i++) {
                _cur.setPosition(i);
                _top = _addlabel(_pnl, _cur.GetString("Arabic"), _arabicfont, anywheresoftware.b4a.keywords.constants.Colors.RGB(150, 0, 0), 20, _top);
                // The translation is followed, on a new line, by the surah name and verse number
                // in parentheses.
                _top = _addlabel(_pnl, _cur.GetString("tr") + Common.CRLF + "(" + _cur.GetString("surahNames") + " - آیه "
                        + _cur.GetString("Verse") + ")", _farsifont, anywheresoftware.b4a.keywords.constants.Colors.RGB(0, 0, 150), 16, _top);
                _top = _top + Common.DipToCurrent(12);
            }
            // With no rows, a single black message label stands in for the list.
            if (_cur.getRowCount() == 0) {
                _top = _addlabel(_pnl, "آیه ای پیدا نشد", _farsifont, anywheresoftware.b4a.keywords.constants.Colors.Black, 16, _top);
            }
        }
        // Sets the panel height to the final top; this is 0 when the text is empty.
        _pnl.setHeight(_top);
        return "";
    }

    // Adds a label as wide as the list at top, sized to its text, and returns the top below it.
    public static int _addlabel(anywheresoftware.b4a.objects.PanelWrapper _pnl, String _text, android.graphics.Typeface _font,
            int _color, float _size, int _top) throws Exception {
        anywheresoftware.b4a.objects.LabelWrapper _lbl = new anywheresoftware.b4a.objects.LabelWrapper();
        int _height = 0;
        // The label is given an empty event name.
        _lbl.Initialize(mostCurrent.activityBA, "");
        _lbl.setTypeface(_font);
        _lbl.setTextColor(_color);
        _lbl.setTextSize(_size);
        _lbl.setGravity(Common.Gravity.RIGHT);
        _lbl.setText(BA.ObjectToCharSequence(_text));
        // The label is placed with its final width and a provisional 30 dip height, 5 dip in from
        // each side, before its text is measured.
        _pnl.AddView((android.view.View) (_lbl.getObject()), Common.DipToCurrent(5), _top,
                mostCurrent._scrollview1.getWidth() - Common.DipToCurrent(10), Common.DipToCurrent(30));
        // The height is the measured text height, but never less than 30 dip, so a one-word line
        // still keeps the 30 dip row.
        _height = (int) Common.Max(Common.DipToCurrent(30), new anywheresoftware.b4a.objects.StringUtils()
                .MeasureMultilineTextHeight((android.widget.TextView) (_lbl.getObject()), BA.ObjectToCharSequence(_text)));
        _lbl.setHeight(_height);
        // Returning the bottom edge lets the caller chain labels without tracking heights itself.
        return _top + _height;
    }
}
