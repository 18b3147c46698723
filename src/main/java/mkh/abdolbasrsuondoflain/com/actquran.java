/*
 * Shows one Quran chapter or juz verse by verse in a scrolling list and plays a per-verse MP3 file
 * for the chosen reciter, downloading missing files on request. The Android lifecycle overrides
 * build the BA runtime, wait for the first layout, and then raise named events such as
 * activity_create and activity_resume, which run the static underscore-prefixed handlers below.
 * Those handlers share static state: _cur holds the verse rows, _intayeh is the next row to play,
 * and the internal file "qareea" holds the reciter index used to name and fetch audio files.
 * Playback advances through _mp_complete, and missing files are fetched one at a time by _down1
 * and _jobdone. On pause, playback can pass to the playbc service, and activity_resume takes it
 * back.
 */
package mkh.abdolbasrsuondoflain.com;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.richstring.RichStringBuilder;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SeekBarWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.cheshmak.wrapper.cheshmakInterstitialAds;

import com.maximus.id.id;
import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import ir.FastScroll.Hitex_FastScroll;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_Utils;

/**
 * Static fields carry state across instances, because Android can destroy and recreate the
 * activity while the process lives on. Instance fields are the view and helper wrappers that
 * _globals allocates for each new instance.
 */
public class actquran extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause after activity_pause has run. The static
     * handlers reach every view through it, so they only work while an instance is current.
     */
    public static actquran mostCurrent;
    /**
     * Reset to false by each onCreate and set by WaitForLayout once the root has a width. After
     * that, further queued polls return at once.
     */
    static boolean afterFirstLayout;
    /**
     * True only until the first activity_create of the process has been raised; it is passed to
     * that handler as its first-time argument.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    /**
     * Process-wide runtime, created by the first onCreate in the process and reused by every later
     * instance.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu. While it is
     * still null, that method returns false and no menu is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;

    /**
     * Holds an instance that was paused without finishing. The next onCreate finishes it, so only
     * one instance stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Rows of the Audio table ordered by id. The row index equals the reciter number stored in
     * "qareea", and the selected row's Url column is the base of each download address.
     */
    public static SQL.CursorWrapper _curaudio = null;
    public static IntentWrapper _intent = null;
    /**
     * Chapter number written for the screens this activity opens: set by the pause path, the
     * options button and the page-view button.
     */
    public static int _intsoure = 0;
    /**
     * Copy of _intayeh taken when pausing or opening options. _activity_resume subtracts one from
     * it to restart the verse that was playing, and scrolls the list back to it.
     */
    public static int _intayesser = 0;
    /**
     * True while this activity is in front (process start and every resume). The pause state
     * machine saves the position and hands playback over only when it is still true, and
     * _imgzoomin_click clears it before opening another screen to skip that step.
     */
    public static boolean _actq = false;
    /**
     * Index picked from the options list in _imgstop_click; it selects the branch that runs next.
     */
    public static int _ncolor1 = 0;
    /**
     * Night-mode colour scheme 0 to 3, stored as text in "nightmod". _lv_onbindviewholder uses it
     * to choose the background and text colours.
     */
    public static int _ncolor2 = 0;
    /**
     * Set to 100 by _globals. The row-binding code acts on it only when it equals 1.
     */
    public static int _intarbi = 0;
    public static int _rowtop = 0;
    /**
     * Index of the next _cur row to play; the row at _intayeh - 1 is drawn highlighted. Its start
     * value is 1 for the two chapter titles that have no Bismillah row and 0 for all others.
     */
    public static int _intayeh = 0;
    /**
     * 1-based counter of the verse being downloaded by _down1 and _jobdone. _panel1_click sets it
     * back to 0 when the reciter changes.
     */
    public static int _intayeh2 = 0;
    /**
     * Index into _bas that _jsonmove reads.
     */
    public static int _intt = 0;
    /**
     * Set true when the pause button stops playback and false when playback runs past the last
     * row.
     */
    public static boolean _chekbeforeplay = false;
    /**
     * Reciter index read as text from "qareea" during create.
     */
    public static String _qariname = "";
    /**
     * Persian and Arabic font sizes read from "FarsiFontQuran" and "ArabicFontQuran". They default
     * to 13 and 20 when those files are written for the first time.
     */
    public static int _fsize = 0;
    public static int _asize = 0;
    /**
     * List position that _t1_tick scrolls to; _globals sets it to 1.
     */
    public static int _intayee = 0;
    /**
     * Cached result of looking up an activity_keypress handler; null until the first key press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public admob_module _admob_module1 = null;
    public Timer _timer_receive_interstitialad = null;
    /**
     * Recycler list registered with the event prefix "LV", so its callbacks run the _lv_ handlers
     * below.
     */
    public Hitex_LayoutView _lv = null;
    /**
     * Verse rows shown and played: each row of Quran joined with its fa_makarem translation.
     * Positions are 0-based, and in chapters with a Bismillah row, list position n shows row n -
     * 1.
     */
    public SQL.CursorWrapper _cur = null;
    /**
     * Verse rows joined with fa1, filled only when the chapter comes from the intent extra.
     */
    public SQL.CursorWrapper _cur1 = null;
    public TypefaceWrapper _fontfarsi = null;
    public TypefaceWrapper _fontarabi = null;
    public LabelWrapper _lblsurehname = null;
    public Phone.PhoneWakeState _phonelive = null;
    public ImageViewWrapper _imgplay = null;
    public ImageViewWrapper _imgpouse = null;
    /**
     * Local player for verse files, registered with event prefix "mp" so that finishing a file
     * runs _mp_complete.
     */
    public MediaPlayerWrapper _mp = null;
    public PanelWrapper _pnlqaree = null;
    public LabelWrapper _lblparhizgar = null;
    public LabelWrapper _lblhosari = null;
    public LabelWrapper _lblmenshawi = null;
    public LabelWrapper _lblghamedi = null;
    public LabelWrapper _lblbasit = null;
    public LabelWrapper _lblshateri = null;
    /**
     * HTTP job reused for each verse download; its name carries _intayeh2 so that _jobdone can
     * match the result.
     */
    public httpjob _htsound = null;
    public ProgressBarWrapper _progressbar1 = null;
    public LabelWrapper _lbldown = null;
    public PanelWrapper _pnldownload = null;
    public ListViewWrapper _listview1 = null;
    public PanelWrapper _panelqhriy = null;
    public LabelWrapper _label1 = null;
    public PanelWrapper _panel1 = null;
    public ScrollViewWrapper _scrollview1 = null;
    public LabelWrapper _lblclose = null;
    public PanelWrapper _pnlgoaye = null;
    public ButtonWrapper _btngoaye = null;
    public EditTextWrapper _edittext1 = null;
    public PanelWrapper _panelgotoaye = null;
    public WebViewWrapper _webview1 = null;
    public Hitex_Utils _util100 = null;
    public JSONParser _json = null;
    /**
     * Timer whose interval comes from the "len" entry of the current _bas map.
     */
    public Timer _t1 = null;
    public Map _m = null;
    public List _bas = null;
    public PanelWrapper _pnlpagedownload = null;
    public PanelWrapper _pnldown1 = null;
    public PanelWrapper _pnlbcparee = null;
    /**
     * 1-second timer that refreshes the seek bar and time labels; it is enabled when playback
     * starts.
     */
    public Timer _timer1 = null;
    public SeekBarWrapper _seekbar1 = null;
    public ButtonWrapper _paus1111 = null;
    public LabelWrapper _label3texttimer = null;
    public LabelWrapper _labelendtexttimer = null;
    public ButtonWrapper _loopingbtn = null;
    public PanelWrapper _panel5 = null;
    public PanelWrapper _pnlmedia = null;
    public LabelWrapper _lbltitpasound = null;
    public LabelWrapper _lblqhari = null;
    public AutoCompleteEditTextWrapper _searchaye = null;
    public CSBuilder _cs = null;
    public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
    public LabelWrapper _juzelbl = null;
    public LabelWrapper _pagelbl = null;
    public main _main = null;
    public listsoure _listsoure = null;
    public act_matn _act_matn = null;
    public starter _starter = null;
    public codemodule _codemodule = null;
    public listpartsou _listpartsou = null;
    public showtfsir _showtfsir = null;
    public showpagetaha _showpagetaha = null;
    public playbc _playbc = null;
    public ma _ma = null;
    public tfsir _tfsir = null;
    public abute _abute = null;
    public cheshmakservice _cheshmakservice = null;
    public estekhare_result _estekhare_result = null;
    public search _search = null;
    public setti _setti = null;
    public tfs _tfs = null;
    public httputils2service _httputils2service = null;

    /**
     * Registers as the current instance, then creates the root layout and waits for its first
     * measured size before any handler runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first instance in the process builds processBA, loads its handlers and sets the
        // device scale.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.actquran");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actquran).");
                p.finish();
            }
        }
        // Stays marked as paused until afterFirstLayout clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView, or Android throws.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Clears the old activity BA; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait starts 5 ms later only when startFromActivity returns true; the helper is given
        // wl in either case.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Polls every 5 ms until the root layout has a width, then pins its layout params to the
     * measured size and runs afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            // A width of 0 means layout has not happened yet, so the poll is queued again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params so the root keeps that size.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds this instance's BA and activity wrapper, then raises the globals, create and resume
     * events in that order.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current during the layout wait; this one then does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.actquran");

        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "mkh.abdolbasrsuondoflain.com.actquran", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then globals: _globals allocates every wrapper field that
        // _activity_create reads, so reversing the order leaves those fields null.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (actquran) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Checked again because the create handler can start or finish activities, which may
        // replace mostCurrent.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actquran) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on and is called by reflection, so the menu is
        // built again after create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over building the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (bmi.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items
                        // flagged addToBar.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul; a click raises that name followed by
            // "_click".
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home button raises activity_actionbarhomeclick; any other item goes to
        // the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises "<eventName>_click" with the item title as sender and always consumes the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Class handed to the HTTP job as its callback target, so download results reach _jobdone.
     */
    public static Class<?> getObject() {
        return actquran.class;
    }

    /**
     * Gives hooks the first chance at the key, then the activity_keypress handler, then Android.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // The handler lookup happens once and is then read from the cache.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, Back is posted to the handler queue and consumed at once; the
            // decision is made later in runDirectly.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are decided right away; an unhandled key falls through to the default
                // behaviour.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs activity_keypress for one key code, either queued for Back or directly for other keys.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result from the handler consumes the key. A false result on Back finishes
         * the activity; _activity_keypress returns false when no panel is open.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * The activity_keyup handler consumes the key unless it returns false.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent as the activity's current intent before the hook runs.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null when a pause comes before afterFirstLayout; no event is raised
        // then.
        if (_activity == null)
            return;
        // A replaced instance pausing late raises nothing.
        if (this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actquran) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause gets isFinishing as its closed-by-user flag and runs while mostCurrent
        // still points here.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // From here on, static handlers see no current instance until the next onResume.
        mostCurrent = null;

        // Kept only when the activity is not finishing, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forgets any stored instance when this one is destroyed.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            // activity_resume is posted rather than raised here, so it runs after onResume
            // returns.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume for the instance it was made for, but only if that instance still
     * exists and is still current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            Activity a1 = activity.get();
            if (a1 == null)
                return;
            // A newer instance that became current in the meantime gets its own resume.
            if (a1 != mostCurrent)
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actquran) Resume **");
            if (a1 == mostCurrent)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the runtime first; the hook then gets only the request and result codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises "globals", which runs _globals on the process runtime.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
            String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; one
            // activity_permissionresult event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls the static initializeProcessGlobals of the package's main class by reflection;
            // any failure is rethrown unchecked and stops the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the stored settings, loads the layout, fills _cur for the requested chapter or juz,
     * sets up the verse list and player, and colours the progress and seek bars.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        // The stored scheme is parsed as a double and truncated, so "2" and "2.0" both give scheme
        // 2.
        if (File.Exists(File.getDirInternal(), "nightmod")) {
            _ncolor2 = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "nightmod"));
        }
        // The interstitial ad is set up with the unit id from codemodule; it is loaded in the
        // pause path and shown on Back.
        mostCurrent._interstitialad.Initialize(mostCurrent.activityBA, "InterstitialAd", codemodule._ad_unit_id_interstitial);
        _setstatusbarcolor(Colors.RGB(212, 200, 0));
        _setnavigationbarcolor(Colors.ARGB(255, 65, 0, 0));
        // Created at 1000 ms but left disabled until a verse starts playing.
        mostCurrent._timer1.Initialize(processBA, "timer1", 1000L);
        // On first run, reciter 1 is written so that every later read of "qareea" finds a number.
        if (!File.Exists(File.getDirInternal(), "qareea")) {
            File.WriteString(File.getDirInternal(), "qareea", BA.NumberToString(1));
        }
        // Loading the layout binds the label, image and panel wrappers used by the rest of this
        // method.
        mostCurrent._activity.LoadLayout("LytDoa", mostCurrent.activityBA);
        _qariname = File.ReadString(File.getDirInternal(), "qareea");
        // Keeps the device awake while the screen is open; the pause path releases it.
        Phone.PhoneWakeState.KeepAlive(processBA, true);
        if (!File.Exists(File.getDirInternal(), "ArabicFontQuran")) {
            File.WriteString(File.getDirInternal(), "ArabicFontQuran", "20");
        }
        if (!File.Exists(File.getDirInternal(), "FarsiFontQuran")) {
            File.WriteString(File.getDirInternal(), "FarsiFontQuran", "13");
        }
        _fsize = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "FarsiFontQuran"));
        _asize = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "ArabicFontQuran"));
        _curaudio.setObject(starter._sql2.ExecQuery("select * from Audio ORDER BY id ASC"));
        _curaudio.setPosition(2);
        // The starting intent supplies "intchapter" (a chapter, or a juz in juz mode) and
        // "Surename".
        _intent = mostCurrent._activity.GetStartingIntent();
        // Three modes choose what _cur holds: a whole juz when listsoure._swichtab1 is 1 (the
        // intent extra is then the juz number), a chapter chosen through ma, or the chapter from
        // the intent extra. Only the last mode fills _cur1.
        if (listsoure._swichtab1 == 1) {
            mostCurrent._cur.setObject(starter._sql2.ExecQuery2("select * from Quran inner join fa_makarem on Quran.id = fa_makarem.ID  where juz = ?",
                    new String[]{BA.ObjectToString(_intent.GetExtra("intchapter"))}));
            mostCurrent._lbltitpasound.setText(BA.ObjectToCharSequence("\u062c\u0632\u0621:"
                    + BA.ObjectToString(mostCurrent._cs.Initialize().Typeface((Typeface) Common.Null)
                    .Append(BA.ObjectToCharSequence(_convertenglish(BA.ObjectToString(_intent.GetExtra("intchapter")))))
                    .PopAll())));
            mostCurrent._lblsurehname.setText(BA.ObjectToCharSequence(mostCurrent._lbltitpasound.getText()));
            mostCurrent._lblsurehname.setTypeface(mostCurrent._fontfarsi.getObject());
        } else if (ma._goayesurhe) {
            mostCurrent._cur.setObject(starter._sql2.ExecQuery("select * from Quran inner join fa_makarem on Quran.id = fa_makarem.ID  where Chapter = "
                    + BA.NumberToString(ma._intgoayesurhe)));
            _intsoure = ma._intgoayesurhe;
        } else {
            mostCurrent._cur.setObject(starter._sql2.ExecQuery2("select * from Quran inner join fa_makarem on Quran.id = fa_makarem.ID  where Chapter = ?",
                    new String[]{BA.ObjectToString(_intent.GetExtra("intchapter"))}));
            mostCurrent._cur1.setObject(starter._sql2.ExecQuery2("select * from Quran inner join fa1 on Quran.id = fa1.ID  where Chapter = ?",
                    new String[]{BA.ObjectToString(_intent.GetExtra("intchapter"))}));
            mostCurrent._lblsurehname.setText(BA.ObjectToCharSequence(_intent.GetExtra("Surename")));
            mostCurrent._lbltitpasound.setText(BA.ObjectToCharSequence(_intent.GetExtra("Surename")));
        }
        // The Arabic font is applied to the title in all three modes, replacing the Persian font
        // set in juz mode.
        mostCurrent._lblsurehname.setTypeface(mostCurrent._fontarabi.getObject());
        mostCurrent._mp.Initialize2(processBA, "mp");
        // Al-Tawbah and Al-Fatihah have no separate Bismillah row
        if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")
                || mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
            _intayeh = 1;
        } else {
            _intayeh = 0;
        }
        // The "LV" prefix routes item count, view creation, binding and clicks to the _lv_
        // handlers.
        mostCurrent._lv.Initializer(mostCurrent.activityBA, "LV").ListView().FastScrollType(3)
                .SmoothScrollSpeedFactor(4.0F).Build();
        Hitex_FastScroll scroller = mostCurrent._lv.FastScroller();
        scroller.HandleColor(Colors.RGB(120, 0, 0));
        // The list sits under the title and above the play button. For example, with a 1080-pixel
        // width, a 150-pixel title and the button at top 1800 with height 150, it starts at 150 +
        // 21 = 171 and is about 1800 - 150 - 23 = 1627 pixels tall.
        mostCurrent._activity.AddView(mostCurrent._lv.getObject(), 0,
                mostCurrent._lblsurehname.getHeight() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                mostCurrent._imgplay.getTop() - mostCurrent._imgplay.getHeight()
                - Common.PerXToCurrent(2.2F, mostCurrent.activityBA));
        mostCurrent._lv.Show();
        // Opened from a go-to-verse request in ma: the list scrolls to its row and the title is
        // replaced with its chapter name. The title checks in the list handlers then use that
        // name.
        if (ma._goayesurhe) {
            mostCurrent._lv.ScrollToPosition(ma._intgoayesurhe2);
            mostCurrent._lblsurehname.setText(BA.ObjectToCharSequence(ma._surmaego));
        }
        mostCurrent._pnlqaree.BringToFront();
        // The JavaObject is bound to this activity, so ChangeColor and ChangeColo below run on the
        // bars from the loaded layout.
        JavaObject jo = new JavaObject();
        jo.InitializeContext(processBA);
        jo.RunMethod("ChangeColor", new Object[]{mostCurrent._progressbar1.getObject(), Colors.RGB(210, 210, 0), Color.BLACK});
        jo.RunMethod("ChangeColo", new Object[]{mostCurrent._seekbar1.getObject(), Colors.RGB(120, 0, 0)});
        if (ma._activead) {}
        // A second interstitial ad object is set up on every create.
        new cheshmakInterstitialAds().Initialize(mostCurrent.activityBA);
        return "";
    }

    /**
     * Back is the only key handled. It shows an ad when ads are on, closes an open panel with an
     * animation, and otherwise stops playback and lets runDirectly finish the activity.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        boolean handled = true;
        // Any key clears the go-to-verse request, so a later create does not scroll to it again.
        ma._goayesurhe = false;
        // switchObjectToInt gives 0 for Back and -1 for any other key.
        switch (BA.switchObjectToInt(_keycode, KeyEvent.KEYCODE_BACK)) {
            case 0: {
                if (ma._activead) {
                    mostCurrent._interstitialad.Show();
                }
                // While the download panel is visible, Back is consumed and nothing else happens.
                if (!mostCurrent._pnldownload.getVisible()) {
                    if (!mostCurrent._pnlqaree.getVisible() && !mostCurrent._pnlqaree.getVisible()) {
                        if (mostCurrent._mp.IsPlaying()) {
                            mostCurrent._mp.Stop();
                        }
                        // Returning false makes runDirectly finish the activity.
                        handled = false;
                        break;
                    }
                    // Hides the panel over 500 ms and consumes Back.
                    mostCurrent._pnlqaree.SetVisibleAnimated(500, false);
                    mostCurrent._pnlqaree.SetVisibleAnimated(500, false);
                }
                break;
            }
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Starts the pause state machine, which runs until its first sleep and continues when the
     * sleep ends.
     */
    public static void _activity_pause(boolean _userclosed) throws Exception {
        ResumableSub_Activity_Pause rsub = new ResumableSub_Activity_Pause(null, _userclosed);
        rsub.resume(processBA, null);
    }

    /**
     * Resumable form of Activity_Pause. When ads are on it loads an interstitial and waits 1 s
     * (state 12) before continuing. If the activity is only being paused, not closed, and _actq is
     * set, the current verse row and chapter are saved to _intayesser and _intsoure and the local
     * player is stopped. Playback then passes to the playbc service, which is started twice with
     * _actq true and then false. State 11 always leaves _actq false.
     */
    public static class ResumableSub_Activity_Pause extends BA.ResumableSub {
        actquran parent;
        boolean _userclosed;

        public ResumableSub_Activity_Pause(actquran parent, boolean _userclosed) {
            this.parent = parent;
            this._userclosed = _userclosed;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        // Releases the wake lock taken in create and resume.
                        Phone.PhoneWakeState.ReleaseKeepAlive();
                        continue;
                    case 1:
                        state = 4;
                        // Only with ads on does the machine load an ad and sleep before going on.
                        if (ma._activead) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _load_interstitialad_ad();
                        // The sleep ends the call here; the runtime resumes at state 12, which
                        // leads to state 4.
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 12;
                        break;
                    case 4:
                        state = 11;
                        // Saving and handover happen only when the activity is paused but not
                        // closed and _actq is still true.
                        if (!_userclosed && _actq) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        Common.LogImpl("73145738", "actpuse" + BA.ObjectToString(_userclosed), 0);
                        // Saves the next-row index; _activity_resume later restarts from one row
                        // before it.
                        _intayesser = _intayeh;
                        _intsoure = (int) BA.ObjectToNumber(_intent.GetExtra("intchapter"));
                        // In juz mode the extra is the juz; listpartsou and tfsir take the surah
                        // of the verse the reader is on: the one playing, else the first on screen.
                        if (listsoure._swichtab1 == 1) {
                            if (_intayeh > 0) {
                                mostCurrent._cur.setPosition(_intayeh - 1);
                            } else {
                                mostCurrent._cur.setPosition((int) Common.Max(0, mostCurrent._lv.FindFirstVisibleItemPosition() - 1));
                            }
                            _intsoure = mostCurrent._cur.GetInt("Chapter");
                        }
                        continue;
                    case 7:
                        state = 10;
                        // Handover happens only when the local player is playing at this point.
                        if (mostCurrent._mp.IsPlaying()) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        mostCurrent._mp.Stop();
                        _actq = true;
                        // _actq is true during the first StartService call and false during the
                        // second, and ends false.
                        Common.StartService(processBA, playbc.getObject());
                        _actq = false;
                        Common.StartService(processBA, playbc.getObject());
                        continue;
                    case 10:
                        state = 11;
                        continue;
                    case 11:
                        state = -1;
                        _actq = false;
                        continue;
                    case 12:
                        state = 4;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Takes playback back from the playbc service: stops it, and if it was playing restarts the
     * same verse on the local player, then scrolls to the saved row.
     */
    public static String _activity_resume() throws Exception {
        boolean _bcplaying = false;
        // Marks the activity as in front, so the next pause may save the position.
        _actq = true;
        Phone.PhoneWakeState.KeepAlive(processBA, true);
        // The service is stopped before its player is read and stopped.
        Common.StopService(processBA, playbc.getObject());
        try {
            // Any failure here is logged and resume continues.
            _bcplaying = playbc._mp1.IsPlaying();
            playbc._mp1.Stop();
        } catch (Exception e5) {
            processBA.setLastException(e5);
            Common.LogImpl("73080203", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            // _bcplaying was read before the Stop above. IsPlaying still throws while playbc has
            // never set up its player, which leaves the list where Activity_Create scrolled it.
            if (playbc._mp1.IsPlaying() || _bcplaying) {
                // For example, a pause with _intayeh = 5 stored _intayesser = 5, so _intayeh
                // becomes 4 and _mp_complete reloads row 4, the verse that was playing, then sets
                // _intayeh back to 5.
                _intayeh = _intayesser - 1;
                _mp_complete();
            }
            Common.LogImpl("73080211", BA.NumberToString(_intayesser), 0);
            // In chapters with a Bismillah row, list position 5 shows row 4, so this lands on the
            // restarted verse.
            mostCurrent._lv.ScrollToPosition(_intayesser);
        } catch (Exception e17) {
            processBA.setLastException(e17);
            Common.LogImpl("73080215", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Slides a view vertically from _startvaly to _endvaly pixels over _duration ms. The strings
     * are parsed as doubles, so "-300" to "0" moves the view down into place.
     */
    public static String _animation(ConcreteViewWrapper _view, int _duration, String _startvaly, String _endvaly) throws Exception {
        AnimationWrapper _a = new AnimationWrapper();
        _a.InitializeTranslate(mostCurrent.activityBA, "hhjhhh", 0.0F, (float) Double.parseDouble(_startvaly), 0.0F,
                (float) Double.parseDouble(_endvaly));
        _a.setDuration(_duration);
        _a.setRepeatCount(0);
        _a.setRepeatMode(Animation.REVERSE);
        _a.Start(_view.getObject());
        return "";
    }

    /**
     * Two scale animations on the same view start at once: a 300 ms shrink from 1.2 to 1.0 and a
     * 100 ms grow from 1.0 to 1.2. The button handlers sleep 100 ms after calling this.
     */
    public static String _animscale(ConcreteViewWrapper _p) throws Exception {
        AnimatorSet _set1 = new AnimatorSet();
        ObjectAnimator _animx = new ObjectAnimator();
        ObjectAnimator _animy = new ObjectAnimator();
        _animx.InitializeFloat(mostCurrent.activityBA, _p.getObject(), "scaleX", 1.2F, 1.0F, "AObj");
        _animy.InitializeFloat(mostCurrent.activityBA, _p.getObject(), "scaleY", 1.2F, 1.0F, "AObj");
        _animx.setDuration(300L);
        _animy.setDuration(300L);
        _animx.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _animy.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _set1.Play(_animx).with(_animy);
        _set1.Start();
        AnimatorSet _set2 = new AnimatorSet();
        ObjectAnimator _animx2 = new ObjectAnimator();
        ObjectAnimator _animy2 = new ObjectAnimator();
        _animx2.InitializeFloat(mostCurrent.activityBA, _p.getObject(), "scaleX", 1.0F, 1.2F, "AObj");
        _animy2.InitializeFloat(mostCurrent.activityBA, _p.getObject(), "scaleY", 1.0F, 1.2F, "AObj");
        _animx2.setDuration(100L);
        _animy2.setDuration(100L);
        _animx2.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _animy2.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
        _set2.Play(_animx2).with(_animy2);
        _set2.Start();
        return "";
    }

    /**
     * Stops the HTTP download service and hides the download and reciter panels.
     */
    public static String _btncancel_click() throws Exception {
        Common.StopService(processBA, httputils2service.getObject());
        mostCurrent._pnldownload.setVisible(false);
        mostCurrent._pnlqaree.setVisible(false);
        return "";
    }

    public static String _btngoaye_click() throws Exception {
        // An empty field shows a toast and leaves the panel open.
        if (mostCurrent._edittext1.getText().equals("")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc\u0647 \u062e\u0627\u0644\u06cc\u062a!"), true);
        } else {
            // The text is parsed as a number, and a non-numeric entry throws out of the handler.
            // Entering 7 scrolls to list position 7, which in chapters with a Bismillah row shows
            // the seventh row of _cur.
            mostCurrent._lv.ScrollToPosition((int) Double.parseDouble(mostCurrent._edittext1.getText()));
            mostCurrent._pnlqaree.setVisible(false);
        }
        return "";
    }

    // Replaces Latin digits with Arabic-Indic digits
    public static String _convertenglish(String _english) throws Exception {
        // Each replace handles one digit, so any other character passes through unchanged; "114"
        // becomes three Arabic-Indic digits.
        return _english.replace("0", "\u0660").replace("1", "\u0661").replace("2", "\u0662").replace("3", "\u0663")
                .replace("4", "\u0664").replace("5", "\u0665").replace("6", "\u0666").replace("7", "\u0667")
                .replace("8", "\u0668").replace("9", "\u0669");
    }

    /**
     * Formats milliseconds as minutes:seconds with two-digit seconds, as used by the player
     * labels.
     */
    public static String _converttotimeforactqurant(int _duration) throws Exception {
        // For example, 125600 ms rounds to 126 s, giving 2 minutes and 6 seconds, shown as "2:06".
        int _sec = (int) Common.Round(_duration / 1000.0);
        int _min = (int) Common.Floor(_sec / 60.0);
        int _rest = _sec % 60;
        return Common.NumberFormat(_min, 1, 0) + ":" + Common.NumberFormat(_rest, 2, 0);
    }

    /**
     * Downloads every verse on the list for the selected reciter, one request at a time.
     * Files already on disk are skipped by recursing with the next verse number, which adds one
     * stack frame per file that already exists. For a missing file a job is started, and _jobdone
     * calls back here after saving it. The chain ends when _intayeh2 passes the row count;
     * playback then starts through _imgplay_click.
     */
    public static String _down1() throws Exception {
        // Without a connection, only a toast is shown and the counter is left as it is.
        if (new ARIAlib().isConnectedToInternet()) {
            // Runs while the counter is at most the row count: with 7 rows it covers 1 to 7, and
            // at 8 the panels close and playback starts.
            if (_intayeh2 < mostCurrent._cur.getRowCount() + 1) {
                int _ir = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea"));
                // The existence check uses the unpadded verse number, the same name that
                // _mp_complete and _jobdone use.
                if (File.Exists(File.getDirRootExternal() + "/quranmojtabaa",
                        BA.NumberToString(_ir) + _downverse(1) + ".mp3")) {
                    if (_intayeh2 < mostCurrent._cur.getRowCount() + 1) {
                        // A file already on disk moves the counter on, and the next verse is
                        // checked at once.
                        _intayeh2++;
                        Common.LogImpl("73604496", "\u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f", 0);
                        _down1();
                    } else {
                        mostCurrent._pnlqaree.setVisible(false);
                        mostCurrent._pnldownload.setVisible(false);
                        mostCurrent._pnldownload.setVisible(false);
                    }
                } else {
                    mostCurrent._pnlqaree.setVisible(true);
                    mostCurrent._pnldownload.setVisible(true);
                    Common.LogImpl("73604519", BA.NumberToString(_intayeh2), 0);
                    // The percentage is truncated: 3 of 7 verses gives 42.
                    mostCurrent._progressbar1.setProgress((int) ((double) _intayeh2 / mostCurrent._cur.getRowCount() * 100.0));
                    mostCurrent._lbldown.setText(BA.ObjectToCharSequence(_convertenglish(BA.NumberToString(_intayeh2))
                            + "/" + _convertenglish(BA.NumberToString(mostCurrent._cur.getRowCount())) + "    %"
                            + _convertenglish(BA.NumberToString(mostCurrent._progressbar1.getProgress()))));
                    // A counter of 0, as left by _globals or _panel1_click, is moved to 1 before
                    // the job name and address are built, so both refer to the first verse.
                    if (_intayeh2 == 0) {
                        _intayeh2 = 1;
                    }
                    // Moves _curaudio to the selected reciter's row so that its Url is read.
                    if (File.Exists(File.getDirInternal(), "qareea")) {
                        _curaudio.setPosition((int) Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea")));
                    }
                    _curaudio.setPosition((int) Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea")));
                    // The job name holds the counter, and this class is the callback target, so
                    // _jobdone matches only the job for the current verse.
                    mostCurrent._htsound._initialize(processBA, "download" + BA.NumberToString(_intayeh2), getObject());
                    String _url = _curaudio.GetString("Url") + _downverse(3) + ".mp3";
                    // The address pads the verse to three digits, while the saved file name uses
                    // the unpadded number.
                    mostCurrent._htsound._download2(_url, new String[]{"name", "moj", "id", "1"});
                }
            } else {
                mostCurrent._pnlqaree.setVisible(false);
                mostCurrent._pnldownload.setVisible(false);
                mostCurrent._pnldownload.setVisible(false);
                // With every file present, the panels close and playback starts from the play
                // button handler.
                _imgplay_click();
            }
        } else {
            // A fresh builder formats the offline toast in the Persian font at size 14.
            mostCurrent._cs = new CSBuilder();
            mostCurrent._cs.Initialize().Size(14).Typeface(mostCurrent._fontfarsi.getObject())
                    .Append(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a\u060c \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!"))
                    .PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._cs.getObject()), false);
        }
        return "";
    }

    /**
     * The chapter in three digits and the verse in at least _digits digits for download number
     * _intayeh2: the chapter extra and _intayeh2, or in juz mode those of row _intayeh2 - 1, so
     * that each file is named as _mp_complete loads it.
     */
    public static String _downverse(int _digits) throws Exception {
        // Outside juz mode, the chapter comes from the intent extra and the verse is the counter
        // itself.
        double _chapter = BA.ObjectToNumber(_intent.GetExtra("intchapter"));
        int _verse = _intayeh2;
        // In juz mode the counter is a row number, so row _intayeh2 - 1 supplies both values; this
        // moves _cur.
        if (listsoure._swichtab1 == 1 && _intayeh2 > 0) {
            mostCurrent._cur.setPosition(_intayeh2 - 1);
            _chapter = mostCurrent._cur.GetInt("Chapter");
            _verse = mostCurrent._cur.GetInt("Verse");
        }
        // For example, chapter 2 and verse 5 give "0025" with 1 digit and "002005" with 3, so
        // reciter 3's file is saved as "30025.mp3".
        return Common.NumberFormat2(_chapter, 3, 3, 0, false) + Common.NumberFormat2(_verse, _digits, 0, 0, false);
    }

    /**
     * Runs on every create through the "globals" event: it allocates new wrappers for the new
     * instance and resets per-screen values such as _intayeh, _intayeh2 and _ncolor2 before
     * _activity_create reads the stored settings. _intsoure, _intayesser and _actq are left as
     * they were.
     */
    public static String _globals() throws Exception {
        mostCurrent._admob_module1 = new admob_module();
        mostCurrent._timer_receive_interstitialad = new Timer();
        _ncolor1 = 0;
        _ncolor2 = 0;
        // 100 keeps the single-line branch in _lv_onbindviewholder off.
        _intarbi = 100;
        mostCurrent._lv = new Hitex_LayoutView();
        mostCurrent._cur = new SQL.CursorWrapper();
        mostCurrent._cur1 = new SQL.CursorWrapper();
        _rowtop = Common.DipToCurrent(10);
        mostCurrent._fontfarsi = new TypefaceWrapper();
        // Both fonts are loaded from the app assets each time an instance is created.
        mostCurrent._fontfarsi.setObject(TypefaceWrapper.LoadFromAssets("bnazanin.ttf"));
        mostCurrent._fontarabi = new TypefaceWrapper();
        mostCurrent._fontarabi.setObject(TypefaceWrapper.LoadFromAssets("quranfont.ttf"));
        mostCurrent._lblsurehname = new LabelWrapper();
        mostCurrent._phonelive = new Phone.PhoneWakeState();
        mostCurrent._imgplay = new ImageViewWrapper();
        mostCurrent._imgpouse = new ImageViewWrapper();
        mostCurrent._mp = new MediaPlayerWrapper();
        _intayeh = 0;
        _intayeh2 = 0;
        _intt = 0;
        _chekbeforeplay = false;
        _qariname = "";
        mostCurrent._pnlqaree = new PanelWrapper();
        mostCurrent._lblparhizgar = new LabelWrapper();
        mostCurrent._lblhosari = new LabelWrapper();
        mostCurrent._lblmenshawi = new LabelWrapper();
        mostCurrent._lblghamedi = new LabelWrapper();
        mostCurrent._lblbasit = new LabelWrapper();
        mostCurrent._lblshateri = new LabelWrapper();
        _fsize = 0;
        _asize = 0;
        mostCurrent._htsound = new httpjob();
        mostCurrent._progressbar1 = new ProgressBarWrapper();
        mostCurrent._lbldown = new LabelWrapper();
        mostCurrent._pnldownload = new PanelWrapper();
        mostCurrent._listview1 = new ListViewWrapper();
        mostCurrent._panelqhriy = new PanelWrapper();
        mostCurrent._label1 = new LabelWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._lblclose = new LabelWrapper();
        mostCurrent._pnlgoaye = new PanelWrapper();
        mostCurrent._btngoaye = new ButtonWrapper();
        mostCurrent._edittext1 = new EditTextWrapper();
        mostCurrent._panelgotoaye = new PanelWrapper();
        mostCurrent._webview1 = new WebViewWrapper();
        mostCurrent._util100 = new Hitex_Utils();
        mostCurrent._json = new JSONParser();
        mostCurrent._t1 = new Timer();
        _intayee = 1;
        mostCurrent._m = new Map();
        mostCurrent._bas = new List();
        mostCurrent._pnlpagedownload = new PanelWrapper();
        mostCurrent._pnldown1 = new PanelWrapper();
        mostCurrent._pnlbcparee = new PanelWrapper();
        mostCurrent._timer1 = new Timer();
        mostCurrent._seekbar1 = new SeekBarWrapper();
        mostCurrent._paus1111 = new ButtonWrapper();
        mostCurrent._label3texttimer = new LabelWrapper();
        mostCurrent._labelendtexttimer = new LabelWrapper();
        mostCurrent._loopingbtn = new ButtonWrapper();
        mostCurrent._panel5 = new PanelWrapper();
        mostCurrent._pnlmedia = new PanelWrapper();
        mostCurrent._lbltitpasound = new LabelWrapper();
        mostCurrent._lblqhari = new LabelWrapper();
        mostCurrent._searchaye = new AutoCompleteEditTextWrapper();
        mostCurrent._cs = new CSBuilder();
        mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._juzelbl = new LabelWrapper();
        mostCurrent._pagelbl = new LabelWrapper();
        return "";
    }

    /**
     * Opens the media panel and starts playing from the current next-row index. If that fails, it
     * offers to download the chapter's audio.
     */
    public static String _imgplay_click() throws Exception {
        int _ir = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea"));
        // The media panel slides from -300 pixels to its place over 2 seconds.
        mostCurrent._pnlmedia.setVisible(true);
        _animation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._pnlmedia.getObject()), 2000, BA.NumberToString(-300), BA.NumberToString(0));
        try {
            Common.LogImpl("73538952", BA.ObjectToString(_intent.GetExtra("intchapter")), 0);
            // The extra matches only when it is stored as an Integer equal to 1 or 9.
            if ((_intent.GetExtra("intchapter").equals(1) || _intent.GetExtra("intchapter").equals(9)) && _intayeh == 1) {
                _intayeh = 0;
            }
            // Together with the test above, any _intayeh of 1 is reset to 0 before playing.
            if (_intayeh == 1) {
                _intayeh = 0;
            }
            // _mp_complete loads and plays row _intayeh; an exception that escapes it opens the
            // download dialog.
            _mp_complete();
        } catch (Exception e17) {
            processBA.setLastException(e17);
            int _choice = Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a \u0627\u06cc\u0646 \u0633\u0648\u0631\u0647 \u0647\u0633\u062a\u06cc\u062f\u061f "),
                    BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a"),
                    "\u0628\u0644\u0647  \u0634\u0631\u0648\u0639 \u062f\u0627\u0646\u0644\u0648\u062f", "",
                    "\u0627\u0646\u0635\u0631\u0627\u0641", (Bitmap) Common.Null, mostCurrent.activityBA);
            // The dialog returns DialogInterface.BUTTON_POSITIVE for its first button, which
            // starts the download chain.
            if (_choice == DialogInterface.BUTTON_POSITIVE) {
                _down1();
            }
            Common.LogImpl("73538995", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        // Redraws the rows so the highlight follows the verse now playing.
        mostCurrent._lv.notifyDataSetChanged();
        return "";
    }

    /**
     * Plays the button's scale animation, waits 100 ms, then pauses the player and swaps the pause
     * icon for the play icon.
     */
    public static void _imgpouse_click() throws Exception {
        ResumableSub_imgpouse_Click rsub = new ResumableSub_imgpouse_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_imgpouse_Click extends BA.ResumableSub {
        actquran parent;
        ConcreteViewWrapper _p = null;

        public ResumableSub_imgpouse_Click(actquran parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = -1;
                        _p = new ConcreteViewWrapper();
                        // The sender is the tapped button, which gets the scale animation.
                        _p.setObject((View) Common.Sender(mostCurrent.activityBA));
                        _animscale(_p);
                        Common.Sleep(mostCurrent.activityBA, this, 100);
                        state = 1;
                        break;
                    case 1:
                        state = -1;
                        // Only the local player is paused; the timer stays enabled, but it updates
                        // nothing while the player is not playing.
                        _chekbeforeplay = true;
                        mostCurrent._mp.Pause();
                        mostCurrent._imgpouse.setVisible(false);
                        mostCurrent._imgplay.setVisible(true);
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Shows the options list and acts on the chosen index: 0 picks a night-mode colour and stores
     * it in "nightmod", 1 opens the go-to-verse panel, 2 shares every Arabic verse and 3 every
     * translation of _cur. The 100 ms sleep in state 0 lets the button's scale
     * animation play before the list opens.
     */
    public static void _imgstop_click() throws Exception {
        ResumableSub_imgstop_Click rsub = new ResumableSub_imgstop_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_imgstop_Click extends BA.ResumableSub {
        actquran parent;
        ConcreteViewWrapper _p = null;
        id _id1 = null;
        id _id2 = null;
        String[] _s1 = null;
        String _share = "";
        int _i = 0;
        ARIAlib _sharelab = null;
        int step21;
        int limit21;
        int step29;
        int limit29;

        public ResumableSub_imgstop_Click(actquran parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        // Saves the chapter and next-row index before the list, the same values
                        // the pause path saves.
                        _intsoure = (int) BA.ObjectToNumber(_intent.GetExtra("intchapter"));
                        _intayesser = _intayeh;
                        _p = new ConcreteViewWrapper();
                        _p.setObject((View) Common.Sender(mostCurrent.activityBA));
                        _animscale(_p);
                        // After the 100 ms sleep the machine continues at state 19, which produces
                        // the choice.
                        Common.Sleep(mostCurrent.activityBA, this, 100);
                        state = 19;
                        break;
                    case 1:
                        state = 18;
                        // Choices 0 to 3 go to states 3, 5, 7 and 13; any other value goes to
                        // state 18 and ends.
                        if (_ncolor1 == 0) {
                            state = 3;
                            continue;
                        }
                        if (_ncolor1 == 1) {
                            state = 5;
                            continue;
                        }
                        if (_ncolor1 == 2) {
                            state = 7;
                            continue;
                        }
                        if (_ncolor1 == 3) {
                            state = 13;
                        }
                        continue;
                    case 3:
                        state = 18;
                        _id1 = new id();
                        _s1 = new String[]{"\u067e\u06cc\u0634 \u0641\u0631\u0636", "\u0633\u0641\u06cc\u062f",
                                "\u0632\u0631\u062f", "\u0633\u0628\u0632"};
                        _ncolor2 = id.InputList1(Common.ArrayToList(_s1),
                                "\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0646\u06af \u0645\u062a\u0646(\u062d\u0627\u0644\u062a \u0634\u0628)",
                                mostCurrent.activityBA);
                        // The scheme is saved so the next create restores it, and all rows are
                        // redrawn at once with the new colours.
                        File.WriteString(File.getDirInternal(), "nightmod", BA.NumberToString(_ncolor2));
                        mostCurrent._lv.notifyDataSetChanged();
                        continue;
                    case 5:
                        state = 18;
                        mostCurrent._pnlqaree.setVisible(true);
                        mostCurrent._panelgotoaye.setVisible(true);
                        continue;
                    case 7:
                        state = 8;
                        _share = "";
                        continue;
                    case 8:
                        state = 11;
                        step21 = 1;
                        // Loops over every row of _cur: states 20 and 21 are the test and the
                        // increment, and state 10 is the body.
                        limit21 = mostCurrent._cur.getRowCount() - 1;
                        _i = 0;
                        state = 20;
                        continue;
                    case 10:
                        state = 21;
                        mostCurrent._cur.setPosition(_i);
                        // Each verse is followed by its 1-based row number in brackets, so three
                        // rows give "a(1)b(2)c(3)".
                        _share = _share + mostCurrent._cur.GetString("Arabic") + "(" + BA.NumberToString(_i + 1) + ")";
                        continue;
                    case 11:
                        state = 18;
                        _sharelab = new ARIAlib();
                        // Opens the share chooser with the joined text once the loop ends in state
                        // 11.
                        Common.StartActivity(processBA, _sharelab.ShareText(_share, ""));
                        continue;
                    case 13:
                        state = 14;
                        _share = "";
                        continue;
                    case 14:
                        state = 17;
                        step29 = 1;
                        limit29 = mostCurrent._cur.getRowCount() - 1;
                        _i = 0;
                        state = 22;
                        continue;
                    case 16:
                        state = 23;
                        mostCurrent._cur.setPosition(_i);
                        _share = _share + mostCurrent._cur.GetString("tr") + "(" + BA.NumberToString(_i + 1) + ")";
                        continue;
                    case 17:
                        state = 18;
                        _sharelab = new ARIAlib();
                        Common.StartActivity(processBA, _sharelab.ShareText(_share, ""));
                        continue;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 1;
                        _id1 = new id();
                        _id2 = new id();
                        _s1 = new String[0];
                        Arrays.fill(_s1, "");
                        _s1 = new String[]{"\u062d\u0627\u0644\u062a \u0634\u0628",
                                "\u0631\u0641\u062a\u0646 \u0628\u0647 \u0622\u06cc\u0647",
                                "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0622\u06cc\u0627\u062a",
                                "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u062a\u0631\u062c\u0645\u0647"};
                        // Its result in _ncolor1 chooses the branch in state 1.
                        _ncolor1 = id.InputList1(Common.ArrayToList(_s1),
                                "\u0627\u0645\u06a9\u0627\u0646\u0627\u062a", mostCurrent.activityBA);
                        continue;
                    case 20:
                        state = 11;
                        if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) {
                            state = 10;
                        }
                        continue;
                    case 21:
                        state = 20;
                        // The step is 1, so only the first half of the test in state 20 can hold.
                        _i = _i + 0 + step21;
                        continue;
                    case 22:
                        state = 17;
                        if (step29 > 0 && _i <= limit29 || step29 < 0 && _i >= limit29) {
                            state = 16;
                        }
                        continue;
                    case 23:
                        state = 22;
                        _i = _i + 0 + step29;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Opens the reciter list: one row per Audio entry except row 0, with the stored reciter
     * highlighted.
     */
    public static String _imgtarjomeh_click() throws Exception {
        if (!File.Exists(File.getDirInternal(), "qareea")) {
            File.WriteString(File.getDirInternal(), "qareea", BA.NumberToString(1));
        }
        _curaudio.setPosition((int) Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea")));
        // The "listqhari" layout is loaded on top of the current one and binds _panelqhriy and
        // _scrollview1.
        mostCurrent._activity.LoadLayout("listqhari", mostCurrent.activityBA);
        mostCurrent._panelqhriy.setVisible(true);
        // The requery puts the cursor before the first row; each loop pass then sets the position
        // explicitly.
        _curaudio.setObject(starter._sql2.ExecQuery("select * from Audio ORDER BY id ASC"));
        mostCurrent._cs = new CSBuilder();
        int _last = _curaudio.getRowCount() - 1;
        int _top = 0;
        // Starts at row 1, so row 0 is never listed. For example, with 5 rows, panels for rows 1
        // to 4 are placed at 0, h, 2h and 3h, where h is 20% of the screen width.
        for (int _l = 1; _l <= _last; _l++) {
            _curaudio.setPosition(_l);
            PanelWrapper _p = new PanelWrapper();
            _p.Initialize(mostCurrent.activityBA, "");
            mostCurrent._scrollview1.getPanel().AddView(_p.getObject(), 0, _top, mostCurrent._scrollview1.getWidth(),
                    Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
            // Loading "bas" into the new panel rebinds _lblqhari and _panel1 to that panel's
            // views, so the lines below change only this row.
            _p.LoadLayout("bas", mostCurrent.activityBA);
            mostCurrent._lblqhari.setText(BA.ObjectToCharSequence(_curaudio.GetString("Name")));
            _top += Common.PerXToCurrent(20.0F, mostCurrent.activityBA);
            // The tag is the Audio row index that _panel1_click stores in "qareea".
            mostCurrent._panel1.setTag(_l);
            mostCurrent._lblqhari.setTypeface(mostCurrent._fontfarsi.getObject());
            // highlight the currently selected reciter
            if (_l == Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea"))) {
                mostCurrent._lblqhari.setTextColor(Color.BLACK);
                mostCurrent._lblqhari.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "52.png").getObject());
            }
        }
        // The inner panel is made tall enough to scroll through every row.
        mostCurrent._scrollview1.getPanel().setHeight(_top);
        return "";
    }

    /**
     * Animates the button, waits 100 ms, then opens showpagetaha with _intsoure set to the current
     * chapter.
     */
    public static void _imgzoomin_click() throws Exception {
        ResumableSub_imgzoomin_Click rsub = new ResumableSub_imgzoomin_Click(null);
        rsub.resume(processBA, null);
    }

    public static class ResumableSub_imgzoomin_Click extends BA.ResumableSub {
        actquran parent;
        ConcreteViewWrapper _p = null;

        public ResumableSub_imgzoomin_Click(actquran parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    case 0:
                        state = 1;
                        _p = new ConcreteViewWrapper();
                        _p.setObject((View) Common.Sender(mostCurrent.activityBA));
                        _animscale(_p);
                        // Clearing _actq before leaving makes the pause that follows skip saving
                        // and handover.
                        _actq = false;
                        Common.Sleep(mostCurrent.activityBA, this, 100);
                        state = 7;
                        break;
                    case 1:
                        state = 6;
                        // A go-to-verse request from ma takes priority over the chapter in the
                        // intent.
                        if (ma._goayesurhe) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _intsoure = ma._intgoayesurhe;
                        Common.LogImpl("73473418", BA.NumberToString(ma._intgoayesurhe), 0);
                        continue;
                    case 5:
                        state = 6;
                        _intsoure = (int) BA.ObjectToNumber(_intent.GetExtra("intchapter"));
                        continue;
                    case 6:
                        state = -1;
                        // tfs._tfortaha is set to 1 before showpagetaha starts.
                        tfs._tfortaha = 1;
                        Common.StartActivity(processBA, showpagetaha.getObject());
                        continue;
                    case 7:
                        state = 1;
                        continue;
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Pauses local playback, stops the playbc service, sets tfs._ns3 to "101" and opens
     * listpartsou.
     */
    public static String _imgzoomout_click() throws Exception {
        if (mostCurrent._mp.IsPlaying()) {
            mostCurrent._mp.Pause();
        }
        // The service is stopped even when it is not running.
        Common.StopService(processBA, playbc.getObject());
        tfs._ns3 = BA.NumberToString(101);
        Common.StartActivity(processBA, listpartsou.getObject());
        return "";
    }

    /**
     * The interstitial ad callbacks below only write log lines.
     */
    public static String _interstitialad_adclosed() throws Exception {
        Common.LogImpl("72228225", "\u0633\u0627\u0628   InterstitialAd_AdClosed", 0);
        return "";
    }

    public static String _interstitialad_adleftapplication() throws Exception {
        Common.LogImpl("72359297", " InterstitialAd_AdLeftApplication  \u0633\u0627\u0628 \u0645\u062e\u0635\u0648\u0635 \u0641\u0639\u0627\u0644 \u0634\u062f", 0);
        return "";
    }

    public static String _interstitialad_adopened() throws Exception {
        Common.LogImpl("72162689", "\u0622\u06af\u0647\u06cc \u0628\u0627\u0632 \u0634\u062f\u0647 \u0627\u0633\u062a InterstitialAd_AdOpened ", 0);
        return "";
    }

    public static String _interstitialad_failedtoreceivead(String _reason) throws Exception {
        Common.LogImpl("72097153", "\u0633\u0627\u0628  InterstitialAd_FailedToReceiveAd ", 0);
        Common.LogImpl("72097155", "====Ad_FailedToReceiveAd Failed:==== " + _reason, Color.RED);
        return "";
    }

    public static String _interstitialad_receivead() throws Exception {
        Common.LogImpl("72293761", "\u0633\u0627\u0628   InterstitialAd_ReceiveAd", 0);
        return "";
    }

    /**
     * Runs for each finished download job. A matching successful job appends the data to the
     * verse's file and continues the chain in _down1.
     */
    public static String _jobdone(httpjob _job) throws Exception {
        int _id = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea"));
        // A failed job writes nothing and leaves the counter as it is, so the chain stops until
        // the user starts it again; the job is still released.
        if (_job._success) {
            Common.LogImpl("73670021", "success", 0);
            new File.OutputStreamWrapper();
            // Only the job named for the current counter is saved; any other result is released
            // unwritten.
            if (_job._jobname.equals("download" + BA.NumberToString(_intayeh2))) {
                // The file is opened in append mode, and its name is built as in the existence
                // check in _down1.
                File.OutputStreamWrapper _out = File.OpenOutput(File.getDirRootExternal() + "/quranmojtabaa",
                        BA.NumberToString(_id) + _downverse(1) + ".mp3", true);
                File.Copy2(_job._getinputstream().getObject(), _out.getObject());
                _out.Close();
                // Advances to the next verse and continues the chain.
                _intayeh2++;
                _down1();
            }
        }
        // Released in every case once the result has been read.
        _job._release();
        return "";
    }

    /**
     * Takes map number _intt from _bas, sets _t1 to that map's "len" value, starts the timer and
     * starts the player.
     */
    public static String _jsonmove() throws Exception {
        mostCurrent._m.setObject((Map.MyMap) mostCurrent._bas.Get(_intt));
        mostCurrent._t1.Initialize(processBA, "t1", BA.ObjectToLongNumber(mostCurrent._m.Get("len")));
        mostCurrent._t1.setEnabled(true);
        Common.LogImpl("72949132", BA.ObjectToString(mostCurrent._m.Get("len")), 0);
        Common.LogImpl("72949133", BA.ObjectToString(mostCurrent._m.Get("id")), 0);
        mostCurrent._mp.Play();
        return "";
    }

    public static String _lblbastan_click() throws Exception {
        mostCurrent._pnlbcparee.setVisible(false);
        return "";
    }

    public static String _lblclosepanlsound_click() throws Exception {
        // Starts sliding the media panel from 0 to -400 pixels and hides it in the same call.
        _animation((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._pnlmedia.getObject()), 2000, BA.NumberToString(0), BA.NumberToString(-400));
        mostCurrent._pnlmedia.setVisible(false);
        return "";
    }

    /**
     * Loads the interstitial that the Back handler shows.
     */
    public static String _load_interstitialad_ad() throws Exception {
        mostCurrent._interstitialad.LoadAd();
        return "";
    }

    public static String _looping_checkedchange(boolean _checked) throws Exception {
        return "";
    }

    /**
     * Toggles repeat of the current verse file and swaps the button image to match.
     */
    public static String _loopingbtn_click() throws Exception {
        if (mostCurrent._mp.getLooping()) {
            mostCurrent._mp.setLooping(false);
            mostCurrent._loopingbtn.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "looping.png").getObject());
        } else {
            mostCurrent._mp.setLooping(true);
            mostCurrent._loopingbtn.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "loopingtrue.png").getObject());
        }
        return "";
    }

    public static String _lv_backpanelswipecontentclick(int _position, int _panelindex) throws Exception {
        Common.LogImpl("71966081", BA.NumberToString(_position), 0);
        Common.LogImpl("71966082", BA.NumberToString(_panelindex), 0);
        return "";
    }

    /**
     * The count must agree with the position-to-row offset used by binding, tap and long-press.
     */
    public static int _lv_getitemcount() throws Exception {
        if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")) {
            return mostCurrent._cur.getRowCount();
        } else if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
            return mostCurrent._cur.getRowCount();
        } else {
            // extra first row for the Bismillah
            return mostCurrent._cur.getRowCount() + 1;
        }
    }

    /**
     * Plays the tapped verse and sets _intayeh so that the following verse plays next. A missing
     * file leads to a download offer when online, or a toast when offline.
     */
    public static String _lv_itemclick(PanelWrapper _p, int _position) throws Exception {
        ARIAlib _rep = new ARIAlib();
        if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")) {
            // In the two chapters without a Bismillah row, list position n is row n.
            mostCurrent._cur.setPosition(_position);
        } else if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
            mostCurrent._cur.setPosition(_position);
        } else {
            // Otherwise position 0 is the Bismillah row, so position n is row n - 1.
            mostCurrent._cur.setPosition(_position - 1);
        }
        if (_position > 0) {
            // _mp_complete loads row _intayeh next: the row after the tapped verse.
            _intayeh = mostCurrent._cur.getPosition() + 1;
        } else if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")
                || mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
            _intayeh = 1;
        } else {
            _intayeh = 0;
        }
        // The reciter index is the first part of the file name.
        int _ir = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea"));
        try {
            // For example, reciter 3, chapter 2 and verse 5 load "30025.mp3" from the
            // quranmojtabaa folder on external storage.
            mostCurrent._mp.Load(File.getDirRootExternal() + "/quranmojtabaa",
                    BA.NumberToString(_ir) + Common.NumberFormat2(mostCurrent._cur.GetInt("Chapter"), 3, 3, 0, false)
                    + BA.NumberToString(mostCurrent._cur.GetInt("Verse")) + ".mp3");
            mostCurrent._mp.Play();
            mostCurrent._pnlmedia.setVisible(true);
            mostCurrent._imgplay.setVisible(false);
            mostCurrent._imgpouse.setVisible(true);
            // Starts the 1-second timer that moves the seek bar.
            mostCurrent._timer1.setEnabled(true);
        } catch (Exception e19) {
            processBA.setLastException(e19);
            // A failed load, for example a file not yet downloaded, leads here.
            if (_rep.isConnectedToInternet()) {
                int _choice = Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a \u0627\u06cc\u0646 \u0633\u0648\u0631\u0647 \u0647\u0633\u062a\u06cc\u062f\u061f "),
                        BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a"),
                        "\u0628\u0644\u0647  \u0634\u0631\u0648\u0639 \u062f\u0627\u0646\u0644\u0648\u062f", "",
                        "\u0627\u0646\u0635\u0631\u0627\u0641", (Bitmap) Common.Null, mostCurrent.activityBA);
                if (_choice == DialogInterface.BUTTON_POSITIVE) {
                    _down1();
                }
            } else {
                mostCurrent._cs = new CSBuilder();
                mostCurrent._cs.Initialize().Size(14).Typeface(mostCurrent._fontfarsi.getObject())
                        .Append(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u0648\u062a\u060c \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!"))
                        .PopAll();
                Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._cs.getObject()), false);
            }
            Common.LogImpl("72818100", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        mostCurrent._lv.notifyDataSetChanged();
        return "";
    }

    /**
     * Shares the pressed verse's Arabic text and translation joined by "***".
     */
    public static String _lv_itemlongclick(PanelWrapper _p, int _position) throws Exception {
        new SQL.CursorWrapper();
        SQL.CursorWrapper _cura = mostCurrent._cur;
        // The extra matches only when it is an Integer 1 or 9; the position then maps directly to
        // the row, otherwise to the row before it.
        if (_intent.GetExtra("intchapter").equals(1) || _intent.GetExtra("intchapter").equals(9)) {
            _cura.setPosition(_position);
        } else {
            _cura.setPosition(_position - 1);
        }
        ARIAlib _rep = new ARIAlib();
        Common.StartActivity(processBA, _rep.ShareText(_cura.GetString("Arabic") + "***" + _cura.GetString("tr"),
                "\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 ..."));
        return "";
    }

    /**
     * Fills one list row: the Bismillah or the verse's Arabic text, a copy with diacritics
     * stripped, and the translation with page and juz. It then applies the size and colour
     * settings, the playing-verse highlight and night mode, and sets the row height.
     */
    public static String _lv_onbindviewholder(PanelWrapper _holder, int _position) throws Exception {
        LabelWrapper _lblarabi = new LabelWrapper();
        // Views are read by index in the order _lv_oncreateviewholder added them: 0 Arabic, 1
        // stripped copy, 2 translation, 3 spacer.
        _lblarabi.setObject((TextView) _holder.GetView(0).getObject());
        LabelWrapper _lblarabination = new LabelWrapper();
        _lblarabination.setObject((TextView) _holder.GetView(1).getObject());
        LabelWrapper _lblfa = new LabelWrapper();
        _lblfa.setObject((TextView) _holder.GetView(2).getObject());
        LabelWrapper _cele = new LabelWrapper();
        _cele.setObject((TextView) _holder.GetView(3).getObject());
        StringUtils _utils = new StringUtils();
        // Moves _cur to the row for this position, using the same offset as the item count.
        if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")) {
            mostCurrent._cur.setPosition(_position);
        } else if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
            mostCurrent._cur.setPosition(_position);
        } else {
            mostCurrent._cur.setPosition(_position - 1);
        }
        // Position 0 of a chapter with a Bismillah row shows the fixed Bismillah text in both
        // Arabic labels.
        if (_position == 0 && !mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")
                && !mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
            _lblarabi.setText(BA.ObjectToCharSequence("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"));
            _lblarabination.setText(BA.ObjectToCharSequence("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"));
        } else if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
            // In this chapter the verse number goes on a new line between the two bracket
            // characters.
            _lblarabi.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic") + "\n \ufd3e"
                    + _convertenglish(mostCurrent._cur.GetString("Verse")) + "\ufd3f"));
            _lblarabination.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic") + "\n \ufd3e"
                    + _convertenglish(mostCurrent._cur.GetString("Verse")) + "\ufd3f"));
        } else {
            // The same text as row 0 and any line breaks are removed from the verse, and its
            // number is added after it in Arabic-Indic digits.
            _lblarabi.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic")
                    .replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650", "")
                    .replace("\n", "") + " \ufd3f" + _convertenglish(mostCurrent._cur.GetString("Verse")) + "\ufd3e"));
            _lblarabination.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic")
                    .replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650", "")
                    .replace("\n", "") + " \ufd3f" + _convertenglish(mostCurrent._cur.GetString("Verse")) + "\ufd3e"));
        }
        // Position 0 gets a fixed translation line unless the title is the first of the two
        // compared titles.
        if (_position == 0 && !mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")) {
            _lblfa.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0646\u0627\u0645 \u062e\u062f\u0627\u0648\u0646\u062f \u0628\u062e\u0634\u0646\u062f\u0647 \u0645\u0647\u0631\u0628\u0627\u0646"));
        } else {
            _lblfa.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("tr") + "(\u0635:"
                    + _convertenglish(mostCurrent._cur.GetString("Page")) + "\u062c\u0632\u0621: "
                    + _convertenglish(mostCurrent._cur.GetString("Juz")) + ")"));
            // The page and juz labels show the row bound most recently, which need not be the one
            // on screen.
            mostCurrent._pagelbl.setText(BA.ObjectToCharSequence("\u0635\u0641\u062d\u0647 :"
                    + _convertenglish(mostCurrent._cur.GetString("Page"))));
            mostCurrent._juzelbl.setText(BA.ObjectToCharSequence("\u062c\u0632\u0621 :"
                    + _convertenglish(mostCurrent._cur.GetString("Juz"))));
        }
        // Defaults for size, font, colour and a translucent background, which the stored settings
        // and the highlight may override below.
        _lblarabi.setTextSize(25.0F);
        _lblarabi.setTypeface(mostCurrent._fontarabi.getObject());
        _lblarabi.setGravity(Gravity.CENTER);
        _lblarabi.setTextColor(Colors.RGB(160, 0, 0));
        _lblarabi.setColor(Colors.ARGB(50, 240, 240, 240));
        _lblfa.setTextSize(25.0F);
        _lblfa.setTypeface(mostCurrent._fontfarsi.getObject());
        _lblfa.setTextColor(Color.BLUE);
        _lblfa.setGravity(Gravity.CENTER);
        // Builds the stripped copy from the Arabic text now in label 1.
        String _chkmaghi = _lblarabination.getText();
        new RichStringBuilder.RichString();
        // One mark is removed only when the text lacks the two-character sequence tested here.
        if (_chkmaghi.indexOf("\u0627\u0626\u0650") != -1) {
            Common.LogImpl("72555960", BA.NumberToString(_position), 0);
        } else {
            _chkmaghi = _chkmaghi.replace("\u0650", "");
        }
        // strip the remaining diacritics and Quranic annotation marks
        _chkmaghi = _chkmaghi.replace("\u064f", "").replace("\u064e", "").replace("\u064b", "").replace("\u064c", "")
                .replace("\u064d", "").replace("\u0651", "").replace("\u0670", "").replace("\u0652", "")
                .replace("\u06db", "").replace("\u06d6", "").replace("\u06d7", "").replace("\u06da", "");
        _lblarabination.setTextSize(25.0F);
        _lblarabination.setTypeface(mostCurrent._fontarabi.getObject());
        _lblarabination.setGravity(Gravity.CENTER);
        _lblarabination.setTextColor(Color.BLACK);
        _lblarabination.setText(BA.ObjectToCharSequence(_chkmaghi));
        List _p3;
        // "sitting" is a stored list: index 0 is the Arabic size, 1 the Arabic font asset name, 4
        // the translation size, 5 its font, 8 the stripped copy's colour and 9 the translation's
        // colour.
        if (File.Exists(File.getDirInternal(), "sitting")) {
            new List();
            _p3 = File.ReadList(File.getDirInternal(), "sitting");
            _lblarabi.setTextSize((float) BA.ObjectToNumber(_p3.Get(0)));
            _lblarabi.setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(_p3.Get(1)) + ".ttf"));
            _lblarabination.setTextSize((float) BA.ObjectToNumber(_p3.Get(0)));
            _lblarabination.setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(_p3.Get(1)) + ".ttf"));
            _lblarabination.setTextColor((int) BA.ObjectToNumber(_p3.Get(8)));
            // The translation is drawn 4 sizes smaller than stored, so 24 becomes 20.
            _lblfa.setTextSize((float) (BA.ObjectToNumber(_p3.Get(4)) - 4.0));
            _lblfa.setTypeface(TypefaceWrapper.LoadFromAssets(BA.ObjectToString(_p3.Get(5)) + ".ttf"));
            _lblfa.setTextColor((int) BA.ObjectToNumber(_p3.Get(9)));
        } else {
            _p3 = null;
        }
        // highlight the verse currently being played
        if (mostCurrent._cur.getPosition() == _intayeh - 1) {
            // With _intayeh = 5, row 4 is the one highlighted, shown at size 30 or at the stored
            // size plus 5.
            _lblarabination.setTextColor(Colors.RGB(150, 0, 0));
            _lblarabi.setTextColor(Colors.RGB(0, 0, 0));
            _lblarabi.setTextSize(30.0F);
            _lblarabination.setTextSize(30.0F);
            if (File.Exists(File.getDirInternal(), "sitting")) {
                _lblarabination.setTextSize((float) (BA.ObjectToNumber(_p3.Get(0)) + 5.0));
                _lblarabi.setTextSize((float) (BA.ObjectToNumber(_p3.Get(0)) + 5.0));
            }
            ColorDrawable _d = new ColorDrawable();
            _d.Initialize2(0, Common.DipToCurrent(10), Common.DipToCurrent(3), Colors.RGB(80, 0, 0));
        }
        // Both Arabic labels share top 0 and the same height: at least 30 dip, plus 15 dip. For
        // example, a measured 80 pixels at density 1 gives 95.
        int _arabicheight = (int) Common.Max(Common.DipToCurrent(30),
                _utils.MeasureMultilineTextHeight(_lblarabi.getObject(), BA.ObjectToCharSequence(_lblarabi.getText())));
        _lblarabi.setHeight(Common.DipToCurrent(15) + _arabicheight);
        _lblarabi.setTop(0);
        _lblarabination.setHeight(Common.DipToCurrent(15) + _arabicheight);
        _lblarabination.setTop(0);
        int _faheight = (int) Common.Max(Common.DipToCurrent(30),
                _utils.MeasureMultilineTextHeight(_lblfa.getObject(), BA.ObjectToCharSequence(_lblfa.getText())));
        _lblfa.setHeight(_faheight);
        // The translation is placed below the Arabic block and the spacer label.
        _lblfa.setTop(Common.DipToCurrent(15) + _arabicheight + _cele.getHeight());
        // Scheme 0 restores the background image; schemes 1 to 3 set a black background and light
        // text colours. This runs on every bind.
        if (_ncolor2 == 0) {
            mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "bclist.jpg").getObject());
        } else if (_ncolor2 == 1) {
            mostCurrent._activity.setColor(Color.BLACK);
            _lblarabination.setTextColor(Color.WHITE);
            _lblarabi.setTextColor(Colors.RGB(240, 240, 0));
            _lblfa.setTextColor(Color.LTGRAY);
        } else if (_ncolor2 == 2) {
            mostCurrent._activity.setColor(Color.BLACK);
            _lblarabi.setTextColor(Colors.RGB(240, 240, 0));
            _lblarabination.setTextColor(Color.YELLOW);
            _lblfa.setTextColor(Color.LTGRAY);
        } else if (_ncolor2 == 3) {
            mostCurrent._activity.setColor(Color.BLACK);
            _lblarabi.setTextColor(Colors.RGB(240, 230, 0));
            _lblarabination.setTextColor(Color.GREEN);
            _lblfa.setTextColor(Color.LTGRAY);
        }
        // Applies only when _intarbi is 1; the height set here is replaced below.
        if (_intarbi == 1) {
            _lblfa.setVisible(true);
            _holder.setHeight(_arabicheight);
        }
        new SQL.CursorWrapper();
        // _cura is the same cursor object as _cur, so moving it to row 0 moves _cur as well.
        SQL.CursorWrapper _cura = mostCurrent._cur;
        _cura.setPosition(0);
        List _endread1 = new List();
        _endread1.Initialize();
        _endread1.Add(mostCurrent._lblsurehname.getText());
        _endread1.Add(_position);
        _endread1.Add(_cura.GetString("Chapter"));
        // Each bind overwrites "endread1.txt" with the title, the bound position and the chapter
        // of row 0.
        File.WriteList(File.getDirInternal(), "endread1.txt", _endread1);
        // Rebuilds the translation as bold styled text.
        _lblfa.setText(BA.ObjectToCharSequence(_setbold(_lblfa.getText())));
        // For example, a 30-pixel translation and 80-pixel Arabic block at density 1 give a row 30
        // + 80 + 15 = 125 pixels tall.
        _holder.setHeight(_faheight + _arabicheight + Common.DipToCurrent(15));
        return "";
    }

    /**
     * Creates the four labels that each row reuses; binding reads them by these indexes and sets
     * their real heights and positions.
     */
    public static String _lv_oncreateviewholder(PanelWrapper _item, int _viewtype) throws Exception {
        LabelWrapper _lblarabi = new LabelWrapper();
        _lblarabi.Initialize(mostCurrent.activityBA, "");
        // Each label starts 2% from the left edge and is 96% of the screen wide, at top 0.
        _item.AddView(_lblarabi.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(96.0F, mostCurrent.activityBA), _lblarabi.getHeight());
        LabelWrapper _lblarabination = new LabelWrapper();
        _lblarabination.Initialize(mostCurrent.activityBA, "");
        _item.AddView(_lblarabination.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(96.0F, mostCurrent.activityBA), _lblarabination.getHeight());
        LabelWrapper _lblfa = new LabelWrapper();
        _lblfa.Initialize(mostCurrent.activityBA, "");
        _item.AddView(_lblfa.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(96.0F, mostCurrent.activityBA), _lblfa.getHeight());
        LabelWrapper _cele = new LabelWrapper();
        _cele.Initialize(mostCurrent.activityBA, "");
        _item.AddView(_cele.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), 0,
                Common.PerXToCurrent(96.0F, mostCurrent.activityBA), _cele.getHeight());
        return "";
    }

    /**
     * Runs when a verse file finishes, and is also called directly to start playing. It plays row
     * _intayeh and advances it; past the last row it resets the controls and the start row.
     */
    public static String _mp_complete() throws Exception {
        // For example, with 7 rows and _intayeh = 6, row 6 plays and _intayeh becomes 7. The next
        // completion fails this test and resets.
        if (_intayeh < mostCurrent._cur.getRowCount()) {
            mostCurrent._cur.setPosition(_intayeh);
            // Advanced before loading, so _intayeh - 1 is the row now playing and the highlight
            // test in binding uses it.
            _intayeh++;
            Common.LogImpl("73801092", BA.NumberToString(mostCurrent._cur.getRowCount()), 0);
            try {
                // The file name is built as in _lv_itemclick: reciter, three-digit chapter,
                // unpadded verse.
                int _ir = (int) Double.parseDouble(File.ReadString(File.getDirInternal(), "qareea"));
                mostCurrent._mp.Load(File.getDirRootExternal() + "/quranmojtabaa",
                        BA.NumberToString(_ir) + Common.NumberFormat2(mostCurrent._cur.GetInt("Chapter"), 3, 3, 0, false)
                        + BA.NumberToString(mostCurrent._cur.GetInt("Verse")) + ".mp3");
                mostCurrent._mp.Play();
                mostCurrent._timer1.setEnabled(true);
                mostCurrent._imgplay.setVisible(false);
                mostCurrent._imgpouse.setVisible(true);
            } catch (Exception e12) {
                // A missing file starts the download chain instead.
                processBA.setLastException(e12);
                _down1();
                Common.LogImpl("73801109", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
            // Keeps the playing verse in view and redraws the highlight, even when loading failed.
            _mp_streamready();
            mostCurrent._lv.notifyDataSetChanged();
        } else {
            // End of the list: the play icon comes back and _intayeh returns to its start value, 1
            // or 0, depending on the title.
            mostCurrent._imgpouse.setVisible(false);
            mostCurrent._imgplay.setVisible(true);
            _chekbeforeplay = false;
            if (mostCurrent._lblsurehname.getText()
                    .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")
                    || mostCurrent._lblsurehname.getText()
                    .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
                _intayeh = 1;
            } else {
                _intayeh = 0;
            }
        }
        return "";
    }

    /**
     * Scrolls to the list position of the row now playing, which is row _intayeh - 1.
     */
    public static String _mp_streamready() throws Exception {
        if (mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")
                || mostCurrent._lblsurehname.getText()
                .equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) {
            // These chapters have no Bismillah row, so row r sits at position r; in the others it
            // sits at r + 1, which is _intayeh.
            mostCurrent._lv.SmoothScrollToPosition(_intayeh - 1);
        } else {
            mostCurrent._lv.SmoothScrollToPosition(_intayeh);
        }
        return "";
    }

    public void zxc(TextView ltext) {
        ltext.setLineSpacing(0f, 1.2f);
    }

    /**
     * Called through JavaObject from _activity_create on the download progress bar.
     */
    public void ChangeColor(ProgressBar bar, int indeterminateColor, int progressColor) {
        // SRC_IN replaces the filled part's colour with progressColor.
        bar.getProgressDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
        // MULTIPLY tints the indeterminate drawable instead of replacing its colour.
        bar.getIndeterminateDrawable().setColorFilter(indeterminateColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Gives the seek bar's track and thumb one colour; called from _activity_create.
     */
    public void ChangeColo(SeekBar bar, int color) {
        bar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        bar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Selecting a reciter changes the stored index and cursor position, and starts the download
     * counter again, so the new reciter's files are fetched from the first verse. Files already
     * downloaded for the previous reciter keep their own prefix and are not renamed.
     */
    public static String _panel1_click() throws Exception {
        PanelWrapper _p = new PanelWrapper();
        // The sender is the tapped row panel, whose tag was set in _imgtarjomeh_click.
        _p.setObject((ViewGroup) Common.Sender(mostCurrent.activityBA));
        _curaudio.setPosition((int) BA.ObjectToNumber(_p.getTag()));
        File.WriteString(File.getDirInternal(), "qareea", BA.ObjectToString(_p.getTag()));
        // Resetting the counter makes the next download chain check the new reciter's files from
        // the first verse.
        _intayeh2 = 0;
        mostCurrent._pnlbcparee.setVisible(false);
        return "";
    }

    /**
     * Pauses or resumes the player and shows the matching button image.
     */
    public static String _paus1111_click() throws Exception {
        if (mostCurrent._mp.IsPlaying()) {
            mostCurrent._mp.Pause();
            mostCurrent._paus1111.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "pausepanel - 2.png").getObject());
        } else {
            mostCurrent._mp.Play();
            mostCurrent._paus1111.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(), "pausepanel.png").getObject());
        }
        mostCurrent._paus1111.setGravity(Gravity.CENTER);
        return "";
    }

    public static String _pnlqaree_click() throws Exception {
        return "";
    }

    /**
     * Runs once per process, so these values survive activity recreation; _actq starts true.
     */
    public static String _process_globals() throws Exception {
        _curaudio = new SQL.CursorWrapper();
        _intent = new IntentWrapper();
        _intsoure = 0;
        _intayesser = 0;
        _actq = true;
        return "";
    }

    /**
     * Runs a search on each text change: translations containing the typed text, or the chapters
     * table when the field is empty.
     */
    public static String _searchaye_textchanged(String _olvtext, String _newtext) throws Exception {
        // Two Persian letter forms are replaced with their Arabic code points before matching.
        String _str = _newtext.replace("\u06cc", "\u064a").replace("\u06a9", "\u0643");
        // The old result is closed before the cursor gets a new query.
        mostCurrent._cur.Close();
        // The text is bound as a parameter inside % wildcards, so a match anywhere in the tr
        // column counts.
        if (!_str.equals("")) {
            mostCurrent._cur.setObject(starter._sql2.ExecQuery2("select * from Quran inner join fa_makarem on Quran.id = fa_makarem.ID  where  tr like ?",
                    new String[]{"%" + _str + "%"}));
        } else {
            // An empty search fills _cur with the chapters table instead of verse rows.
            mostCurrent._cur.setObject(starter._sql2.ExecQuery("select * from chapters"));
        }
        mostCurrent._lv.notifyDataSetChanged();
        return "";
    }

    /**
     * Only changes made by the user seek: the timer's own updates pass userchanged as false.
     */
    public static String _seekbar1_valuechanged(int _value, boolean _userchanged) throws Exception {
        if (_userchanged) {
            // The bar runs 0 to 100, so a value of 50 on a 240000 ms file seeks to 120000 ms.
            mostCurrent._mp.setPosition((int) (_value / 100.0 * mostCurrent._mp.getDuration()));
            if (!mostCurrent._mp.IsPlaying()) {
                mostCurrent._mp.Play();
            }
            _timer1_tick();
        }
        return "";
    }

    public static String _selectqaree_click() throws Exception {
        return "";
    }

    /**
     * Wraps the text in {BI} markers and makes everything between them bold, which Style2 does.
     */
    public static Object _setbold(String _s) throws Exception {
        RichStringBuilder.RichString _b = new RichStringBuilder.RichString();
        _b.Initialize(BA.ObjectToCharSequence("{BI}" + _s + "{BI}"));
        _b.Style2(Typeface.BOLD, "{BI}");
        return _b.getObject();
    }

    /**
     * Maps the six names, in switch order, to blue, black, white, green, red and yellow. An
     * unknown name leaves 0, and the number is shown in a toast.
     */
    public static int _setc(String _s) throws Exception {
        int _c = 0;
        switch (BA.switchObjectToInt(_s, "\u0622\u0628\u06cc", "\u0645\u0634\u06a9\u06cc", "\u0633\u0641\u06cc\u062f",
                "\u0633\u0628\u0632", "\u0642\u0631\u0645\u0632", "\u0632\u0631\u062f")) {
            case 0:
                _c = Color.BLUE;
                break;
            case 1:
                _c = Color.BLACK;
                break;
            case 2:
                _c = Color.WHITE;
                break;
            case 3:
                _c = Color.GREEN;
                break;
            case 4:
                _c = Color.RED;
                break;
            case 5:
                _c = Color.YELLOW;
                break;
            default:
                break;
        }
        Common.ToastMessageShow(BA.ObjectToCharSequence(_c), true);
        return _c;
    }

    /**
     * Colours the navigation bar on API 21 and later; older versions are left unchanged.
     */
    public static String _setnavigationbarcolor(int _clr) throws Exception {
        new Phone();
        if (Phone.getSdkVersion() >= 21) {
            JavaObject _jo = new JavaObject();
            _jo.InitializeContext(processBA);
            new JavaObject();
            JavaObject _window = _jo.RunMethodJO("getWindow", (Object[]) Common.Null);
            // The bar colour is applied only when the window draws system bar backgrounds and
            // translucent navigation is off, hence these flags.
            _window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            _window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION});
            _window.RunMethod("setNavigationBarColor", new Object[]{_clr});
        }
        return "";
    }

    /**
     * Colours the status bar on API 21 and later, using the same flag steps as the navigation bar.
     */
    public static String _setstatusbarcolor(int _clr) throws Exception {
        new Phone();
        if (Phone.getSdkVersion() >= 21) {
            JavaObject _jo = new JavaObject();
            _jo.InitializeContext(processBA);
            new JavaObject();
            JavaObject _window = _jo.RunMethodJO("getWindow", (Object[]) Common.Null);
            _window.RunMethod("addFlags", new Object[]{WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS});
            _window.RunMethod("clearFlags", new Object[]{WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS});
            _window.RunMethod("setStatusBarColor", new Object[]{_clr});
        }
        return "";
    }

    /**
     * Sets a text shadow on the view by reflection with radius, x and y offsets, and colour.
     */
    public static String _settextshadow(ConcreteViewWrapper _p, float _radio, float _dx, float _dy, int _color) throws Exception {
        Reflection _r33 = new Reflection();
        _r33.Target = _p.getObject();
        // The type names select the setShadowLayer(float, float, float, int) overload.
        _r33.RunMethod4("setShadowLayer", new Object[]{_radio, _dx, _dy, _color},
                new String[]{"java.lang.float", "java.lang.float", "java.lang.float", "java.lang.int"});
        return "";
    }

    /**
     * On each tick it scrolls to _intayee and reruns _jsonmove, which sets up _t1 again from the
     * same map.
     */
    public static String _t1_tick() throws Exception {
        mostCurrent._lv.SmoothScrollToPosition(_intayee);
        _jsonmove();
        return "";
    }

    public static String _tfsound_click() throws Exception {
        return "";
    }

    /**
     * Updates the seek bar and time labels only while the player is playing.
     */
    public static String _timer1_tick() throws Exception {
        if (mostCurrent._mp.IsPlaying()) {
            // For example, position 30000 of 120000 ms sets the bar to 25.
            mostCurrent._seekbar1.setValue((int) ((double) mostCurrent._mp.getPosition() / mostCurrent._mp.getDuration() * 100.0));
            mostCurrent._label3texttimer.setText(BA.ObjectToCharSequence(" " + _convertenglish(_converttotimeforactqurant(mostCurrent._mp.getPosition()))));
            mostCurrent._labelendtexttimer.setText(BA.ObjectToCharSequence(" " + _convertenglish(_converttotimeforactqurant(mostCurrent._mp.getDuration()))));
        }
        return "";
    }
}
