/*
 * The screen's state lives in four spinners and two seek bars, and everything is derived from
 * them. _activity_create loads the stored values, or the defaults, into the controls. Each spinner
 * or seek bar change calls _showsample to redraw the two sample labels. _bsave_click turns the
 * controls back into the ten-entry List, writes it and finishes. Sizes travel as offsets from
 * arabicMin and farsiMin, while fonts and colours travel as indexes into parallel arrays, so each
 * value array and its names array must keep the same order and length. The lifecycle matches
 * search's, with _globals creating the eight view wrappers before the layout binds them.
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
 * The settings screen (layout "sitting"), opened from ma's imageview7. It writes the internal file
 * "sitting" that actquran, tfsir and showpagetaha read: a List of ten lines where 0 is the Arabic
 * text size, 1 the Arabic font asset without ".ttf", 4 the translation size, 5 the translation
 * font, 8 the colour of the plain Arabic text and 9 the translation colour. 2, 3, 6 and 7 are read
 * by nobody and hold 0.
 */
public class setti extends Activity implements B4AActivity {
    /**
     * The static subs reach every control through this field, so they work only while this
     * instance is current.
     */
    public static setti mostCurrent;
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
        // Only the first creation in the process builds processBA; a later one reuses it.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.setti");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            // An earlier settings screen that paused without finishing is closed here.
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setti).");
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
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Creation continues only through WaitForLayout, once the layout has a size.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    // Polls until the root layout has been measured, then finishes the activity creation.
    static class WaitForLayout implements Runnable {
        public void run() {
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
        // An instance replaced before its layout was measured does no setup.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.setti");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals first, then _globals creates the view wrappers that the layout fills.
        initializeProcessGlobals();
        // Fresh wrappers must exist before LoadLayout in _activity_create binds them.
        initializeGlobals();
        BA.LogInfo("** Activity (setti) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // The resume is skipped if activity_create replaced or closed the screen.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setti) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    // setti has no menu.
    @Override
    public void addMenuItem(B4AMenuItem item) {
    }

    public static Class<?> getObject() {
        return setti.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause before creation finished raises no event.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (setti) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A screen paused without finishing is kept so the next onCreate can finish it.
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
            // The resume is dropped if the screen paused or was replaced before this ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setti) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Reaches main.initializeProcessGlobals by reflection; main's flag makes this a no-op
            // after the first call.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Font assets as the readers load them (name + ".ttf"), and the names shown for them.
    static final String[] arabicFonts = {"quranfont", "badr"};
    /**
     * Same order as arabicFonts: spinner1 lists these names, and its position indexes arabicFonts.
     */
    static final String[] arabicFontNames = {"قلم قرآن", "بدر"};
    /**
     * Stored as a bare asset name; _showsample and the file readers add ".ttf".
     */
    static final String[] farsiFonts = {"bnazanin", "fontsamim", "iransansmobile"};
    /**
     * Same order as farsiFonts, shown in spinner3.
     */
    static final String[] farsiFontNames = {"نازنین", "صمیم", "ایران سنس"};
    /**
     * Shared by both colour spinners. A stored colour that is not in this array falls back to
     * index 0, black.
     */
    static final int[] colors = {
            anywheresoftware.b4a.keywords.constants.Colors.RGB(0, 0, 0),
            anywheresoftware.b4a.keywords.constants.Colors.RGB(150, 0, 0),
            anywheresoftware.b4a.keywords.constants.Colors.RGB(0, 0, 200),
            anywheresoftware.b4a.keywords.constants.Colors.RGB(0, 100, 0),
            anywheresoftware.b4a.keywords.constants.Colors.RGB(100, 50, 0)};
    /**
     * Same order as colors; both spinner2 and spinner4 list these names.
     */
    static final String[] colorNames = {"مشکی", "قرمز", "آبی", "سبز", "قهوه ای"};
    // seekbar1 runs from the smallest Arabic size, seekbar2 from the smallest translation size.
    static final int arabicMin = 14;
    /**
     * seekbar1's max is 40 - 14 = 26, so Arabic sizes run from 14 to 40.
     */
    static final int arabicMax = 40;
    static final int farsiMin = 12;
    /**
     * seekbar2's max is 36 - 12 = 24, so translation sizes run from 12 to 36.
     */
    static final int farsiMax = 36;

    /**
     * Arabic sample; _label3 below is the translation sample.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
    public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
    /**
     * spinner1 holds the Arabic font, spinner2 the Arabic colour, spinner3 the translation font
     * and spinner4 the translation colour.
     */
    public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
    public anywheresoftware.b4a.objects.SpinnerWrapper _spinner4 = null;
    public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
    public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar2 = null;

    public static String _globals() throws Exception {
        mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
        mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
        mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
        mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
        mostCurrent._spinner4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
        mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
        mostCurrent._seekbar2 = new anywheresoftware.b4a.objects.SeekBarWrapper();
        return "";
    }

    /** Shows the saved settings, or the defaults when there are none yet. */
    public static String _activity_create(boolean _firsttime) throws Exception {
        anywheresoftware.b4a.objects.collections.List _p = null;
        // The defaults apply when there is no file: Arabic 25 in black with the first font, and
        // translation 22 in blue with the first font.
        int _arabicsize = 25;
        String _arabicfont = arabicFonts[0];
        int _arabiccolor = colors[0];
        int _farsisize = 22;
        String _farsifont = farsiFonts[0];
        int _farsicolor = colors[2];
        // The layout is loaded first so the wrappers are bound before they are filled.
        mostCurrent._activity.LoadLayout("sitting", mostCurrent.activityBA);
        if (Common.File.Exists(Common.File.getDirInternal(), "sitting")) {
            try {
                // Entries are read in order, so a short file keeps whatever was read before the
                // failure. A six-line file, for example, sets the sizes and fonts, then fails at
                // Get(8), leaving both colours at their defaults.
                _p = Common.File.ReadList(Common.File.getDirInternal(), "sitting");
                _arabicsize = (int) BA.ObjectToNumber(_p.Get(0));
                _arabicfont = BA.ObjectToString(_p.Get(1));
                _farsisize = (int) BA.ObjectToNumber(_p.Get(4));
                _farsifont = BA.ObjectToString(_p.Get(5));
                _arabiccolor = (int) BA.ObjectToNumber(_p.Get(8));
                _farsicolor = (int) BA.ObjectToNumber(_p.Get(9));
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("7setti1", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        // Items are added before the selection is set, so the chosen index exists in the spinner.
        mostCurrent._spinner1.AddAll(Common.ArrayToList(arabicFontNames));
        mostCurrent._spinner1.setSelectedIndex(indexOf(arabicFonts, _arabicfont));
        mostCurrent._spinner2.AddAll(Common.ArrayToList(colorNames));
        mostCurrent._spinner2.setSelectedIndex(indexOf(colors, _arabiccolor));
        mostCurrent._spinner3.AddAll(Common.ArrayToList(farsiFontNames));
        mostCurrent._spinner3.setSelectedIndex(indexOf(farsiFonts, _farsifont));
        mostCurrent._spinner4.AddAll(Common.ArrayToList(colorNames));
        mostCurrent._spinner4.setSelectedIndex(indexOf(colors, _farsicolor));
        // setMax is called on the unwrapped SeekBar, giving the 0..26 range.
        seekBar(mostCurrent._seekbar1).setMax(arabicMax - arabicMin);
        // The stored size becomes an offset: 25 gives 11, and 10 clamps to 0. A stored 50 gives
        // 36, which the SeekBar caps at its max of 26, so it shows as size 40.
        mostCurrent._seekbar1.setValue((int) Common.Max(0, _arabicsize - arabicMin));
        seekBar(mostCurrent._seekbar2).setMax(farsiMax - farsiMin);
        mostCurrent._seekbar2.setValue((int) Common.Max(0, _farsisize - farsiMin));
        // Runs after every control is set, so the first sample matches the loaded values.
        _showsample();
        return "";
    }

    /** Shows the two sample texts as the readers will draw them. */
    public static String _showsample() throws Exception {
        // The size is the minimum plus the progress; progress 11 gives 25.
        mostCurrent._lbltext.setTextSize(arabicMin + seekBar(mostCurrent._seekbar1).getProgress());
        // selected never returns -1, so the array lookup stays in range while a spinner has no
        // selection.
        mostCurrent._lbltext.setTypeface(Common.Typeface.LoadFromAssets(arabicFonts[selected(mostCurrent._spinner1)] + ".ttf"));
        mostCurrent._lbltext.setTextColor(colors[selected(mostCurrent._spinner2)]);
        // The readers draw the translation 4 points smaller than the stored size.
        mostCurrent._label3.setTextSize(farsiMin + seekBar(mostCurrent._seekbar2).getProgress() - 4);
        mostCurrent._label3.setTypeface(Common.Typeface.LoadFromAssets(farsiFonts[selected(mostCurrent._spinner3)] + ".ttf"));
        mostCurrent._label3.setTextColor(colors[selected(mostCurrent._spinner4)]);
        return "";
    }

    public static String _spinner1_itemclick(int _position, Object _value) throws Exception {
        // All six change handlers redraw the whole sample; the position and value they receive are
        // not used.
        _showsample();
        return "";
    }

    public static String _spinner2_itemclick(int _position, Object _value) throws Exception {
        _showsample();
        return "";
    }

    public static String _spinner3_itemclick(int _position, Object _value) throws Exception {
        _showsample();
        return "";
    }

    public static String _spinner4_itemclick(int _position, Object _value) throws Exception {
        _showsample();
        return "";
    }

    public static String _seekbar1_valuechanged(int _value, boolean _userchanged) throws Exception {
        _showsample();
        return "";
    }

    public static String _seekbar2_valuechanged(int _value, boolean _userchanged) throws Exception {
        _showsample();
        return "";
    }

    public static String _bsave_click() throws Exception {
        // The order of the Adds is the file layout: the i-th Add becomes line i, which the readers
        // fetch by that index.
        anywheresoftware.b4a.objects.collections.List _sitting = new anywheresoftware.b4a.objects.collections.List();
        _sitting.Initialize();
        // Stored as an absolute size, not an offset; progress 11 saves 25.
        _sitting.Add(arabicMin + seekBar(mostCurrent._seekbar1).getProgress());
        _sitting.Add(arabicFonts[selected(mostCurrent._spinner1)]);
        // Fillers keep the translation size at index 4 and the colours at 8 and 9.
        _sitting.Add(0);
        _sitting.Add(0);
        _sitting.Add(farsiMin + seekBar(mostCurrent._seekbar2).getProgress());
        _sitting.Add(farsiFonts[selected(mostCurrent._spinner3)]);
        _sitting.Add(0);
        _sitting.Add(0);
        // Colours are saved as their int values, which _activity_create matches back to a position
        // with indexOf.
        _sitting.Add(colors[selected(mostCurrent._spinner2)]);
        _sitting.Add(colors[selected(mostCurrent._spinner4)]);
        // WriteList replaces the whole file, so every entry is rewritten on each save.
        Common.File.WriteList(Common.File.getDirInternal(), "sitting", _sitting);
        Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیمات ذخیره شد"), false);
        // The screen closes right after the toast, with no separate confirm step.
        mostCurrent._activity.Finish();
        return "";
    }

    private static android.widget.SeekBar seekBar(anywheresoftware.b4a.objects.SeekBarWrapper bar) {
        // Unwraps to the Android SeekBar for setMax and getProgress.
        return (android.widget.SeekBar) bar.getObject();
    }

    private static int selected(anywheresoftware.b4a.objects.SpinnerWrapper spinner) {
        // getSelectedItemPosition gives -1 when nothing is selected; the max turns that into index
        // 0.
        return Math.max(0, ((android.widget.Spinner) spinner.getObject()).getSelectedItemPosition());
    }

    // The position of value, or 0 (the default) when it is not one of the choices.
    private static int indexOf(String[] values, String value) {
        // Returns the first match, so a duplicated value would always map to its earlier position.
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value))
                return i;
        }
        return 0;
    }

    private static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            // Compared as exact ints, so a colour that differs from an entry in any channel, alpha
            // included, selects black.
            if (values[i] == value)
                return i;
        }
        return 0;
    }
}
