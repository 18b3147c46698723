/*
 * Runs one Android screen on the BA runtime: a list backed by a cursor over the chapters table,
 * with a search box, three tab buttons and a button that reopens a saved reading position. The
 * lifecycle half creates one process-wide BA, waits for the first real layout, then raises
 * globals, activity_create and activity_resume in that order, and forwards keys, menus,
 * permissions and results to the event subs. The static subs share mostCurrent's views, the cursor
 * _cur and the tab selector _swichtab1. The list calls _lv_getitemcount, _lv_oncreateviewholder
 * and _lv_onbindviewholder, and each change to the cursor or tab ends with notifyDataSetChanged so
 * those run again. Picking a row starts actquran with that row's chapter, or, in tab 3, opens a
 * store page.
 */
package mkh.abdolbasrsuondoflain.com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.AriaMarkets;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.TabHostWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;
import wir.hitex.recycler.Hitex_Utils;

public class listsoure extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static subs use; set in onCreate and onResume and set to null
	 * in onPause, so it is null while the screen is paused.
	 */
	public static listsoure mostCurrent;
	/**
	 * Guards WaitForLayout so the first-layout work runs once per onCreate; reset to false there.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed as the
	 * firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that was not finishing, so a later onCreate can finish it
     * instead of keeping two copies.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * One BA per process, built by the first onCreate and reused by every later instance.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    /**
     * Null means not yet looked up; the subExists check runs once on the first key and the result
     * is reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	/**
	 * Builds the process BA only once, finishes any older live instance, then installs an empty
	 * BALayout and polls until it has a size.
	 */
	@Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.listsoure");
            processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (listsoure).");
				p.finish();
			}
		}
        // Events are marked paused here and stay so until afterFirstLayout or ResumeMessage clears
        // the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must be called before setContentView, or Android throws.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
   
        processBA.sharedProcessBA.activityBA = null;
 		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll starts 5 ms later only when the starter helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout has a nonzero width, pins the layout params to
	 * the measured size, then runs afterFirstLayout on the current instance.
	 */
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
	/**
	 * Runs once the layout has a size, so views created by activity_create can use real
	 * dimensions; a stale instance returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.listsoure");
        
        // Handed to the shared process BA as a weak reference so it does not keep this screen
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mkh.abdolbasrsuondoflain.com.listsoure", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must exist before the per-screen globals, and both before
        // activity_create reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (listsoure) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may itself replace mostCurrent; then the resume below is skipped for
		// this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (listsoure) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection so the same code runs on SDK levels before 11, where the
				// method is absent.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items are stored lazily and turned into real menu entries only in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu and the stored items are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Reflection call with 1, the value of MenuItem.SHOW_AS_ACTION_IF_ROOM, so
				        // the item goes in the action bar when it fits.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
            }
			// The event name is lowercased, and a click raises it with a _click suffix.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button raises its own event and is reported as handled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return listsoure.class;
	}
	/**
	 * Raises activity_keypress; null or true counts as handled, and false on the back key finishes
	 * the screen directly.
	 */
	private class HandleKeyDelayed implements Runnable {
        int kc;
		public void run() {
            runDirectly(kc);
		}
        public boolean runDirectly(int keyCode){
            // _activity_keypress below always returns false, so back finishes the screen and other
            // keys fall through to the system.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    if (res == null || res == true)
		        return true;
		    else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }

	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above the back key is handled on a later handler message and reported
			// as consumed now.
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
 	 public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key; false passes it to the
			// system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override	
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls see it rather than the one that started
		// the screen.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        
        // _activity is null until the first layout has run, so a pause before that raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (listsoure) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only a screen that is not finishing is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted to the handler, and ResumeMessage checks that this instance is
        	// still current before raising it.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            listsoure current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (listsoure) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes, not the data intent.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED; one activity_permissionresult
        // event is raised per permission with its name and a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the main class of the app package by reflection and runs its static
            // initializer; any failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public TypefaceWrapper _farsifont = null;
public TypefaceWrapper _fonta = null;
public static String _market = "";
public ImageViewWrapper _imglogo = null;
public PanelWrapper _pnlsureh = null;
public Hitex_LayoutView _lv = null;
public SQL.CursorWrapper _cur = null;
public EditTextWrapper _edittext1 = null;
public PanelWrapper _pnlexit = null;
public LabelWrapper _lbltitle = null;
public Hitex_Utils _util = null;
public static int _fff = 0;
public TabHostWrapper _tabhost1 = null;
public ButtonWrapper _btnsours = null;
public ButtonWrapper _btndown = null;
public ButtonWrapper _btnjuz = null;
/**
 * Selects what the list shows: 1 after _btnjuz_click, 2 after _btnsours_click, 3 after
 * _btndown_click; 0 after _process_globals, which the count and bind code treat like 2.
 */
public static int _swichtab1 = 0;
public ButtonWrapper _btnendreding = null;
public PanelWrapper _panel1 = null;
public ButtonWrapper _btntl = null;
public PanelWrapper _panel4 = null;
public main _main = null;
public actquran _actquran = null;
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
public static void _activity_create(boolean _firsttime) throws Exception{
// Passes a null parent; the steps reach the screen through mostCurrent.
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
listsoure parent;
boolean _firsttime;
public ResumableSub_Activity_Create(listsoure parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state; continue runs it at once, while break then return suspends until
// Sleep resumes the sub, and state -1 ends it.
while (true) {
switch (state) {
case -1:
break;
case 0:
state = 1;
continue;
case 1: {
// create the external reading folder if it is missing
state = 6;
if (!File.Exists(File.getDirRootExternal(),"quranpishgaActQurann")) {
state = 3;
}
continue; }
case 3: {
state = 6;
// Runs only when the existence check just above found no such folder.
File.MakeDir(File.getDirRootExternal(),"quranpishgaActQurann");
continue; }
case 6:
state = 7;
continue;
case 7: {
state = 12;
if (!File.Exists(File.getDirInternal(),"quranpishgaActQurann")) {
state = 9;
}
continue; }
case 9: {
state = 12;
// Same check-then-create step for the app's internal folder.
File.MakeDir(File.getDirInternal(),"quranpishgaActQurann");
continue; }
case 12:
state = 13;
continue;
case 13: {
state = 18;
if (!File.Exists(File.getDirRootExternal(),"quranmojtabaa")) {
state = 15;
}
continue; }
case 15: {
state = 18;
// Third folder, created under external storage root only when it is missing.
File.MakeDir(File.getDirRootExternal(),"quranmojtabaa");
continue; }
// Last setup step before the reveal; the list is built after the layout is loaded, so the search
// box and panel sizes are known.
case 18: {
state = -1;
_setstatusbarcolor(Colors.RGB((int) (212),(int) (200),(int) (0)));
_setnavigationbarcolor(Colors.RGB((int) (65),(int) (0),(int) (0)));
mostCurrent._activity.LoadLayout("LytSplash",mostCurrent.activityBA);
mostCurrent._edittext1.setColor(Colors.Transparent);
// Opens the cursor on every chapter row; the pause sub closes it when the user leaves.
mostCurrent._cur.setObject(starter._sql2.ExecQuery("select * from chapters"));
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
// Places the list below the search box. On a 1080 x 1920 screen with a 100 px search box the top
// is 100 + 19, the width 972 (90% of 1080) and the height the panel height minus 108 (10% of the
// width).
mostCurrent._pnlsureh.AddView(mostCurrent._lv.getObject(),(int) (0),(int) (mostCurrent._edittext1.getHeight()+Common.PerYToCurrent((float) (1),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),(int) (mostCurrent._pnlsureh.getHeight()-Common.PerXToCurrent((float) (10),mostCurrent.activityBA)));
// Sleep(0) hands control back to the message queue; the state is set after the call and read when
// the sub resumes in state 19.
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
state = 19;
break; }
case 19: {
state = -1;
// The logo fades in over 700 ms, and after one more Sleep(0) the list panel fades in the same way.
mostCurrent._imglogo.SetVisibleAnimated((int) (700),true);
Common.Sleep(mostCurrent.activityBA,this,(int) (0));
state = 20;
break; }
case 20: {
state = -1;
mostCurrent._pnlsureh.SetVisibleAnimated((int) (700),true);
// Shows the list and asks it to read the count and bind the rows again.
mostCurrent._lv.Show();
mostCurrent._lv.notifyDataSetChanged();
continue; }
default:
continue;
}
return;
}
}
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The list reads the cursor while the screen shows; it is closed only when the user leaves.
if (_userclosed) { 
mostCurrent._cur.Close();
 };
return "";
}
/**
 * When endread1.txt exists, shows its entries 0 and 1 on _btnendreding in two colours, with their
 * digits converted by _convertenglish.
 */
public static String  _activity_resume() throws Exception{
new List().Initialize();
CSBuilder _build = new CSBuilder();
if (File.Exists(File.getDirInternal(),"endread1.txt")) { 
List _endread1 = File.ReadList(File.getDirInternal(),"endread1.txt");
mostCurrent._btnendreding.setText(BA.ObjectToCharSequence(_build.Initialize().Color(Colors.RGB((int) (240),(int) (240),(int) (0))).Append(BA.ObjectToCharSequence("\u0631\u0641\u062a\u0646 \u0628\u0647:")).Color(Colors.RGB((int) (250),(int) (250),(int) (250))).Append(BA.ObjectToCharSequence("\u0622\u062e\u0631\u06cc\u0646 \u0645\u0637\u0627\u0644\u0639\u0647:"+_convertenglish(BA.ObjectToString(_endread1.Get((int) (0))))+" \u0622\u06cc\u0647:"+_convertenglish(BA.ObjectToString(_endread1.Get((int) (1)))))).PopAll().getObject()));
 };
return "";
}
/**
 * Starts two animator sets on the same view back to back: scale 1.2 to 1.0 over 300 ms, and scale
 * 1.0 to 1.2 over 100 ms, all linear.
 */
public static String  _animscale(ConcreteViewWrapper _v) throws Exception{
AnimatorSet _set1 = null;
AnimatorSet _set2 = null;
ObjectAnimator _scalex = null;
ObjectAnimator _scaley = null;
ObjectAnimator _scx1 = null;
ObjectAnimator _scy1 = null;
_set1 = new AnimatorSet();
_scalex = new ObjectAnimator();
_scaley = new ObjectAnimator();
_scalex.InitializeFloat(mostCurrent.activityBA,_v.getObject(),"scaleX",(float) (1.200f),(float) (1.000f),"AObj");
_scaley.InitializeFloat(mostCurrent.activityBA,_v.getObject(),"scaleY",(float) (1.200f),(float) (1.000f),"AObj");
_scalex.setDuration((long) (300));
_scaley.setDuration((long) (300));
_scalex.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_scaley.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_set1.Play(_scalex).with(_scaley);
_set1.Start();
_set2 = new AnimatorSet();
_scx1 = new ObjectAnimator();
_scy1 = new ObjectAnimator();
_scx1.InitializeFloat(mostCurrent.activityBA,_v.getObject(),"scaleX",(float) (1.000f),(float) (1.200f),"AObj");
_scy1.InitializeFloat(mostCurrent.activityBA,_v.getObject(),"scaleY",(float) (1.000f),(float) (1.200f),"AObj");
_scx1.setDuration((long) (100));
_scy1.setDuration((long) (100));
_scx1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_scy1.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_set2.Play(_scx1).with(_scy1);
_set2.Start();
return "";
}
/**
 * Selects tab 3: highlights this button in yellow, disables it, enables the other two, and
 * refreshes the list so the count and rows follow the new tab.
 */
public static String  _btndown_click() throws Exception{
_swichtab1 = (int) (3);
mostCurrent._btnsours.setTextColor(Colors.RGB((int) (70),(int) (0),(int) (0)));
mostCurrent._btnjuz.setTextColor(Colors.RGB((int) (70),(int) (0),(int) (0)));
mostCurrent._btndown.setTextColor(Colors.Yellow);
mostCurrent._btndown.setEnabled(false);
mostCurrent._btnsours.setEnabled(true);
mostCurrent._btnjuz.setEnabled(true);
mostCurrent._lv.notifyDataSetChanged();
return "";
}
public static String  _btnendreding_click() throws Exception{
new List().Initialize();
// The file must hold at least three entries. Entry 0 goes to _surmaego, entry 2 to _intgoayesurhe
// and entry 1 to _intgoayesurhe2. Entry 2 is the chapter, which stands at list row chapter - 1.
if (File.Exists(File.getDirInternal(),"endread1.txt")) { 
List _endread1 = File.ReadList(File.getDirInternal(),"endread1.txt");
ma._surmaego = BA.ObjectToString(_endread1.Get((int) (0)));
ma._intgoayesurhe = (int) (BA.ObjectToNumber(_endread1.Get((int) (2))));
ma._intgoayesurhe2 = (int) (BA.ObjectToNumber(_endread1.Get((int) (1))));
// The ma fields are set before _lv_itemclick starts the next screen. With entries "2", "7" and
// "36" the chapter is 36 and list row 35 is opened.
ma._goayesurhe = true;
_lv_itemclick((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Null),(int) (BA.ObjectToNumber(_endread1.Get((int) (2))))-1);
};
return "";
}
/**
 * Same pattern as _btndown_click, for tab 1.
 */
public static String  _btnjuz_click() throws Exception{
mostCurrent._btnjuz.setTextColor(Colors.Yellow);
mostCurrent._btnsours.setTextColor(Colors.RGB((int) (70),(int) (0),(int) (0)));
mostCurrent._btndown.setTextColor(Colors.RGB((int) (70),(int) (0),(int) (0)));
mostCurrent._btnsours.setEnabled(true);
mostCurrent._btnjuz.setEnabled(false);
mostCurrent._btndown.setEnabled(true);
_swichtab1 = (int) (1);
mostCurrent._lv.notifyDataSetChanged();
return "";
}
/**
 * Same pattern as _btndown_click, for tab 2.
 */
public static String  _btnsours_click() throws Exception{
mostCurrent._btnsours.setTextColor(Colors.Yellow);
mostCurrent._btnjuz.setTextColor(Colors.RGB((int) (70),(int) (0),(int) (0)));
mostCurrent._btndown.setTextColor(Colors.RGB((int) (70),(int) (0),(int) (0)));
mostCurrent._btnsours.setEnabled(false);
mostCurrent._btnjuz.setEnabled(true);
mostCurrent._btndown.setEnabled(true);
_swichtab1 = (int) (2);
mostCurrent._lv.notifyDataSetChanged();
return "";
}
// replaces Latin digits with Arabic-Indic digits
public static String  _convertenglish(String _st) throws Exception{
return _st.replace("0","\u0660").replace("1","\u0661").replace("2","\u0662").replace("3","\u0663").replace("4","\u0664").replace("5","\u0665").replace("6","\u0666").replace("7","\u0667").replace("8","\u0668").replace("9","\u0669");
}
/**
 * Hides _panel4 on any focus change of the search box, on both gaining and losing focus.
 */
public static String  _edittext1_focuschanged(boolean _hasfocus) throws Exception{
Common.LogImpl("71245185","DDDDDDDDD",0);
mostCurrent._panel4.setVisible(false);
return "";
}
public static String  _edittext1_textchanged(String _old,String _new) throws Exception{
Common.LogImpl("71310723","ddddddddddddDDDDDDDDD",0);
// The text is bound as a parameter, but any % or _ typed by the user still acts as a LIKE
// wildcard. Empty text reloads every row. The old cursor is closed before it is replaced.
mostCurrent._cur.Close();
if ((_new).equals("") == false) { 
// The search text is wrapped for a substring match: typing "ab" binds "%ab%".
mostCurrent._cur.setObject(starter._sql2.ExecQuery2("select * from chapters Where surahNames like ?",new String[]{"%"+_new+"%"}));
 }else {
mostCurrent._cur.setObject(starter._sql2.ExecQuery("select * from chapters"));
 };
mostCurrent._lv.notifyDataSetChanged();
return "";
}
/**
 * Creates fresh wrappers for each view and loads two fonts from the assets; it runs for each new
 * screen instance, before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._farsifont = new TypefaceWrapper();
mostCurrent._farsifont.setObject(TypefaceWrapper.LoadFromAssets("fontsamim.ttf"));
mostCurrent._fonta = new TypefaceWrapper();
mostCurrent._fonta.setObject(TypefaceWrapper.LoadFromAssets("badr.ttf"));
mostCurrent._imglogo = new ImageViewWrapper();
mostCurrent._pnlsureh = new PanelWrapper();
mostCurrent._lv = new Hitex_LayoutView();
mostCurrent._cur = new SQL.CursorWrapper();
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._pnlexit = new PanelWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._util = new Hitex_Utils();
mostCurrent._tabhost1 = new TabHostWrapper();
mostCurrent._btnsours = new ButtonWrapper();
mostCurrent._btndown = new ButtonWrapper();
mostCurrent._btnjuz = new ButtonWrapper();
mostCurrent._btnendreding = new ButtonWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._btntl = new ButtonWrapper();
mostCurrent._panel4 = new PanelWrapper();
_fff = 0;
return "";
}
/**
 * Tab 1 has 31 rows and tab 3 has 4. Otherwise a non-empty search shows the cursor's row count,
 * and an empty one shows 115. For example, if the search matches 3 rows, 3 is returned.
 */
public static int  _lv_getitemcount() throws Exception{
if (_swichtab1==1) { 
return (int) (31);
 };
if (_swichtab1==3) { 
return (int) (4);
 };
if ((mostCurrent._edittext1.getText()).equals("") == false) { 
return mostCurrent._cur.getRowCount();
 }else {
return (int) (115);
 }
}
/**
 * In tab 3 the index picks one of four store pages. In any other tab it moves the cursor to the
 * row and starts actquran with that row's chapter and name.
 */
public static String  _lv_itemclick(PanelWrapper _ic,int _index) throws Exception{
IntentWrapper _i1 = null;
AriaMarkets _av = null;
if (_swichtab1==3) { 
_av = new AriaMarkets();
switch (_index) {
case 0: {
_av.Cafebazaar_SafheBarname("mkh.abdolbasrsuondoflain.com");
 break; }
case 1: {
_av.Cafebazaar_SafheBarname("ir.asfisuondofflainttt.com");
 break; }
case 2: {
_av.Cafebazaar_SafheBarname("ir.manshvisuondofflain.com");
 break; }
case 3: {
_av.Cafebazaar_SafheBarname("pishgam.qhshateryp.com");
 break; }
}
;
 }else {
// The index is a row of the current cursor, which holds only the matches while a search is active.
mostCurrent._cur.setPosition(_index);
_i1 = new IntentWrapper();
_i1.Initialize("","");
_i1.SetComponent(B4AApplication.getPackageName()+"/.actquran");
_i1.PutExtra("intchapter",(Object)(mostCurrent._cur.GetInt("chapter")));
// The display name is a fixed prefix plus the SurehErab column.
_i1.PutExtra("Surename",(Object)("\u0633\u064f\u0648\u0631\u064e\u0629\u064f "+mostCurrent._cur.GetString("SurehErab")));
Common.StartActivity(processBA,(Object)(_i1.getObject()));
 };
return "";
}
/**
 * Fills the three labels found by tag lbl, lbl2 and lbl3, and uses the tab to pick between fixed
 * part rows, four fixed store rows and cursor rows.
 */
public static String  _lv_onbindviewholder(PanelWrapper _vh,int _i2) throws Exception{
LabelWrapper _lbl = null;
LabelWrapper _lbl2 = null;
LabelWrapper _lbl3 = null;
TypefaceWrapper _fonts = null;
CSBuilder _builder = null;
// Rows below 114, or below 30 in tab 1, are filled. In tab 2 the list asks for 115 rows, so index
// 114 is hidden; in tab 1 it asks for 31, so index 30 is hidden.
if ((_i2<114 && _swichtab1!=1) || (_i2<30 && _swichtab1==1)) { 
mostCurrent._cur.setPosition(_i2);
_lbl = new LabelWrapper();
_lbl.setObject((TextView) mostCurrent._util.GetViewByTag(_vh,"lbl").getObject());
_lbl2 = new LabelWrapper();
_lbl2.setObject((TextView) mostCurrent._util.GetViewByTag(_vh,"lbl2").getObject());
_lbl3 = new LabelWrapper();
_lbl3.setObject((TextView) mostCurrent._util.GetViewByTag(_vh,"lbl3").getObject());
if (_swichtab1==1) { 
// Part rows show index + 1 in Arabic-Indic digits, so index 0 shows 1, and "*" in the other two
// labels.
_lbl.setText(BA.ObjectToCharSequence("\u062c\u0632\u0621: "+_convertenglish(BA.NumberToString(_i2+1))));
_lbl2.setText(BA.ObjectToCharSequence("*"));
_lbl3.setText(BA.ObjectToCharSequence("*"));
if (_i2+1==31) { 
_lbl.setText(BA.ObjectToCharSequence(""));
_lbl2.setText(BA.ObjectToCharSequence(""));
_lbl3.setText(BA.ObjectToCharSequence(""));
_vh.setBackground((Drawable)(Common.Null));
 };
 }else if(_swichtab1==3) { 
// Store rows use the second font and a fixed title per index 0 to 3.
_lbl.setTypeface(mostCurrent._fonta.getObject());
switch (_i2) {
case 0: {
_lbl.setText(BA.ObjectToCharSequence("\u0642\u0631\u0627\u0626\u062a \u0639\u0628\u062f\u0627\u0644\u0628\u0627\u0633\u0637(\u062c\u062f\u06cc\u062f)"));
_lbl2.setText(BA.ObjectToCharSequence(_convertenglish("*")));
_lbl3.setText(BA.ObjectToCharSequence(_convertenglish("*")));
 break; }
case 1: {
_lbl.setText(BA.ObjectToCharSequence(" \u0642\u0631\u0627\u0626\u062a \u0627\u0644\u0639\u0641\u0627\u0633\u064a"));
_lbl3.setText(BA.ObjectToCharSequence(_convertenglish("*")));
_lbl2.setText(BA.ObjectToCharSequence("*"));
 break; }
case 2: {
_lbl.setText(BA.ObjectToCharSequence(" \u0642\u0631\u0627\u0626\u062a \u0645\u0646\u0634\u0627\u0648\u064a"));
_lbl3.setText(BA.ObjectToCharSequence(_convertenglish("*")));
_lbl2.setText(BA.ObjectToCharSequence("*"));
 break; }
case 3: {
_lbl.setText(BA.ObjectToCharSequence(" \u0642\u0631\u0627\u0626\u062a \u0634\u0627\u0637\u0631\u06cc"));
_lbl3.setText(BA.ObjectToCharSequence(_convertenglish("*")));
_lbl2.setText(BA.ObjectToCharSequence("*"));
 break; }
}
;
 }else {
// Chapter rows load the font from the assets each time a row is bound, then show the name at size
// 23, with the verse count and chapter number in Arabic-Indic digits.
_fonts = new TypefaceWrapper();
_fonts.setObject(TypefaceWrapper.LoadFromAssets("quranfont.ttf"));
_builder = new CSBuilder();
_lbl.setText(BA.ObjectToCharSequence(_builder.Initialize().Size((int) (13)).Typeface(_fonts.getObject()).Append(BA.ObjectToCharSequence("")).Size((int) (23)).Append(BA.ObjectToCharSequence(mostCurrent._cur.GetString("SurehErab"))).PopAll().getObject()));
_lbl2.setText(BA.ObjectToCharSequence(_builder.Initialize().Append(BA.ObjectToCharSequence("")).Append(BA.ObjectToCharSequence(_convertenglish(mostCurrent._cur.GetString("verses")))).PopAll().getObject()));
_lbl3.setText(BA.ObjectToCharSequence(_convertenglish(mostCurrent._cur.GetString("chapter"))));
 };
// Filled rows are 2 dip taller than the height set when the holder was created.
_vh.setHeight((int) (mostCurrent._panel1.getHeight()+Common.DipToCurrent((int) (2))));
_vh.setVisible(true);
 }else {
// Rows outside the filled range are hidden but still take their place in the list.
_vh.setVisible(false);
 };
return "";
}
/**
 * Each holder gets layout "1" and starts at _panel1's height; binding then adds 2 dip.
 */
public static String  _lv_oncreateviewholder(PanelWrapper _vh,int _i) throws Exception{
_vh.LoadLayout("1",mostCurrent.activityBA);
_vh.setHeight(mostCurrent._panel1.getHeight());
return "";
}
/**
 * Runs once per process: selects market "bazaar" and starts with tab 0.
 */
public static String  _process_globals() throws Exception{
_market = "bazaar";
_swichtab1 = 0;
return "";
}
/**
 * On API 21 and above it reaches the window through JavaObject. It adds
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and clears the translucent navigation flag, both needed for a
 * bar colour to apply, then sets the colour. Older versions are left unchanged.
 */
public static String  _setnavigationbarcolor(int _c) throws Exception{
new Phone();
if (Phone.getSdkVersion()>=21) { 
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
new JavaObject();
_jo = _jo.RunMethodJO("getWindow",(Object[])(Common.Null));
_jo.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_jo.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)});
_jo.RunMethod("setNavigationBarColor",new Object[]{(Object)(_c)});
 };
return "";
}
/**
 * Same steps as _setnavigationbarcolor, for the status bar and its translucent flag.
 */
public static String  _setstatusbarcolor(int _c) throws Exception{
new Phone();
if (Phone.getSdkVersion()>=21) { 
JavaObject _jo = new JavaObject();
_jo.InitializeContext(processBA);
new JavaObject();
_jo = _jo.RunMethodJO("getWindow",(Object[])(Common.Null));
_jo.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_jo.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_jo.RunMethod("setStatusBarColor",new Object[]{(Object)(_c)});
 };
return "";
}
}
