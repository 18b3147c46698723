/*
 * Shows the verses of one chapter, read by SQL from the Quran, fa1 and chapters tables, in a list
 * and plays one mp3 file per verse for the reciter number stored in the internal file "qareea",
 * downloading missing files one verse at a time. onCreate builds or reuses the process-wide
 * processBA, WaitForLayout polls until the root layout has a size, and afterFirstLayout raises
 * "globals", "activity_create" and "activity_resume", which reach the underscore methods by name.
 * Those static methods reach views through mostCurrent, while verse counters, the reciter cursor
 * and the starting intent live in static fields shared across instances.
 */
package mkh.abdolbasrsuondoflain.com;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.maximus.id.id;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Android activity that also implements B4AActivity, so the BA runtime can hand it menu items and
 * raise its events. Most state is static, because a new instance can replace an old one while
 * processBA and the playback counters must survive the switch.
 */
public class tfsir extends Activity implements B4AActivity{
	/**
	 * Instance whose views the static event methods use. Set in onCreate and onResume, cleared in
	 * onPause, so it is null while no instance of this screen is in front.
	 */
	public static tfsir mostCurrent;
	/**
	 * Stops WaitForLayout once afterFirstLayout has run; onCreate resets it to false so each new
	 * instance gets its own first-layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * _activity_create as _firsttime and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Created once per process from the application context in onCreate, so it outlives any single
	 * instance and carries events, hooks and the paused flag for all of them.
	 */
	public static BA processBA;
    BALayout layout;
	public static final boolean fullScreen = true;
	
	/**
	 * Per-instance BA bound to the layout. It stays null until afterFirstLayout runs, which
	 * onResume uses to tell a first creation from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem; stays null when no item was added, and then
     * onCreateOptionsMenu returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;

    /**
     * Weak link to an instance that paused without finishing; the next onCreate finishes it if it
     * is still alive and is not the new instance.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void addMenuItem(B4AMenuItem menuItem) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(menuItem);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First instance in the process: processBA is built on the application context and its
        // subs are loaded from this class by reflection; the display density becomes the scale
        // used for dip conversion.
        if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.tfsir");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tfsir).");
				p.finish();
			}
		}  
        // The paused flag is raised here and only cleared by afterFirstLayout or ResumeMessage
        // once the screen is ready.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView at 77; Android rejects feature requests
		// once content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Drops the shared link to the previous instance's BA; afterFirstLayout sets it again to
        // the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        // wl is handed to the starter helper as well; only when the helper returns true is it
        // posted here, 5 ms later.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout once. Example: the first run sees width 0 and
	 * reposts; a later run sees width 1080 and sets the params width to 1080.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // The instance may have paused before layout finished; polling then stops and no
            // creation events are raised.
            if (mostCurrent == null)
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
	/**
	 * Creates the per-instance BA and ActivityWrapper, runs process and screen globals, raises
	 * activity_create, then unpauses and raises activity_resume. Globals run first so the view
	 * wrappers exist before _activity_create loads the layout into them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; then nothing
        // is created for this one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.tfsir");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids handed out by the wrappers restart from zero for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: the SHELL event goes out for the first creation and CREATE passes
        // the BA objects, after which the ActivityWrapper is reinitialised for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mkh.abdolbasrsuondoflain.com.tfsir", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come from the package's main class by reflection; initializeGlobals then
        // raises "globals", which runs _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (tfsir) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create runs event code that can leave this instance no longer current; then the
		// resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tfsir) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later invalidateOptionsMenu is called by reflection so the menu is rebuilt
        // now that activity_create has added its items; any failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists; reflection keeps this from failing where ActionBar is missing, and errors
            // are printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
				        // to the action bar when it has room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul before "_click" is added; for example an
			// item event "mnuSave" raises "mnusave_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
protected void onStop() {
   super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state only when that sub exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener created per menu item; the item title goes out as the event sender and the
	 * click is always reported as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object; _down1 passes it as the third argument of httpjob._initialize.
     */
    public static Class<?> getObject() {
		return tfsir.class;
	}
    /**
     * Cached results of subExists for activity_keypress and activity_keyup. Null means not yet
     * looked up; the lookup runs on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress sub either posted later (back key) or directly, and turns its
     * result into consumed or not.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
		/**
		 * A null or true result consumes the key. A false result for the back key finishes the
		 * activity and still counts as consumed; for other keys false lets Android handle them.
		 * Example: _activity_keypress returns false when both panels are hidden, so back finishes
		 * the screen.
		 */
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
    }
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tfsir) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link so a later onCreate has no older instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and, when run, unpauses and raises activity_resume only if that
     * activity is still the current instance.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            tfsir current = mostCurrent;
			// The posted message may run after another instance took over or after a pause; then
			// it does nothing.
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tfsir) Resume **");
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the "globals" event, which runs _globals and builds fresh wrappers for this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission with the name and a granted flag. A
     * grant result of 0 is PackageManager.PERMISSION_GRANTED, so grantResults {0, -1} give true
     * then false.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the package's main class by reflection. Any failure is
     * rethrown as a RuntimeException, which stops afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * True unless a zoom button cleared it before opening another screen; _activity_pause starts the
 * playbc service only while it is true, and _activity_resume sets it back.
 */
public static boolean _actq = false;
/**
 * Cursor over the Audio table ordered by id; its row number is the reciter number kept in the
 * "qareea" file, and its Url and Name columns feed downloads and the reciter list.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _curaudio = null;
/**
 * Index picked in the options list of _imgstop_click and _lv_itemclick; 0 to 3 select night
 * colours, go to verse, share Arabic text or share the tr column.
 */
public static int _ncolor1 = 0;
/**
 * Colour scheme read by _lv_onbindviewholder: 0 uses the bclist.jpg background, 1 to 3 use a black
 * background with different text colours.
 */
public static int _ncolor2 = 0;
/**
 * Set to 1 in _process_globals; when 1, _lv_onbindviewholder shows the translation label.
 */
public static int _intarbi = 0;
/**
 * Starting intent; its "intchapter" extra gives the chapter number used in every audio file name
 * and download URL.
 */
public static anywheresoftware.b4a.objects.IntentWrapper _intent = null;
/**
 * Chapter and current verse saved just before playbc is started, so the service can pick up where
 * the screen stopped.
 */
public static int _intsoure = 0;
public static int _intayesser = 0;
public static int _rowtop = 0;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur11 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontfarsi = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontarabi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsurehname = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgplay = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpouse = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * Verse being played, counted from 1 for file names; 0 means playback has not started. Rows are
 * highlighted where the cursor row equals _intayeh minus 1.
 */
public static int _intayeh = 0;
/**
 * Verse number the download chain in _down1 and _jobdone is working on; _panel1_click resets it to
 * 0.
 */
public static int _intayeh2 = 0;
/**
 * Index into _bas for the map _jsonmove reads.
 */
public static int _intt = 0;
public static boolean _chekbeforeplay = false;
public static String _qariname = "";
public anywheresoftware.b4a.objects.PanelWrapper _pnlqaree = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblparhizgar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhosari = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmenshawi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblghamedi = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbasit = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblshateri = null;
/**
 * Font sizes parsed from the internal files FarsiFontQuran and ArabicFontQuran in
 * _activity_create.
 */
public static int _fsize = 0;
public static int _asize = 0;
public mkh.abdolbasrsuondoflain.com.httpjob _htsound = null;
/**
 * List position t1_tick scrolls to; _globals sets it to 1.
 */
public static int _intayee = 0;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldown = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldownload = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelqhriy = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblclose = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgoaye = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btngoaye = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgotoaye = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public wir.hitex.recycler.Hitex_Utils _util100 = null;
public anywheresoftware.b4a.objects.collections.JSONParser _json = null;
public anywheresoftware.b4a.objects.Timer _t1 = null;
public anywheresoftware.b4a.objects.collections.Map _m = null;
public anywheresoftware.b4a.objects.collections.List _bas = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgzoomout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgzoomin = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _paus1111 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _loopingbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3texttimer = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelendtexttimer = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmedia = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbcparee = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgstop = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtarjomeh = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblqhari = null;
public mkh.abdolbasrsuondoflain.com.main _main = null;
public mkh.abdolbasrsuondoflain.com.listsoure _listsoure = null;
public mkh.abdolbasrsuondoflain.com.actquran _actquran = null;
public mkh.abdolbasrsuondoflain.com.act_matn _act_matn = null;
public mkh.abdolbasrsuondoflain.com.starter _starter = null;
public mkh.abdolbasrsuondoflain.com.codemodule _codemodule = null;
public mkh.abdolbasrsuondoflain.com.listpartsou _listpartsou = null;
public mkh.abdolbasrsuondoflain.com.showtfsir _showtfsir = null;
public mkh.abdolbasrsuondoflain.com.showpagetaha _showpagetaha = null;
public mkh.abdolbasrsuondoflain.com.playbc _playbc = null;
public mkh.abdolbasrsuondoflain.com.ma _ma = null;
public mkh.abdolbasrsuondoflain.com.abute _abute = null;
public mkh.abdolbasrsuondoflain.com.cheshmakservice _cheshmakservice = null;
public mkh.abdolbasrsuondoflain.com.estekhare_result _estekhare_result = null;
public mkh.abdolbasrsuondoflain.com.search _search = null;
public mkh.abdolbasrsuondoflain.com.setti _setti = null;
public mkh.abdolbasrsuondoflain.com.tfs _tfs = null;
public mkh.abdolbasrsuondoflain.com.httputils2service _httputils2service = null;
/**
 * Loads the LytDoa layout, sets defaults and cursors, then builds the list. The chapter for the
 * SQL queries comes from actquran._intsoure, while file names later use the intent's "intchapter"
 * extra.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LytDoa",mostCurrent.activityBA);
mostCurrent._imgzoomin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgzoomout.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgtarjomeh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgstop.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Reciter number as text; _down1, _imgplay_click and _jobdone read the same file again when they
// need it.
_qariname = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea");
// Font size files get defaults of 20 (Arabic) and 13 (Farsi) on first run, so the reads below find
// a value.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ArabicFontQuran"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ArabicFontQuran","20");
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FarsiFontQuran"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FarsiFontQuran","13");
 };
// Parsed as a double and truncated, so a stored "13" or "13.0" both give 13.
_fsize = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FarsiFontQuran")));
_asize = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ArabicFontQuran")));
_curaudio.setObject((android.database.Cursor)(mkh.abdolbasrsuondoflain.com.starter._sql2.ExecQuery("select * from Audio ORDER BY id ASC")));
// Row 2 of the ordered Audio rows stays selected until _down1 or _imgtarjomeh_click moves to the
// stored reciter row.
_curaudio.setPosition((int) (2));
_intent = mostCurrent._activity.GetStartingIntent();
// Only row 0 of the chapters query is used; its surahNames column becomes the title that later
// decides the row layout.
mostCurrent._cur11.setObject((android.database.Cursor)(mkh.abdolbasrsuondoflain.com.starter._sql2.ExecQuery("select * from chapters where Chapter = "+BA.NumberToString(mkh.abdolbasrsuondoflain.com.actquran._intsoure))));
mostCurrent._cur11.setPosition((int) (0));
// Each verse row joins Quran with fa1 on id, so one cursor gives both the Arabic column and the tr
// column.
mostCurrent._cur.setObject((android.database.Cursor)(mkh.abdolbasrsuondoflain.com.starter._sql2.ExecQuery("select * from Quran inner join fa1 on Quran.id = fa1.ID  where Chapter = "+BA.NumberToString(mkh.abdolbasrsuondoflain.com.actquran._intsoure))));
mostCurrent._lblsurehname.setText(BA.ObjectToCharSequence(mostCurrent._cur11.GetString("surahNames")));
mostCurrent._lblsurehname.setTypeface((android.graphics.Typeface)(mostCurrent._fontarabi.getObject()));
mostCurrent._mp.Initialize2(processBA,"mp");
// Start verse depends on whether the chapter list has a Bismillah row. For the two names tested
// here _intayeh is 1, otherwise 0; in both cases _intayeh minus 1 matches the cursor row of list
// position 0, so the first row starts highlighted.
if ((mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629") || (mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) { 
_intayeh = (int) (1);
 }else {
_intayeh = (int) (0);
 };
// The list is added 10% from the top, full width and 84% of the height; _pnlqaree is brought in
// front so that panel covers the list when shown.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (84),mostCurrent.activityBA));
mostCurrent._lv.Show();
mostCurrent._pnlqaree.BringToFront();
mostCurrent._lv.notifyDataSetChanged();
return "";
}
/**
 * Handles only the back key; every other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back is consumed unless both the download panel and _pnlqaree are hidden; then the player stops
// and false lets runDirectly finish the activity. While the download panel shows, back is consumed
// and nothing is hidden.
if (mostCurrent._pnldownload.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._pnlqaree.getVisible()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._pnlqaree.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();
 };
return false;
 };
mostCurrent._pnlqaree.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlqaree.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };
return true;
 }
default:
return false;
}
}
/**
 * Leaving without closing (home or another app) while _actq is true stops the local player and
 * starts playbc with the chapter and current verse. Example: paused at verse 5 of chapter 2,
 * playbc starts with _intayesser 5 and _intsoure 2.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (!_userclosed && _actq==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("715400973","actpuse"+BA.ObjectToString(_userclosed),0);
mostCurrent._mp.Stop();
_intayesser = _intayeh;
_intsoure = (int) (BA.ObjectToNumber(_intent.GetExtra("intchapter")));
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mkh.abdolbasrsuondoflain.com.playbc.getObject()));
 };
return "";
}
/**
 * Stops playbc on return. If its player is still playing, _intayeh becomes _intayesser minus 1 and
 * local playback resumes, so saved verse 5 gives 4 and the next _mp_complete loads verse 5.
 */
public static String  _activity_resume() throws Exception{
_actq = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mkh.abdolbasrsuondoflain.com.playbc.getObject()));
// Errors here, for example from reading playbc._mp1, are logged and do not stop the resume.
try {
if (mkh.abdolbasrsuondoflain.com.playbc._mp1.IsPlaying()==anywheresoftware.b4a.keywords.Common.True) { 
_intayeh = (int) (_intayesser-1);
mostCurrent._mp.Play();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("715335438",BA.NumberToString(_intayesser),0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("715335441",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _activity_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Runs a translate animation on one view from _fromy to _toy pixels along Y over _d milliseconds.
 * With repeat count 0 it runs once, so REVERSE mode has no visible effect.
 */
public static String  _animation(anywheresoftware.b4a.objects.ConcreteViewWrapper _c,int _d,String _fromy,String _toy) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _a = null;
_a = new anywheresoftware.b4a.objects.AnimationWrapper();
// _fromy and _toy must parse as numbers, or parseDouble throws.
_a.InitializeTranslate(mostCurrent.activityBA,"hhjhhh",(float) (0),(float) (Double.parseDouble(_fromy)),(float) (0),(float) (Double.parseDouble(_toy)));
_a.setDuration(_d);
_a.setRepeatCount((int) (0));
_a.setRepeatMode(android.view.animation.Animation.REVERSE);
_a.Start(_c.getObject());
return "";
}
/**
 * Starts two scale animation sets on the same view one after the other with no chaining: 1.2 to 1
 * over 300 ms, and 1 to 1.2 over 100 ms. The click handlers sleep 100 ms after calling it before
 * doing their work.
 */
public static String  _animscale(anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
com.nineoldandroids_b4a.animation.AnimatorSet _s1 = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oa1 = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oa2 = null;
com.nineoldandroids_b4a.animation.AnimatorSet _s2 = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oa3 = null;
com.nineoldandroids_b4a.animation.ObjectAnimator _oa4 = null;
_s1 = new com.nineoldandroids_b4a.animation.AnimatorSet();
_oa1 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oa2 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oa1.InitializeFloat(mostCurrent.activityBA,(Object)(_v.getObject()),"scaleX",(float) (1.2),(float) (1),"AObj");
_oa2.InitializeFloat(mostCurrent.activityBA,(Object)(_v.getObject()),"scaleY",(float) (1.2),(float) (1),"AObj");
_oa1.setDuration((long) (300));
_oa2.setDuration((long) (300));
_oa1.setInterpolator(_oa1.INTERPOLATOR_LINEAR());
_oa2.setInterpolator(_oa2.INTERPOLATOR_LINEAR());
_s1.Play(_oa1).with(_oa2);
_s1.Start();
_s2 = new com.nineoldandroids_b4a.animation.AnimatorSet();
_oa3 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oa4 = new com.nineoldandroids_b4a.animation.ObjectAnimator();
_oa3.InitializeFloat(mostCurrent.activityBA,(Object)(_v.getObject()),"scaleX",(float) (1),(float) (1.2),"AObj");
_oa4.InitializeFloat(mostCurrent.activityBA,(Object)(_v.getObject()),"scaleY",(float) (1),(float) (1.2),"AObj");
_oa3.setDuration((long) (100));
_oa4.setDuration((long) (100));
_oa3.setInterpolator(_oa3.INTERPOLATOR_LINEAR());
_oa4.setInterpolator(_oa4.INTERPOLATOR_LINEAR());
_s2.Play(_oa3).with(_oa4);
_s2.Start();
return "";
}
/**
 * Stops the download service and hides both panels; _intayeh2 keeps its value, so a later _down1
 * resumes from that verse.
 */
public static String  _btncancel_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mkh.abdolbasrsuondoflain.com.httputils2service.getObject()));
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Empty input shows a toast. Otherwise the text is parsed as a number and used as the list
 * position; "12" scrolls to position 12, which for chapters with a Bismillah row is verse 12. Text
 * that is not a number throws.
 */
public static String  _btngoaye_click() throws Exception{
if ((mostCurrent._edittext1.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc\u0647 \u062e\u0627\u0644\u06cc\u062a!"),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lv.ScrollToPosition((int) (Double.parseDouble(mostCurrent._edittext1.getText())));
mostCurrent._pnlgoaye.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Each digit is replaced on its own, so order is kept and other characters pass through; "120"
 * becomes three Arabic-Indic digits.
 */
public static String  _convertenglish(String _text) throws Exception{
// Latin digits to Arabic-Indic digits
_text = _text.replace("0","\u0660");
_text = _text.replace("1","\u0661");
_text = _text.replace("2","\u0662");
_text = _text.replace("3","\u0663");
_text = _text.replace("4","\u0664");
_text = _text.replace("5","\u0665");
_text = _text.replace("6","\u0666");
_text = _text.replace("7","\u0667");
_text = _text.replace("8","\u0668");
_text = _text.replace("9","\u0669");
return _text;
}
/**
 * Turns milliseconds into "m:ss". Example: 125,400 ms rounds to 125 s, giving 2 minutes and 5
 * seconds, "2:05"; 59,600 ms rounds to 60 s and gives "1:00".
 */
public static String  _converttotimeforactqurant(int _milis2) throws Exception{
int _sec = 0;
int _mint = 0;
_sec = (int) (anywheresoftware.b4a.keywords.Common.Round(_milis2/(double) 1000));
_mint = (int) (anywheresoftware.b4a.keywords.Common.Floor(_sec/(double) 60));
_sec = (int) (_sec%60);
return anywheresoftware.b4a.keywords.Common.NumberFormat(_mint,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_sec,(int) (2),(int) (0));
}
/**
 * Walks verses from _intayeh2 up to the row count. Present files are skipped; the first missing
 * one is downloaded and _jobdone calls back here for the next verse. When all are present the
 * panels close and playback starts; without a connection only a toast is shown.
 */
public static String  _down1() throws Exception{
int _intqari = 0;
String _nam = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
if (new anywheresoftware.b4a.ariagplib.ARIAlib().isConnectedToInternet()) { 
// Verse numbers 0 to the row count pass this test; a chapter with 7 rows checks verses 0 through
// 7.
if (_intayeh2<mostCurrent._cur.getRowCount()+1) { 
_intqari = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea")));
// Local names are reciter, chapter padded to 3 digits, then the verse unpadded: reciter 2, chapter
// 1, verse 5 give "20015.mp3" under /quranmojtabaa on external storage.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/quranmojtabaa",BA.NumberToString(_intqari)+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_intent.GetExtra("intchapter")),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(_intayeh2)+".mp3")) { 
if (_intayeh2<mostCurrent._cur.getRowCount()+1) { 
_intayeh2 = (int) (_intayeh2+1);
anywheresoftware.b4a.keywords.Common.LogImpl("715859728","\u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f",0);
// Each file already present adds one level of recursion, so a chapter whose files all exist nests
// about one call per verse before reaching the final branch.
_down1();
 }else {
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("715859751",BA.NumberToString(_intayeh2),0);
// Progress is the verse counter over the row count, truncated to an int percent; verse 3 of 7
// gives 42 and the label reads "3/7    %42".
mostCurrent._progressbar1.setProgress((int) (((_intayeh2)/(double)mostCurrent._cur.getRowCount())*100));
mostCurrent._lbldown.setText(BA.ObjectToCharSequence(BA.NumberToString(_intayeh2)+"/"+BA.NumberToString(mostCurrent._cur.getRowCount())+"    %"+BA.NumberToString(mostCurrent._progressbar1.getProgress())));
// Verse 0 becomes 1 after progress is shown, so the job name and URL use verse 1.
if (_intayeh2==0) { 
_intayeh2 = (int) (1);
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea")) { 
_curaudio.setPosition((int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))));
 };
// The cursor row for the stored reciter supplies the Url column used below.
_curaudio.setPosition((int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))));
// The job name carries the verse number; _jobdone only saves a result whose name matches the
// current _intayeh2.
mostCurrent._htsound._initialize(processBA,"download"+BA.NumberToString(_intayeh2),getObject());
// The URL pads both chapter and verse to 3 digits: Url plus "001" and "005" plus ".mp3" for
// chapter 1 verse 5, while the saved file uses the unpadded verse.
_nam = _curaudio.GetString("Url")+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_intent.GetExtra("intchapter")),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(_intayeh2,(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+".mp3";
// Passes the parameter array {"name","moj","id","1"} with the URL to httpjob's _download2.
mostCurrent._htsound._download2(_nam,new String[]{"name","moj","id","1"});
 };
 }else {
// Every verse file is present, so the panels close and _imgplay_click starts playback.
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
_imgplay_click();
 }
;
 }else {
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Size((int) (14)).Typeface((android.graphics.Typeface)(mostCurrent._fontfarsi.getObject())).Append(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a\u060c \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates new wrappers for the instance fields, loads the two fonts from assets, and resets the
 * verse counters. It runs before activity_create, which then sets _intayeh again from the chapter
 * name.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur11 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// 10 dip in pixels for the current density, for example 20 at density 2.
_rowtop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._fontfarsi = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._fontfarsi.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bnazanin.ttf"));
mostCurrent._fontarabi = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._fontarabi.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("quranfont.ttf"));
mostCurrent._lblsurehname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgplay = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpouse = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intayeh = (int) (0);
_intayeh2 = (int) (0);
_intt = (int) (0);
_chekbeforeplay = anywheresoftware.b4a.keywords.Common.False;
_qariname = "";
mostCurrent._pnlqaree = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblparhizgar = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblhosari = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmenshawi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblghamedi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbasit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblshateri = new anywheresoftware.b4a.objects.LabelWrapper();
_fsize = 0;
_asize = 0;
mostCurrent._htsound = new mkh.abdolbasrsuondoflain.com.httpjob();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lbldown = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnldownload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._panelqhriy = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblclose = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlgoaye = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btngoaye = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panelgotoaye = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._util100 = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._json = new anywheresoftware.b4a.objects.collections.JSONParser();
mostCurrent._t1 = new anywheresoftware.b4a.objects.Timer();
_intayee = (int) (1);
mostCurrent._m = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._bas = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgzoomout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgzoomin = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._paus1111 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._loopingbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3texttimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelendtexttimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlmedia = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlbcparee = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgstop = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgtarjomeh = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblqhari = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Plays the current verse file. A failed Load or Play, for example when the file is missing, leads
 * to a dialog that starts _down1 on a positive answer. Example: reciter 3, chapter 2, verse 1 load
 * "/quranmojtabaa/30021.mp3".
 */
public static String  _imgplay_click() throws Exception{
int _intqari = 0;
int _result = 0;
_intqari = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea")));
// Playback starts from verse 1 when nothing has played yet.
if (_intayeh==0) { 
_intayeh = (int) (1);
 };
try {
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/quranmojtabaa",BA.NumberToString(_intqari)+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_intent.GetExtra("intchapter")),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(_intayeh)+".mp3");
mostCurrent._mp.Play();
// On success the media panel is shown and the play image is swapped for the pause image.
mostCurrent._pnlmedia.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgpouse.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// the audio file is missing, so offer to download it
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0645\u0627\u06cc\u0644 \u0628\u0647 \u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a \u0627\u06cc\u0646 \u0633\u0648\u0631\u0647 \u0647\u0633\u062a\u06cc\u062f\u061f "),BA.ObjectToCharSequence("\u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a"),"\u0628\u0644\u0647  \u0634\u0631\u0648\u0639 \u062f\u0627\u0646\u0644\u0648\u062f","","\u0627\u0646\u0635\u0631\u0627\u0641",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_down1();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("715794217",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Refreshes the rows so the highlight follows _intayeh.
mostCurrent._lv.notifyDataSetChanged();
return "";
}
/**
 * Starts the resumable pause handler; it returns at the Sleep and finishes on the next resume
 * call.
 */
public static void _imgpouse_click() throws Exception{
ResumableSub_imgpouse_Click rsub = new ResumableSub_imgpouse_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 animates the tapped view and sleeps 100 ms; the runtime resumes in state 1, which pauses
 * the player and swaps the images. parent is built as null, and every member it reaches here is
 * static, so the class fields are used.
 */
public static class ResumableSub_imgpouse_Click extends BA.ResumableSub {
public ResumableSub_imgpouse_Click(mkh.abdolbasrsuondoflain.com.tfsir parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.tfsir parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _comp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_comp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_comp.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_comp);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 1;
return;
case 1:
this.state = -1;
// Marks that the user paused; _mp_complete clears it again when the chapter ends.
parent._chekbeforeplay = anywheresoftware.b4a.keywords.Common.True;
parent.mostCurrent._mp.Pause();
parent.mostCurrent._imgpouse.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
break;

            }
        }
    }
}
public static String  _sa_complete() throws Exception{
return "";
}
/**
 * Starts the resumable options handler: saves chapter and verse, starts playbc, animates the tap,
 * then after 100 ms shows the options list and acts on the chosen index.
 */
public static void _imgstop_click() throws Exception{
ResumableSub_imgstop_Click rsub = new ResumableSub_imgstop_Click(null);
rsub.resume(processBA, null);
}
/**
 * Each case sets the next state and breaks, or returns at the Sleep; states 8 to 11 and 14 to 17
 * are two counted loops spread over cases, and state 18 ends the handler.
 */
public static class ResumableSub_imgstop_Click extends BA.ResumableSub {
public ResumableSub_imgstop_Click(mkh.abdolbasrsuondoflain.com.tfsir parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.tfsir parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _comp = null;
id _p = null;
id _p1 = null;
String[] _o = null;
String _shrtxt = "";
int _index = 0;
anywheresoftware.b4a.ariagplib.ARIAlib _about = null;
int arabicStep;
int arabicLimit;
int translationStep;
int translationLimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The chapter and verse are saved and playbc is started before the options list appears.
parent._intsoure = (int) (BA.ObjectToNumber(parent._intent.GetExtra("intchapter")));
parent._intayesser = parent._intayeh;
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mkh.abdolbasrsuondoflain.com.playbc.getObject()));
_comp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_comp.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_comp);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 19;
return;
case 19:
// show the options menu after the click animation
this.state = 1;
_p = new id();
_p1 = new id();
_o = new String[0];
Arrays.fill(_o,"");
_o = new String[]{"\u062d\u0627\u0644\u062a \u0634\u0628","\u0631\u0641\u062a\u0646 \u0628\u0647 \u0622\u06cc\u0647","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0622\u06cc\u0627\u062a","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u062a\u0631\u062c\u0645\u0647"};
// Result goes into static _ncolor1, which case 1 reads to pick the branch.
parent._ncolor1 = _p.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(_o),"\u0627\u0645\u06a9\u0627\u0646\u0627\u062a",mostCurrent.activityBA);
break;

// 0 opens colour choice, 1 the go-to-verse panel, 2 shares the Arabic text, 3 shares the tr
// column; any other value goes straight to state 18.
case 1:
this.state = 18;
if (parent._ncolor1==0) { 
this.state = 3;
}else if(parent._ncolor1==1) { 
this.state = 5;
}else if(parent._ncolor1==2) { 
this.state = 7;
}else if(parent._ncolor1==3) { 
this.state = 13;
}
break;

case 3:
this.state = 18;
_p = new id();
_o = new String[]{"\u067e\u06cc\u0634 \u0641\u0631\u0636","\u0633\u0641\u06cc\u062f","\u0632\u0631\u062f","\u0633\u0628\u0632"};
// The chosen colour index is stored and the list refreshed so _lv_onbindviewholder applies the new
// scheme to every visible row.
parent._ncolor2 = _p.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(_o),"\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0646\u06af \u0645\u062a\u0646(\u062d\u0627\u0644\u062a \u0634\u0628)",mostCurrent.activityBA);
parent.mostCurrent._lv.notifyDataSetChanged();
break;

case 5:
this.state = 18;
parent.mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._panelgotoaye.setVisible(anywheresoftware.b4a.keywords.Common.True);
break;

case 7:
this.state = 8;
_shrtxt = "";
break;

case 8:
this.state = 11;
// Loop setup for index 0 to row count minus 1 with step 1; case 20 tests the bound, case 10
// appends, case 21 steps.
arabicStep = 1;
arabicLimit = (int) (parent.mostCurrent._cur.getRowCount()-1);
_index = (int) (0) ;
this.state = 20;
break;

case 20:
this.state = 11;
if (arabicStep > 0 && _index <= arabicLimit || arabicStep < 0 && _index >= arabicLimit) { 
this.state = 10;
}
break;

case 10:
this.state = 21;
parent.mostCurrent._cur.setPosition(_index);
// Each verse adds its Arabic text and a 1-based number in brackets; rows "A" and "B" give
// "A(1)B(2)".
_shrtxt = _shrtxt+parent.mostCurrent._cur.GetString("Arabic")+"("+BA.NumberToString(_index+1)+")";
break;

case 21:
this.state = 20;
_index = ((int)(0 + _index + arabicStep)) ;
break;

case 11:
this.state = 18;
_about = new anywheresoftware.b4a.ariagplib.ARIAlib();
// ShareText builds an intent from the collected text and StartActivity opens it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_about.ShareText(_shrtxt,"")));
break;

case 13:
this.state = 14;
_shrtxt = "";
break;

case 14:
this.state = 17;
// Same loop shape as the Arabic share, over the tr column.
translationStep = 1;
translationLimit = (int) (parent.mostCurrent._cur.getRowCount()-1);
_index = (int) (0) ;
this.state = 22;
break;

case 22:
this.state = 17;
if (translationStep > 0 && _index <= translationLimit || translationStep < 0 && _index >= translationLimit) { 
this.state = 16;
}
break;

case 16:
this.state = 23;
parent.mostCurrent._cur.setPosition(_index);
_shrtxt = _shrtxt+parent.mostCurrent._cur.GetString("tr")+"("+BA.NumberToString((_index+1))+")";
break;

case 23:
this.state = 22;
_index = ((int)(0 + _index + translationStep)) ;
break;

case 17:
this.state = 18;
_about = new anywheresoftware.b4a.ariagplib.ARIAlib();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_about.ShareText(_shrtxt,"")));
break;

case 18:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Builds the reciter list: writes reciter 2 as default when "qareea" is missing, loads the
 * listqhari layout, then adds one "bas" item per Audio row from row 1 to the last. Row 0 is left
 * out.
 */
public static String  _imgtarjomeh_click() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.PanelWrapper _item = null;
int _lastindex = 0;
int _top = 0;
int _index = 0;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea",BA.NumberToString(2));
 };
_curaudio.setPosition((int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))));
mostCurrent._activity.LoadLayout("listqhari",mostCurrent.activityBA);
mostCurrent._panelqhriy.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The cursor is rebuilt so its row count matches the current Audio table.
_curaudio.setObject((android.database.Cursor)(mkh.abdolbasrsuondoflain.com.starter._sql2.ExecQuery("select * from Audio ORDER BY id ASC")));
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_lastindex = (int) (_curaudio.getRowCount()-1);
_top = 0;
for (_index = 1; _index <= _lastindex; _index++) {
_curaudio.setPosition(_index);
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item.Initialize(mostCurrent.activityBA,"");
// Each item is 95 dip tall and the scroll panel width divided by 1.18.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_item.getObject()),(int) (0),_top,(int) (mostCurrent._pnlbcparee.getWidth()/(double)1.18),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (95)));
_item.LoadLayout("bas",mostCurrent.activityBA);
// LoadLayout has just run for this item, so _lblqhari and _panel1 here are that item's views.
mostCurrent._lblqhari.setText(BA.ObjectToCharSequence(_cs.Initialize().Size((int) (24)).Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (218),(int) (0))).Typeface((android.graphics.Typeface)(mostCurrent._fontfarsi.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(_curaudio.GetString("Name"))).PopAll().getObject()));
// Items step down by 65 dip plus 1% of the width; at density 2 on a 1080 px wide screen that is
// 130 + 10.8, truncated to 140 px.
_top = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65))+_top+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA));
// The tag stores the Audio row, which _panel1_click writes back as the reciter number.
mostCurrent._panel1.setTag((Object)(_index));
// highlight the currently selected reciter
if (_index==Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))) { 
// The stored reciter's item turns red and a toast shows its row number.
mostCurrent._lblqhari.setColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_index),anywheresoftware.b4a.keywords.Common.True);
 };
 }
;
// Panel height is the last top plus 50 dip so the last item can be scrolled into view.
mostCurrent._scrollview1.getPanel().setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))+_top));
return "";
}
/**
 * Clears _actq so _activity_pause does not start playbc, sets tfs._tfortaha to 1 and opens
 * showpagetaha after the 100 ms tap animation.
 */
public static void _imgzoomin_click() throws Exception{
ResumableSub_imgzoomin_Click rsub = new ResumableSub_imgzoomin_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgzoomin_Click extends BA.ResumableSub {
public ResumableSub_imgzoomin_Click(mkh.abdolbasrsuondoflain.com.tfsir parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.tfsir parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _comp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_comp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_comp.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_comp);
parent._actq = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 1;
return;
case 1:
this.state = -1;
parent._intsoure = (int) (BA.ObjectToNumber(parent._intent.GetExtra("intchapter")));
mkh.abdolbasrsuondoflain.com.tfs._tfortaha = 1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mkh.abdolbasrsuondoflain.com.showpagetaha.getObject()));
break;

            }
        }
    }
}
/**
 * Like the zoom-in handler but opens the tfs screen and leaves tfs._tfortaha unchanged.
 */
public static void _imgzoomout_click() throws Exception{
ResumableSub_imgzoomout_Click rsub = new ResumableSub_imgzoomout_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgzoomout_Click extends BA.ResumableSub {
public ResumableSub_imgzoomout_Click(mkh.abdolbasrsuondoflain.com.tfsir parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.tfsir parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _comp = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent._actq = anywheresoftware.b4a.keywords.Common.False;
_comp = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_comp.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_comp);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,100);
this.state = 1;
return;
case 1:
this.state = -1;
parent._intsoure = (int) (BA.ObjectToNumber(parent._intent.GetExtra("intchapter")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mkh.abdolbasrsuondoflain.com.tfs.getObject()));
break;

            }
        }
    }
}
/**
 * Saves a finished download and moves the chain on. Only a successful job named after the current
 * _intayeh2 is written; other or failed jobs change nothing, so the chain stops and the download
 * panel stays open.
 */
public static String  _jobdone(mkh.abdolbasrsuondoflain.com.httpjob _job) throws Exception{
int _intqari = 0;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_intqari = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea")));
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("715925253","success",0);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
if ((_job._jobname).equals("download"+BA.NumberToString(_intayeh2))) { 
// Same file name scheme as _imgplay_click and _down1; OpenOutput is called with append set to
// true.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/quranmojtabaa",BA.NumberToString(_intqari)+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_intent.GetExtra("intchapter")),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(_intayeh2)+".mp3",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.Copy2(_job._getinputstream().getObject(),_out.getObject());
_out.Close();
// continue with the next verse
_intayeh2 = (int) (_intayeh2+1);
_down1();
 };
 };
return "";
}
/**
 * Takes map _intt from _bas, starts timer t1 with the map's "len" value as the interval in
 * milliseconds, logs len and id, and resumes the player.
 */
public static String  _jsonmove() throws Exception{
mostCurrent._m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._bas.Get(_intt)));
mostCurrent._t1.Initialize(processBA,"t1",BA.ObjectToLongNumber(mostCurrent._m.Get((Object)("len"))));
mostCurrent._t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("715204364",BA.ObjectToString(mostCurrent._m.Get((Object)("len"))),0);
anywheresoftware.b4a.keywords.Common.LogImpl("715204365",BA.ObjectToString(mostCurrent._m.Get((Object)("id"))),0);
mostCurrent._mp.Play();
return "";
}
public static String  _lblbastan_click() throws Exception{
mostCurrent._pnlqaree.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lblclose_click() throws Exception{
mostCurrent._pnlbcparee.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _lblclosepanlsound_click() throws Exception{
// Slides the media panel from 0 to -400 px over 2000 ms and then hides it.
_animation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._pnlmedia.getObject())),(int) (2000),BA.NumberToString(0),BA.NumberToString(-400));
mostCurrent._pnlmedia.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _looping_checkedchange(boolean _checked) throws Exception{
return "";
}
/**
 * Flips the looping flag and shows the icon for the new state: looping.png when off,
 * loopingtrue.png when on.
 */
public static String  _loopingbtn_click() throws Exception{
if (mostCurrent._mp.getLooping()) { 
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loopingbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"looping.png").getObject()));
 }else {
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._loopingbtn.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loopingtrue.png").getObject()));
 };
return "";
}
/**
 * Only user moves seek: position is value percent of duration, so 25 on a 200,000 ms file seeks to
 * 50,000 ms; a stopped player starts, and the time labels update at once.
 */
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.setPosition((int) ((_value/(double)100)*mostCurrent._mp.getDuration()));
if (mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mp.Play();};
_timer1_tick();
 };
return "";
}
public static String  _selectqaree_click() throws Exception{
return "";
}
/**
 * Returns a RichString object rather than a String; _lv_onbindviewholder turns it back into label
 * text with BA.ObjectToCharSequence.
 */
public static Object  _setbold(String _text) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _rs = null;
_rs = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_rs.Initialize(BA.ObjectToCharSequence("{BI}"+_text+"{BI}"));
// Bold applies to the text between the {BI} markers added above.
_rs.Style2(android.graphics.Typeface.BOLD,"{BI}");
return _rs.getObject();
}
/**
 * Reflection calls setShadowLayer on the wrapped view with the argument types named in the string
 * array.
 */
public static String  _settextshadow(anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,float _radius,float _dx,float _dy,int _color) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = (Object)(_lbl.getObject());
// The arguments go to TextView.setShadowLayer(radius, dx, dy, color) in this order. The call
// (6, 0, 3) means radius 6, no horizontal offset and 3 px down.
_ref.RunMethod4("setShadowLayer",new Object[]{(Object)(_radius),(Object)(_dx),(Object)(_dy),(Object)(_color)},new String[]{"java.lang.float","java.lang.float","java.lang.float","java.lang.int"});
return "";
}
/**
 * Scrolls to _intayee and runs _jsonmove, which restarts t1 with the interval of the map at _intt.
 */
public static String  _t1_tick() throws Exception{
mostCurrent._lv.SmoothScrollToPosition(_intayee);
_jsonmove();
return "";
}
public static String  _tfsound_click() throws Exception{
return "";
}
/**
 * Runs only while playing. Example: position 30,000 of 120,000 ms sets the bar to 25 and the
 * labels to " 0:30" and " 2:00".
 */
public static String  _timer1_tick() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._seekbar1.setValue((int) ((mostCurrent._mp.getPosition()/(double)mostCurrent._mp.getDuration())*100));
mostCurrent._label3texttimer.setText(BA.ObjectToCharSequence(" "+_converttotimeforactqurant(mostCurrent._mp.getPosition())));
mostCurrent._labelendtexttimer.setText(BA.ObjectToCharSequence(" "+_converttotimeforactqurant(mostCurrent._mp.getDuration())));
 };
return "";
}

/**
 * SRC_IN makes the progress drawable take color_p outright, while MULTIPLY tints the indeterminate
 * drawable with color_i.
 */
public void ChangeColor(ProgressBar pbar, int color_i,int color_p) {
pbar.getProgressDrawable()
				  .setColorFilter(color_p, android.graphics.PorterDuff.Mode.SRC_IN);
pbar.getIndeterminateDrawable()
				  .setColorFilter(color_i, android.graphics.PorterDuff.Mode.MULTIPLY);

}
/**
 * Applies one colour to both the progress drawable and the thumb with SRC_IN.
 */
public void ChangeColo(SeekBar pbar,  int color) {
pbar.getProgressDrawable()
				  .setColorFilter(color, android.graphics.PorterDuff.Mode.SRC_IN);
pbar.getThumb()
				  .setColorFilter(color,android.graphics.PorterDuff.Mode.SRC_IN);

}

/**
 * A chapter with 7 verse rows gives 8 list items when it has a Bismillah row and 7 for the two
 * names tested here.
 */
public static int  _lv_getitemcount() throws Exception{
// At-Tawba and Al-Fatiha get no extra Bismillah row
if ((mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")) { 
return mostCurrent._cur.getRowCount();
 }else if((mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) { 
return mostCurrent._cur.getRowCount();
 }else {
return (int) (mostCurrent._cur.getRowCount()+1);
 }
}
/**
 * Same options as _imgstop_click, handled in a plain call: InputList1's result is used as soon as
 * it returns, and _item and _position are not read. Option 3 shares the tr column.
 */
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _item,int _position) throws Exception{
id _p = null;
id _p1 = null;
String[] _o = null;
String _shrtxt = "";
int _index = 0;
anywheresoftware.b4a.ariagplib.ARIAlib _about = null;
int _index1 = 0;
String _shrtxt1 = "";
anywheresoftware.b4a.ariagplib.ARIAlib _ss = null;
int _lastrow = 0;

_p = new id();
_p1 = new id();
_o = new String[0];
Arrays.fill(_o,"");
_o = new String[]{"\u062d\u0627\u0644\u062a \u0634\u0628","\u0631\u0641\u062a\u0646 \u0628\u0647 \u0622\u06cc\u0647","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0622\u06cc\u0627\u062a","\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u062a\u0641\u0633\u06cc\u0631"};
_ncolor1 = _p1.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(_o),"\u0627\u0645\u06a9\u0627\u0646\u0627\u062a",mostCurrent.activityBA);
if (_ncolor1==0) { 
_p = new id();
_o = new String[]{"\u067e\u06cc\u0634 \u0641\u0631\u0636","\u0633\u0641\u06cc\u062f","\u0632\u0631\u062f","\u0633\u0628\u0632"};
_ncolor2 = _p.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(_o),"\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0646\u06af \u0645\u062a\u0646(\u062d\u0627\u0644\u062a \u0634\u0628)",mostCurrent.activityBA);
mostCurrent._lv.notifyDataSetChanged();
 }else if(_ncolor1==1) { 
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panelgotoaye.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else if(_ncolor1==2) { 
_shrtxt = "";
_lastrow = (int) (mostCurrent._cur.getRowCount()-1);
// Builds "text(1)text(2)…" from the Arabic column over all rows before sharing.
for (_index = 0; _index <= _lastrow; _index++) {
mostCurrent._cur.setPosition(_index);
_shrtxt = _shrtxt+mostCurrent._cur.GetString("Arabic")+"("+BA.NumberToString(_index+1)+")";
 }
;
_about = new anywheresoftware.b4a.ariagplib.ARIAlib();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_about.ShareText(_shrtxt,"")));
 }else if(_ncolor1==3) { 
_shrtxt1 = "";
_lastrow = (int) (mostCurrent._cur.getRowCount()-1);
for (_index1 = 0; _index1 <= _lastrow; _index1++) {
mostCurrent._cur.setPosition(_index1);
_shrtxt1 = _shrtxt1+mostCurrent._cur.GetString("tr")+"("+BA.NumberToString((_index1+1))+")";
 }
;
_ss = new anywheresoftware.b4a.ariagplib.ARIAlib();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_ss.ShareText(_shrtxt1,"")));
 };
return "";
}
/**
 * Fills one row and sets its height. It maps the list position to a cursor row, sets texts, fonts
 * and colours, then applies saved settings, the playing-verse highlight and the colour scheme, and
 * finally writes the last-read record.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblarabic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblarabic2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbln = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfarsi = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
String _str1 = "";
anywheresoftware.b4a.objects.collections.List _listsitting = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _myv = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.collections.List _lastread = null;
int _th = 0;
int _th2 = 0;
int _th3 = 0;
_lblarabic = new anywheresoftware.b4a.objects.LabelWrapper();
// Child views are read by index in the order _lv_oncreateviewholder added them: 0 and 1 Arabic, 2
// translation, 3 unused Farsi label.
_lblarabic.setObject((android.widget.TextView)(_holder.GetView((int) (0)).getObject()));
_lblarabic2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarabic2.setObject((android.widget.TextView)(_holder.GetView((int) (1)).getObject()));
_lbln = new anywheresoftware.b4a.objects.LabelWrapper();
_lbln.setObject((android.widget.TextView)(_holder.GetView((int) (2)).getObject()));
_lblfarsi = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfarsi.setObject((android.widget.TextView)(_holder.GetView((int) (3)).getObject()));
_su = new anywheresoftware.b4a.objects.StringUtils();
// row 0 holds the Bismillah, except for At-Tawba and Al-Fatiha
if ((mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629")) { 
mostCurrent._cur.setPosition(_position);
 }else if((mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) { 
mostCurrent._cur.setPosition(_position);
 }else {
// With a Bismillah row, position 3 maps to cursor row 2, the third verse; position 0 moves the
// cursor to -1 and the fixed Bismillah text is used.
mostCurrent._cur.setPosition((int) (_position-1));
 };
// Only position 0 of a chapter other than the two tested names shows the fixed Bismillah text
// instead of a cursor row.
if (_position==0 && (mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629") == false && (mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629") == false) { 
_lblarabic.setText(BA.ObjectToCharSequence("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"));
_lblarabic2.setText(BA.ObjectToCharSequence("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"));
 }else if((mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) { 
_lblarabic.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic")+"\n \ufd3e"+_convertenglish(mostCurrent._cur.GetString("Verse"))+"\ufd3f"));
_lblarabic2.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic")+"\n \ufd3e"+_convertenglish(mostCurrent._cur.GetString("Verse"))+"\ufd3f"));
 }else {
_lblarabic.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic").replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650","").replace("\n","")+"\n \ufd3e"+_convertenglish(mostCurrent._cur.GetString("Verse"))+"\ufd3f"));
_lblarabic2.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("Arabic").replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650","").replace("\n","")+"\n \ufd3e"+_convertenglish(mostCurrent._cur.GetString("Verse"))+"\ufd3f"));
 };
// Only the Tawba name is excluded here, so position 0 of every other chapter, Fatiha included,
// gets the fixed line instead of the tr column.
if (_position==0 && (mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629") == false) { 
_lbln.setText(BA.ObjectToCharSequence("\u0628\u0647 \u0646\u0627\u0645 \u062e\u062f\u0627\u0648\u0646\u062f \u0628\u062e\u0634\u0646\u062f\u0647 \u0645\u0647\u0631\u0628\u0627\u0646"));
 }else {
// Translation row: tr text, then page and Juz numbers converted to Arabic-Indic digits.
_lbln.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("tr")+"\n(\u0635:"+_convertenglish(mostCurrent._cur.GetString("Page"))+"\u062c\u0632\u0621: "+_convertenglish(mostCurrent._cur.GetString("Juz"))+")"));
 };
_lblarabic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblarabic.setTypeface((android.graphics.Typeface)(mostCurrent._fontarabi.getObject()));
_lblarabic.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (75),(int) (255),(int) (255),(int) (255)));
_lblarabic.setTextSize((float) (25));
_lblarabic.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (0),(int) (0)));
_lbln.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbln.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_lbln.setTypeface((android.graphics.Typeface)(mostCurrent._fontfarsi.getObject()));
_lbln.setTextSize((float) (25));
// Text is taken from the second Arabic label before its font and size are set, then stripped and
// written back below.
_str1 = _lblarabic2.getText();
// plain copy without diacritics and verse markers
_str1 = _str1.replace("\u0650","").replace("\u064f","").replace("\u064e","").replace("\u064b","").replace("\u064c","").replace("\u064d","").replace("\u0651","").replace("\u0670","").replace("\u0652","").replace("\ufd3f","").replace("\ufd3e","").replace("\u06db","").replace("\u06d6","").replace("\u06d7","").replace("\u06da","");
_lblarabic2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblarabic2.setTypeface((android.graphics.Typeface)(mostCurrent._fontarabi.getObject()));
_lblarabic2.setTextSize((float) (25));
_lblarabic2.setText(BA.ObjectToCharSequence(_str1));
_lblarabic2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Saved settings, when the "sitting" list exists, override the defaults: index 0 Arabic size, 1
// Arabic font, 4 translation size, 5 translation font, 8 and 9 colours.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sitting")) { 
_listsitting = new anywheresoftware.b4a.objects.collections.List();
_listsitting = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sitting");
_lblarabic.setTextSize((float) (BA.ObjectToNumber(_listsitting.Get((int) (0)))));
_lblarabic.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_listsitting.Get((int) (1)))+".ttf"));
_lblarabic2.setTextSize((float) (BA.ObjectToNumber(_listsitting.Get((int) (0)))));
_lblarabic2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_listsitting.Get((int) (1)))+".ttf"));
_lblarabic2.setTextColor((int) (BA.ObjectToNumber(_listsitting.Get((int) (8)))));
// Translation size is 4 below the stored value; a stored 20 gives 16.
_lbln.setTextSize((float) (BA.ObjectToNumber(_listsitting.Get((int) (4)))-4));
_lbln.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_listsitting.Get((int) (5)))+".ttf"));
_lbln.setTextColor((int) (BA.ObjectToNumber(_listsitting.Get((int) (9)))));
 };
_myv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblarabic2.getObject()));
_settextshadow(_myv,(float) (6),(float) (0),(float) (3),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (180),(int) (0),(int) (0),(int) (0)));
// highlight the verse that is currently playing
if (mostCurrent._cur.getPosition()==_intayeh-1) { 
_lblarabic2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (0),(int) (0)));
_lblarabic.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
_lblarabic.setTextSize((float) (30));
_lblarabic2.setTextSize((float) (30));
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sitting")) { 
_lblarabic2.setTextSize((float) (BA.ObjectToNumber(_listsitting.Get((int) (0)))+5));
_lblarabic.setTextSize((float) (BA.ObjectToNumber(_listsitting.Get((int) (0)))+5));
 };
_myv = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblarabic.getObject()));
_settextshadow(_myv,(float) (6),(float) (0),(float) (4),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (250),(int) (255),(int) (225),(int) (0)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2((int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (0),(int) (0)));
 };
// Arabic height is at least 30 dip; both Arabic labels get that height plus 15 dip and the
// translation label is placed below them.
_th = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_su.MeasureMultilineTextHeight((android.widget.TextView)(_lblarabic.getObject()),BA.ObjectToCharSequence(_lblarabic.getText()))));
_lblarabic.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_th));
_lblarabic.setTop((int) (0));
_lblarabic2.setHeight((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_th));
_lblarabic2.setTop((int) (0));
_th2 = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbln.getObject()),BA.ObjectToCharSequence(_lbln.getText()))));
_lbln.setHeight(_th2);
_lbln.setTop((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))+_th+_lblfarsi.getHeight()));
// Values 1 to 3 set a black activity background and light text; 0 loads the bclist.jpg background
// image.
if (_ncolor2==0) { 
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bclist.jpg").getObject()));
 }else if(_ncolor2==1) { 
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblarabic2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblarabic.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (0)));
_lbln.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else if(_ncolor2==2) { 
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblarabic.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (0)));
_lblarabic2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lbln.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else if(_ncolor2==3) { 
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lblarabic.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (230),(int) (0)));
_lblarabic2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_lbln.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 };
if (_intarbi==1) { 
_lbln.setVisible(anywheresoftware.b4a.keywords.Common.True);
_holder.setHeight(_th);
 };
// remember the last read position
_lastread = new anywheresoftware.b4a.objects.collections.List();
// Rewritten on every bind, so endread1.txt holds the surah title, position and chapter extra of
// whichever row was bound last.
_lastread.Initialize();
_lastread.Add((Object)(mostCurrent._lblsurehname.getText()));
_lastread.Add((Object)(_position));
_lastread.Add(_intent.GetExtra("intchapter"));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"endread1.txt",_lastread);
// Bold styling goes on after all other text changes so the translation keeps it.
_lbln.setText(BA.ObjectToCharSequence(_setbold(_lbln.getText())));
// Final row height is Arabic height plus translation height plus 15 dip, replacing the height set
// a few lines above.
_th3 = (int) (_th2+_th+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
_holder.setHeight(_th3);
return "";
}
/**
 * Adds four labels to each new row, all 2% from the left, 96% of the width, at top 0; their order
 * defines the GetView indices in _lv_onbindviewholder, and _tag is not used.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _tag) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblarabic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblarabic2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbln = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfarsi = null;
_lblarabic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarabic.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_lblarabic.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),_lblarabic.getHeight());
_lblarabic2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarabic2.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_lblarabic2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),_lblarabic2.getHeight());
_lbln = new anywheresoftware.b4a.objects.LabelWrapper();
_lbln.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_lbln.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),_lbln.getHeight());
_lblfarsi = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfarsi.Initialize(mostCurrent.activityBA,"");
_holder.AddView((android.view.View)(_lblfarsi.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),_lblfarsi.getHeight());
return "";
}
/**
 * Plays the next verse when one is left. On a load or play failure _down1 is called; the list then
 * scrolls and refreshes. Example: 7 rows and _intayeh 6 load verse 7; at _intayeh 7 the else
 * branch resets the images and the counter.
 */
public static String  _mp_complete() throws Exception{
if (_intayeh<mostCurrent._cur.getRowCount()) { 
_intayeh = (int) (_intayeh+1);
try {
// Compares the raw file text, so only the exact text "10" selects the asset files named chapter
// plus verse, such as "0017.mp3" for chapter 1 verse 7.
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea")).equals(BA.NumberToString(10))) { 
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_intent.GetExtra("intchapter")),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(_intayeh)+".mp3");
 }else {
// The reciter number comes from the "qareea" file, as in _imgplay_click, _down1 and _jobdone.
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/quranmojtabaa",BA.NumberToString((int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))))+anywheresoftware.b4a.keywords.Common.NumberFormat2(BA.ObjectToNumber(_intent.GetExtra("intchapter")),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(_intayeh)+".mp3");
 };
mostCurrent._mp.Play();
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgpouse.setVisible(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_down1();
anywheresoftware.b4a.keywords.Common.LogImpl("716056354",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Scrolls to the verse even when loading failed.
_mp_streamready();
mostCurrent._lv.notifyDataSetChanged();
 }else {
// End of the chapter: play image back, pause flag cleared, and _intayeh returned to its start
// value from _activity_create.
mostCurrent._imgpouse.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgplay.setVisible(anywheresoftware.b4a.keywords.Common.True);
_chekbeforeplay = anywheresoftware.b4a.keywords.Common.False;
if ((mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629") || (mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) { 
_intayeh = (int) (1);
 }else {
_intayeh = (int) (0);
 };
 };
return "";
}
/**
 * Scrolls to the playing verse: with a Bismillah row the list position equals the verse number
 * (verse 4 to position 4), otherwise verse minus 1 (verse 4 to position 3).
 */
public static String  _mp_streamready() throws Exception{
if ((mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0652\u0628\u064e\u0629") || (mostCurrent._lblsurehname.getText()).equals("\u0633\u064f\u0648\u0631\u064e\u0629\u064f \u0627\u0644\u0652\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629")) { 
mostCurrent._lv.SmoothScrollToPosition((int) (_intayeh-1));
 }else {
mostCurrent._lv.SmoothScrollToPosition(_intayeh);
 };
return "";
}
public static String  _panel1_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// The sender is the tapped item panel whose tag _imgtarjomeh_click set to its Audio row.
_p.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_curaudio.setPosition((int) (BA.ObjectToNumber(_p.getTag())));
// The tag becomes the stored reciter, and _curaudio moves to that row; its files download from the
// first verse.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea",BA.ObjectToString(_p.getTag()));
_intayeh2 = (int) (0);
mostCurrent._pnlbcparee.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Toggles pause and play and shows the matching image; gravity is re-centred after each swap.
 */
public static String  _paus1111_click() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Pause();
mostCurrent._paus1111.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pause-md c.png").getObject()));
 }else {
mostCurrent._mp.Play();
mostCurrent._paus1111.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-md c copy.png").getObject()));
 };
mostCurrent._paus1111.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
public static String  _pnlqaree_click() throws Exception{
return "";
}
/**
 * Runs once per process, before any screen globals: cursor and intent wrappers are created,
 * _intarbi is 1 and _actq true.
 */
public static String  _process_globals() throws Exception{
_curaudio = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ncolor1 = 0;
_ncolor2 = 0;
_intarbi = (int) (1);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intsoure = 0;
_intayesser = 0;
_actq = anywheresoftware.b4a.keywords.Common.True;
return "";
}
}
