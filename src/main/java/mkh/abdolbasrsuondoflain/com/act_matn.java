/*
 * Android activity that lists rows of text from a bundled SQLite database, each row with a second
 * line that can be hidden, and plays a matching audio asset while following along. The lifecycle
 * methods at the top wait for the first layout, then raise named events (activity_create,
 * activity_resume, activity_pause, clicks, timer ticks) that reach the static _-prefixed handlers
 * below; those handlers reach this instance's views through mostCurrent. _activity_create opens
 * the database and cursors, and _activity_pause closes them when the user leaves. A 1-second timer
 * compares the player position with per-row start times in _cr3 and advances _cr3pos, which the
 * list's bind handler uses to highlight a row. Buttons resize the text, toggle the second line and
 * control playback, each with a short scale animation.
 */
package mkh.abdolbasrsuondoflain.com;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import java.lang.ref.WeakReference;

public class act_matn extends Activity implements B4AActivity{
	/**
	 * The instance currently in front: set in onCreate and onResume, cleared in onPause. Every
	 * static handler below reaches views and cursors through it, so those handlers fail with a
	 * null pointer if they run while no instance is current.
	 */
	public static act_matn mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width; onCreate resets it to false so
	 * each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * event as the first-time flag and then cleared for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances and built only once, on the first onCreate; later instances reuse
	 * it, so events keep going to the same handler table.
	 */
	public static BA processBA;
	/**
	 * Per-instance event context, null from onCreate until afterFirstLayout builds it; onResume
	 * uses that null to tell a fresh create apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance paused without finishing; the next onCreate finishes it so two
     * copies of this screen are not kept alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Whether rows show their second text line; static, so it keeps its value across instances
     * until _globals resets it.
     */
    public static boolean _showtranslation = false;
/**
 * Index of the next _cr3 row whose start time the tracking timer is waiting for; the row shown
 * highlighted is _cr3pos - 1.
 */
public static int _cr3pos = 0;
	
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// Only the first onCreate in the process builds processBA and the device scale; later ones
		// go to the branch that finishes a stale instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.act_matn");
			// Loads the handlers of this class so events raised by name (for example
			// "activity_create") reach the matching static methods (_activity_create).
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (act_matn).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has run activity_create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must come before setContentView further down, or Android throws.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		// Cleared so no weak reference to a previous instance's context is left while this one
		// waits for layout; afterFirstLayout sets it again.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout polls for this instance's layout rather than trusting a flag left
		// by an earlier instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only when this call returns true is the layout wait posted from here, after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a size, then hands over to afterFirstLayout once;
	 * it checks mostCurrent each time, so a paused instance stops the polling.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout == false && mostCurrent != null) {
                // A width of 0 means Android has not laid out the view yet; percentage-based sizes
                // in _activity_create would all come out as 0.
                if (mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5);
                    return;
                }
                // Copies the measured size into the layout params, fixing the root at these pixel
                // values.
                mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                afterFirstLayout = true;
                mostCurrent.afterFirstLayout();
            }
		}
	}
    /**
     * Builds this instance's event context and then runs, in order, process globals, _globals,
     * activity_create and activity_resume; _activity_create relies on the objects _globals
     * creates, so that order must hold.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while this one was waiting for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.act_matn");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each created screen.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The extra SHELL/CREATE events and the reinitialize are raised only in the runtime's
        // shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mkh.abdolbasrsuondoflain.com.act_matn", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_matn) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create handler may leave another instance current; then resume
		// is not raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_matn) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is looked up by reflection and any
        // failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects items before the menu exists; onCreateOptionsMenu turns them into real menu
	 * entries.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
	                // The home button is enabled only when a handler for its click exists;
	                // ActionBar is reached by reflection and failures are only printed.
	                if (processBA.subExists("activity_actionbarhomeclick")) {
	                        Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	                        		getClass().getMethod("getActionBar").invoke(this), true);
	                }
	            } catch (Exception e) {
		            e.printStackTrace();
			}
            // A hook that returns true takes over the menu entirely, and the items below are not
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no items collected, returning false shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, called by reflection
				        // because the method exists only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Lower-casing the event name matches the lower-case names under which handlers are
			// looked up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // android.R.id.home is the action bar's home button, enabled in onCreateOptionsMenu.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventname>_click" with the item title as the sender; returning true marks the click
	 * handled.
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
    public static Class<?> getObject() {
		return act_matn.class;
	}
    /**
     * Lazily cached answers to whether key handlers exist, looked up once per instance on the
     * first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// With no keypress handler, keys go straight to Android's default handling.
		if (onKeySubExist) {
			// From API 18 the back key is handled on a later message loop pass: the key is marked
			// handled now and the event is raised afterwards.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A handler result of null or true means the key is consumed. For back with a false result
		 * this activity is finished here; _activity_keypress below always returns false, so back
		 * always ends in finish().
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
            
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		// Key-up is consumed only when a handler exists and returns true or null; otherwise
		// Android handles it.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it instead of the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when pause comes before afterFirstLayout has built _activity, or when this
        // instance is no longer the current one.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (act_matn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops pending layout polls and resume messages for this instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A ResumeMessage is posted only after create has finished, because afterFirstLayout
        // raises the first resume itself.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume on the next message-loop pass, but only if the activity it was made
     * for is still current; the weak reference keeps it from holding a finished activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            act_matn mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_matn) Resume **");
            // Checked again because setActivityPaused and logging run between the first check and
            // the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes first to the runtime, which routes it to whatever started the request,
         // and then to the hook.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
         
	}
    /**
     * Raises "globals", which runs _globals and recreates the per-instance objects and resets the
     * static settings below.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one permission event per permission, each with true when its result is 0
        // (PackageManager.PERMISSION_GRANTED); permissions and grantResults are read with the same
        // index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
    }

public Common __c = null;
/**
 * Text sizes shared by every row; _mines_click and _plus_click change them together by 1, and
 * _globals resets them to 27 and 25 on each create.
 */
public static int _sizearabic = 0;
public static int _sizefarsi = 0;
public anywheresoftware.b4a.objects.Timer _timer = null;
// The 1000 ms line tracking timer (_timer_tick); _timer holds the 400 ms button timers.
public anywheresoftware.b4a.objects.Timer _tracktimer = null;
public de.amberhome.objects.appcompat.AppCompatBase _appcompat = null;
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public wir.hitex.recycler.Hitex_Utils _utils = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _play = null;
public anywheresoftware.b4a.objects.ButtonWrapper _pause = null;
/**
 * Holds every row of the table being displayed (its text columns); the list's row count and bind
 * positions index into it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
/**
 * Cursor over the sound table, positioned at the row given by _zirt_or_ayt, whose "sound" column
 * names the asset the player loads.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr2 = null;
/**
 * Cursor over the scroll table, read at the same positions as the list rows; its column for the
 * current mode holds each row's start time in player milliseconds.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr3 = null;
/**
 * Reassigned on every bind, so it refers to the panel of the last row bound.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.sql.SQL _sql = null;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public mkh.abdolbasrsuondoflain.com.main _main = null;
public mkh.abdolbasrsuondoflain.com.listsoure _listsoure = null;
public mkh.abdolbasrsuondoflain.com.actquran _actquran = null;
public mkh.abdolbasrsuondoflain.com.starter _starter = null;
public mkh.abdolbasrsuondoflain.com.codemodule _codemodule = null;
public mkh.abdolbasrsuondoflain.com.listpartsou _listpartsou = null;
public mkh.abdolbasrsuondoflain.com.showtfsir _showtfsir = null;
public mkh.abdolbasrsuondoflain.com.showpagetaha _showpagetaha = null;
public mkh.abdolbasrsuondoflain.com.playbc _playbc = null;
public mkh.abdolbasrsuondoflain.com.ma _ma = null;
public mkh.abdolbasrsuondoflain.com.tfsir _tfsir = null;
public mkh.abdolbasrsuondoflain.com.abute _abute = null;
public mkh.abdolbasrsuondoflain.com.cheshmakservice _cheshmakservice = null;
public mkh.abdolbasrsuondoflain.com.estekhare_result _estekhare_result = null;
public mkh.abdolbasrsuondoflain.com.search _search = null;
public mkh.abdolbasrsuondoflain.com.setti _setti = null;
public mkh.abdolbasrsuondoflain.com.tfs _tfs = null;
public mkh.abdolbasrsuondoflain.com.httputils2service _httputils2service = null;

/**
 * Calls the main class's initializeProcessGlobals by reflection; any failure, including a missing
 * method, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
      }
/**
 * Runs on every create of this screen after _globals, so it sees freshly made wrappers and reset
 * sizes each time.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
int _barheight = 0;
mostCurrent._activity.LoadLayout("Lyt_Matn",mostCurrent.activityBA);
mostCurrent._mp.Initialize2(processBA,"MP");
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
// The list goes at x = 1.5%x and y = 8%y + 3%x, is 97%x wide, and reaches down to _panel1's top
// less 8%y and 5.6%x; for example on a 1000 by 2000 px screen it starts at 190 px and, with
// _panel1 at 1800 px, is 1800 - 160 - 56 = 1584 px tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent(1.5f,mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (8),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (97),mostCurrent.activityBA),(int) (mostCurrent._panel1.getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent(8f,mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent(5.6f,mostCurrent.activityBA)));
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bclist.jpg").getObject()));
// Copy the bundled database to internal storage on first run.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ziaratashura.db"))) { 
// Assets cannot be opened as a SQLite file directly, so the database is copied out once and later
// runs reuse the copy, together with any changes made to it.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ziaratashura.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ziaratashura.db");
 };
// Opened only if not already open; the final argument False means the file is not created if it is
// missing.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._sql.IsInitialized())) { 
mostCurrent._sql.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ziaratashura.db",anywheresoftware.b4a.keywords.Common.False);
 };
// _zirt_or_ayt == 0 selects the ziaratashura table; any other value selects aytkorsi and lowers
// the volume, as _mp_complete does again after each reload.
if (mostCurrent._ma._zirt_or_ayt==0) { 
mostCurrent._title.setText(BA.ObjectToCharSequence("\u0632\u06cc\u0627\u0631\u062a \u0639\u0627\u0634\u0648\u0631\u0627"));
mostCurrent._cr1.setObject(mostCurrent._sql.ExecQuery("Select * From ziaratashura"));
 }else {
mostCurrent._mp.SetVolume(0.3f,0.9f);
mostCurrent._title.setText(BA.ObjectToCharSequence("\u0622\u06cc\u0647 \u0627\u0644\u06a9\u0631\u0633\u06cc"));
mostCurrent._cr1.setObject(mostCurrent._sql.ExecQuery("Select * From aytkorsi"));
 };
// Use the Arabic forms of kaf and yeh in the title.
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._title.getText().replace("\u06a9","\u0643")));
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._title.getText().replace("\u06cc","\u064a")));
mostCurrent._cr2.setObject(mostCurrent._sql.ExecQuery("Select * From sound"));
mostCurrent._cr3.setObject(mostCurrent._sql.ExecQuery("Select * From scroll"));
// The mode value doubles as the row index in the sound table: 0 picks its first row, 1 the second.
mostCurrent._cr2.setPosition(mostCurrent._ma._zirt_or_ayt);
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cr2.GetString("sound"));
// OVER_SCROLL_NEVER turns off the glow at the list's ends.
mostCurrent._lv.getRecyclerView().RunMethod("setOverScrollMode",new Object[]{(Object)(android.view.View.OVER_SCROLL_NEVER)});
mostCurrent._lv.Show();
_bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
// The unit id comes from _codemodule; SIZE_SMART_BANNER lets the ad size follow the screen width.
_bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._codemodule._ad_unit_id_banner,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
_bannerad.LoadAd();
anywheresoftware.b4a.keywords.Common.LogImpl("75308454"," \u0633\u0627\u0628  Banner_AdView_ReceiveAd",0);
try { 
// Banner height depends on screen size and orientation.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Width greater than height means landscape: small landscape screens get 32 dip, small portrait 50
// dip, and 6-inch or larger screens 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_barheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));}
else { 
_barheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));};
 }else {
_barheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
mostCurrent._actionbar.AddView((android.view.View)(_bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_barheight);
_bannerad.BringToFront();
 } 
       catch (Exception e305) {
			// Any failure while placing the banner is stored and logged, and the screen opens
			// without it.
			processBA.setLastException(e305);
anywheresoftware.b4a.keywords.Common.LogImpl("75308467","\u062e\u0637\u0627 \u062f\u0631 \u0644\u0648\u062f \u06a9\u0631\u062f\u0646 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a",0);
 }
;
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back stops the audio, starts the activity given by _ma and finishes this one; the handler still
// returns false, so HandleKeyDelayed also calls finish().
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._mp.Stop();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ma.getObject()));
mostCurrent._activity.Finish();
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Closing the screen frees what _activity_create opened; the next create opens them anew.
if (_userclosed) { 
mostCurrent._tracktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mp.Release();
mostCurrent._cr1.Close();
mostCurrent._cr2.Close();
mostCurrent._cr3.Close();
mostCurrent._sql.Close();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Both animator sets start at once on the same view: one moves scaleX and scaleY between 1.2 and 1
 * over 300 ms, the other between 1 and 1.2 over 100 ms, all linear; every button handler passes
 * its sender here.
 */
public static String  _animscale(anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobj) throws Exception{
AnimatorSet _big = null;
ObjectAnimator _scaleupx = null;
ObjectAnimator _scaleupy = null;
AnimatorSet _small = null;
ObjectAnimator _scaledownx = null;
ObjectAnimator _scaledowny = null;
_big = new AnimatorSet();
_small = new AnimatorSet();
_scaleupx = new ObjectAnimator();
_scaleupy = new ObjectAnimator();
_scaledownx = new ObjectAnimator();
_scaledowny = new ObjectAnimator();
_scaleupx.InitializeFloat(mostCurrent.activityBA,_viewobj.getObject(),"scaleX",(float) (1.2),(float) (1),"AObj");
_scaleupy.InitializeFloat(mostCurrent.activityBA,_viewobj.getObject(),"scaleY",(float) (1.2),(float) (1),"AObj");
_scaleupx.setDuration((long) (300));
_scaleupy.setDuration((long) (300));
_scaleupx.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_scaleupy.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_big.Play(_scaleupx).with(_scaleupy);
_big.Start();
_scaledownx.InitializeFloat(mostCurrent.activityBA,_viewobj.getObject(),"scaleX",(float) (1),(float) (1.2),"AObj");
_scaledowny.InitializeFloat(mostCurrent.activityBA,_viewobj.getObject(),"scaleY",(float) (1),(float) (1.2),"AObj");
_scaledownx.setDuration((long) (100));
_scaledowny.setDuration((long) (100));
_scaledownx.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_scaledowny.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_small.Play(_scaledownx).with(_scaledowny);
_small.Start();
return "";
}
public static String  _back_click() throws Exception{
// Tracking is disabled before leaving so no 1-second tick runs against cursors that
// _activity_pause then closes.
mostCurrent._mp.Stop();
mostCurrent._tracktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._ma.getObject()));
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tracktimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._appcompat = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._utils = new wir.hitex.recycler.Hitex_Utils();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._play = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pause = new anywheresoftware.b4a.objects.ButtonWrapper();
// These resets run on every create, so text sizes and the translation setting do not carry over to
// a new instance of this screen.
_sizearabic = (int) (27);
_sizefarsi = (int) (25);
_showtranslation = anywheresoftware.b4a.keywords.Common.False;
// _showtranslation ends true, so the translation is shown by default.
_showtranslation = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cr2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cr3 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// 0 means tracking starts from the first row, and no row is highlighted since the highlight row is
// _cr3pos - 1.
_cr3pos = 0;
mostCurrent._panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sql = new anywheresoftware.b4a.sql.SQL();
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
/**
 * One list item per row of _cr1; an empty table gives an empty list.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._cr1.getRowCount();
}
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
int _jomlerou = 0;
try { 
// Moves _cr3 to the tapped row and seeks the player to that row's start time, taken from the
// column that matches the mode.
mostCurrent._cr3.setPosition(_position);
if (mostCurrent._ma._zirt_or_ayt==0) { 
_jomlerou = mostCurrent._cr3.GetInt("farahmand");
 }else {
_jomlerou = mostCurrent._cr3.GetInt("aytkorsi");
 };
mostCurrent._mp.setPosition(_jomlerou);
// Playback and the tracker start only if the player is stopped or paused; if it is already playing
// only the seek happens, and the running timer keeps going.
if (mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mp.Play();
mostCurrent._play.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pause.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tracktimer.Initialize(processBA,"Timer",(long) (1000));
mostCurrent._tracktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
// With _cr3pos set to the tapped row, the next tick finds that row's start time already passed,
// highlights it and moves on. For example, a tap on row 4 seeks to its start, and the first tick
// sets _cr3pos to 5 and highlights row 4.
_cr3pos = _position;
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("75570582",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Fills one row: the holder's child 0 is a panel whose child 0 is the first text label and child 1
 * the second, the structure that layout "L2" is expected to give.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _arabiclabel = null;
anywheresoftware.b4a.objects.LabelWrapper _farsilabel = null;
mostCurrent._panel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel.setObject((android.view.ViewGroup)(_viewholder.GetView((int) (0)).getObject()));
_arabiclabel = new anywheresoftware.b4a.objects.LabelWrapper();
_arabiclabel.setObject((android.widget.TextView)(mostCurrent._panel.GetView((int) (0)).getObject()));
_farsilabel = new anywheresoftware.b4a.objects.LabelWrapper();
_farsilabel.setObject((android.widget.TextView)(mostCurrent._panel.GetView((int) (1)).getObject()));
// Positions _cr1 on the bound row so both text columns come from that row.
mostCurrent._cr1.setPosition(_position);
mostCurrent._appcompat.SetElevation((android.view.View)(mostCurrent._panel.getObject()),(float) (0));
_arabiclabel.setText(BA.ObjectToCharSequence(mostCurrent._cr1.GetString("arabictext")));
_arabiclabel.setTextSize((float) (_sizearabic));
_farsilabel.setText(BA.ObjectToCharSequence(mostCurrent._cr1.GetString("persiantext")));
_farsilabel.setTextSize((float) (_sizefarsi));
// Highlight the line that is currently being recited.
if (_position==_cr3pos-1) { 
// The highlighted row grows by a fifth: a size of 27 becomes 27 + 27/5 = 32.4.
_arabiclabel.setTextSize((float) (_arabiclabel.getTextSize()+(_arabiclabel.getTextSize()/(double)5)));
_farsilabel.setTextSize((float) (_farsilabel.getTextSize()+(_farsilabel.getTextSize()/(double)5)));
_arabiclabel.setTextColor((int) (0xff913210));
 }else {
_arabiclabel.setTextColor((int) (0xff000000));
 };
mostCurrent._panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (240),(int) (240),(int) (240)));
_arabiclabel.setText(BA.ObjectToCharSequence(_arabiclabel.getText().replace("\u06a9","\u06a9")));
_arabiclabel.setText(BA.ObjectToCharSequence(_arabiclabel.getText().replace("\u06a9","\u0643")));
_arabiclabel.setText(BA.ObjectToCharSequence(_arabiclabel.getText().replace("\u06cc","\u064a")));
// Label heights follow their wrapped text, so long rows get taller before the panel height is set
// from them.
_arabiclabel.setHeight((int) (mostCurrent._utils.GetTextHeight(_arabiclabel)));
_farsilabel.setHeight((int) (mostCurrent._utils.GetTextHeight(_farsilabel)));
// The second label sits 2%y below the first one.
_farsilabel.setTop(_arabiclabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA));
// The translation is only part of the row height when it is shown.
if (_showtranslation==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panel.setHeight(_arabiclabel.getHeight()+_farsilabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (4),mostCurrent.activityBA));
 }else if(_showtranslation==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._panel.setHeight((int) (_arabiclabel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA)));
 };
// The holder takes the panel's height so the list row fits its content.
_viewholder.setHeight((int) (mostCurrent._panel.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA)));
return "";
}
/**
 * Each new row holder loads layout "L2"; the bind handler relies on its child order.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _viewholder,int _viewtype) throws Exception{
_viewholder.LoadLayout("L2",mostCurrent.activityBA);
return "";
}
public static String  _mines_click() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobj = null;
// The sizes start at 27 and 25 and move together, so their sum stays even: the smallest is 28
// (15 and 13).
if (_sizearabic+_sizefarsi<=29) { 
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf")).Append(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062f\u0631 \u062d\u062f\u0627\u0642\u0644 \u0627\u0646\u062f\u0627\u0632\u0647 \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f!"));
// PopAll closes the open typeface span before the text is shown in a toast.
_cs.PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sizearabic = (int) (_sizearabic-1);
_sizefarsi = (int) (_sizefarsi-1);
// All rows are rebound so each label gets the new size.
mostCurrent._lv.notifyItemRangeChanged((int) (0),mostCurrent._cr1.getRowCount());
 };
_viewobj = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Sender is the clicked view, the one that gets the scale animation.
_viewobj.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_viewobj);
// A new 400 ms one-shot timer replaces _timer on each click; its T1 tick disables it.
mostCurrent._timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer.Initialize(processBA,"T1",(long) (400));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Raised when the audio ends and also called by _stop_click: it stops tracking, swaps the buttons
 * back to play, and reloads the same asset from _cr2's row so the next play starts from the
 * beginning.
 */
public static String  _mp_complete() throws Exception{
mostCurrent._tracktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._play.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Release and Initialize2 give a new player for the same "MP" events before the file is loaded
// again.
mostCurrent._mp.Release();
mostCurrent._mp.Initialize2(processBA,"MP");
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._cr2.GetString("sound"));
if (mostCurrent._ma._zirt_or_ayt==1) { 
mostCurrent._mp.SetVolume(0.3f,0.9f);
 };
return "";
}
/**
 * Pauses audio and tracking at once; the button swap to play waits for the T4 tick 400 ms later,
 * after the animation.
 */
public static String  _pause_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobj = null;
mostCurrent._mp.Pause();
mostCurrent._tracktimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_viewobj = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewobj.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_viewobj);
mostCurrent._timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer.Initialize(processBA,"T4",(long) (400));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Tracking is initialized again on every press with a 1000 ms interval and the "Timer" event,
 * which is _timer_tick.
 */
public static String  _play_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobj = null;
mostCurrent._mp.Play();
mostCurrent._tracktimer.Initialize(processBA,"Timer",(long) (1000));
mostCurrent._tracktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Position 0 means a fresh start rather than a resume: the list scrolls to the top and tracking
// waits on row 1, so row 0 is highlighted until row 1's start time is reached.
if (mostCurrent._mp.getPosition()==0) { 
mostCurrent._lv.SmoothScrollToPosition((int) (0));
mostCurrent._cr3.setPosition((int) (1));
_cr3pos = (int) (1);
 };
_viewobj = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewobj.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_viewobj);
mostCurrent._timer = new anywheresoftware.b4a.objects.Timer();
// After 400 ms the T3 tick shows pause and hides play.
mostCurrent._timer.Initialize(processBA,"T3",(long) (400));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _plus_click() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _cs = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobj = null;
// The sum starts at 52, above 43, so the limit is on the Arabic size (43; the translation is then 41).
if (_sizearabic==43) { 
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Typeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("iransansmobile.ttf")).Append(BA.ObjectToCharSequence("\u0645\u062a\u0646 \u062f\u0631 \u062d\u062f\u0627\u06a9\u062b\u0631 \u0627\u0646\u062f\u0627\u0632\u0647 \u0642\u0631\u0627\u0631 \u062f\u0627\u0631\u062f!"));
_cs.PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
_sizefarsi = (int) (_sizefarsi+1);
_sizearabic = (int) (_sizearabic+1);
mostCurrent._lv.notifyItemRangeChanged((int) (0),mostCurrent._cr1.getRowCount());
 };
_viewobj = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewobj.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_viewobj);
mostCurrent._timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer.Initialize(processBA,"T2",(long) (400));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _stop_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobj = null;
mostCurrent._mp.Stop();
// A stopped player plays only when loaded again: stop ends as the audio's end does.
_mp_complete();
mostCurrent._pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._play.setVisible(anywheresoftware.b4a.keywords.Common.True);
_viewobj = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewobj.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_viewobj);
mostCurrent._timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer.Initialize(processBA,"T5",(long) (400));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _t1_tick() throws Exception{
// Sender is the timer that fired; each click puts a new timer into _timer, so disabling through
// Sender stops the one that ticked, even if _timer already holds a newer one.
mostCurrent._timer = (anywheresoftware.b4a.objects.Timer)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _t2_tick() throws Exception{
mostCurrent._timer = (anywheresoftware.b4a.objects.Timer)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _t3_tick() throws Exception{
// Swaps to the pause button 400 ms after play was pressed.
mostCurrent._pause.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._play.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._timer = (anywheresoftware.b4a.objects.Timer)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _t4_tick() throws Exception{
// Swaps back to the play button 400 ms after pause was pressed.
mostCurrent._pause.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._play.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._timer = (anywheresoftware.b4a.objects.Timer)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _t5_tick() throws Exception{
mostCurrent._timer = (anywheresoftware.b4a.objects.Timer)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _t6_tick() throws Exception{
mostCurrent._timer = (anywheresoftware.b4a.objects.Timer)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs every 1000 ms while tracking is on and moves at most one row per tick. For example, with
 * _cr3pos = 3 and row 3 starting at 12000 ms, a tick at a player position of 12500 scrolls to row
 * 3, rebinds all rows so row 3 is highlighted, and sets _cr3pos to 4.
 */
public static String  _timer_tick() throws Exception{
try { 
// _cr3 is positioned again on each tick because _lv_itemclick may have moved it.
mostCurrent._cr3.setPosition(_cr3pos);
// Advance to the next line once playback passes its start time.
if (mostCurrent._ma._zirt_or_ayt==0) { 
if (mostCurrent._mp.getPosition()>=mostCurrent._cr3.GetInt("farahmand")) { 
mostCurrent._lv.SmoothScrollToPosition(_cr3pos);
// Rebinding all rows moves the highlight from the old row to the new one.
mostCurrent._lv.notifyDataSetChanged();
_cr3pos = (int) (_cr3pos+1);
 };
 }else {
if (mostCurrent._mp.getPosition()>=mostCurrent._cr3.GetInt("aytkorsi")) { 
mostCurrent._lv.SmoothScrollToPosition(_cr3pos);
mostCurrent._lv.notifyDataSetChanged();
_cr3pos = (int) (_cr3pos+1);
 };
 };
 } 
       catch (Exception e28) {
			// Any exception from the cursor or the player is stored and logged, and the timer
			// stays enabled, so the next tick tries again.
			processBA.setLastException(e28);
anywheresoftware.b4a.keywords.Common.LogImpl("76422545",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _transltion_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _viewobj = null;
// Toggles the second line and rebinds every row so each row height is recomputed with or without
// it.
if (_showtranslation==anywheresoftware.b4a.keywords.Common.True) { 
_showtranslation = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lv.notifyItemRangeChanged((int) (0),mostCurrent._cr1.getRowCount());
 }else if(_showtranslation==anywheresoftware.b4a.keywords.Common.False) { 
_showtranslation = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._lv.notifyItemRangeChanged((int) (0),mostCurrent._cr1.getRowCount());
 };
_viewobj = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_viewobj.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_animscale(_viewobj);
// After 400 ms the T6 tick disables this one-shot timer.
mostCurrent._timer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._timer.Initialize(processBA,"T6",(long) (400));
mostCurrent._timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
