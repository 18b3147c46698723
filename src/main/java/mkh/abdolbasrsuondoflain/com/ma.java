/*
 * Runs the app's main screen inside the B4A runtime. The Android lifecycle callbacks are forwarded
 * as named events (activity_create, activity_resume, activity_pause, key, menu and permission
 * events) through the process-wide processBA. Those events reach the underscore-prefixed static
 * subs lower down, which load layout "ma2", fill a chapter-name autocomplete from the chapters
 * table and animate the entry views. They also open other activities, installed apps or market
 * pages. Startup runs in a fixed order: onCreate builds processBA and a BALayout, and
 * WaitForLayout polls until the layout is measured. afterFirstLayout then builds activityBA, runs
 * the process globals and _globals, and raises activity_create before activity_resume. Every sub
 * reaches views and instance fields through the static mostCurrent, so a sub that runs while
 * mostCurrent is null has no screen to work on.
 */
package mkh.abdolbasrsuondoflain.com;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ma extends Activity implements B4AActivity{
	/**
	 * Points at the instance that last ran onCreate or onResume and is set to null in onPause.
	 * Lifecycle code compares it with this to ignore callbacks and posted runnables that belong to
	 * a stale instance.
	 */
	public static ma mostCurrent;
	/**
	 * Set to false at the start of each onCreate and to true by WaitForLayout once it has handed
	 * off to afterFirstLayout. This keeps the hand-off from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its firsttime argument and then set to false. Being static, it
	 * stays false for later activity instances in the same process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only on the first onCreate in a process. Its null check is how onCreate tells a
	 * fresh process from the re-creation of this activity.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * These two constants are read in onCreate to request a title-less, full-screen window.
     */
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * older instance so that only one copy of this screen stays alive. onDestroy sets it back to
     * null.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// On a fresh process this branch builds processBA, lets loadHtSubs scan this class for the
		// event subs, and stores the display density in BALayout for later dip-to-pixel scaling.
		// In an existing process it only finishes the remembered previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.ma");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps a re-created instance from finishing itself when the weak
			// reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ma).");
				p.finish();
			}
		}
        // The activity stays marked as paused from here until afterFirstLayout has raised
        // activity_create and is about to raise activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android accepts requestFeature only before any content is set, so this has to come
		// before setContentView below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
			// Clears the shared weak reference to an activity BA, so nothing reaches the previous
			// instance's BA before afterFirstLayout stores the new one.
			processBA.sharedProcessBA.activityBA = null;
			layout = new BALayout(this);
			setContentView(layout);
			// Resetting the flag lets the WaitForLayout poll run again for this new instance.
			afterFirstLayout = false;
			WaitForLayout wl = new WaitForLayout();
			// The starter helper receives wl. When it returns true, this method schedules the
			// first layout poll 5 ms later itself; when it returns false, this method does not
			// post wl.
			if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		        BA.handler.postDelayed(wl, 5);

	}
	// Polls until the root layout has been measured, then finishes the activity creation.
	static class WaitForLayout implements Runnable {
		/**
		 * Runs on the main handler. It exits if the hand-off has already happened or no instance
		 * is current. While the layout is still unmeasured (width 0) it reposts itself every 5 ms.
		 * Once the layout has a size, it copies that measured width and height into the layout
		 * params, sets the flag and continues creation.
		 */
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
	 * Finishes creation for the current instance only. The order matters: the process globals and
	 * _globals run before activity_create, because _activity_create starts animations on _a1, _a2
	 * and _a3, which only _globals creates.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.ma");
        
        // Publishes the new activity BA through a weak reference, so the shared process BA does
        // not keep this activity alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only the first time. CREATE hands the runtime this class
        // name, both BA objects, the wrapper, the density and the instance, and the wrapper is
        // then set up again for shell use.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mkh.abdolbasrsuondoflain.com.ma", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (ma) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The activity_create handler can leave the screen, for example by starting another
		// activity, which triggers onPause and clears mostCurrent. In that case resume is not
		// raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ma) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11 on, so it is called through reflection. A
        // failure is printed and creation continues.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }

	/**
	 * Collects menu items lazily in the order they are added. They are turned into real menu
	 * entries only when onCreateOptionsMenu runs.
	 */
	@Override
	 public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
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
				        // The value 1 passed to setShowAsAction is
				        // MenuItem.SHOW_AS_ACTION_IF_ROOM, so only items marked addToBar go into
				        // the action bar, and only if there is room.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The click event name is lower-cased with the runtime's culture, so that it matches
			// the lower-case sub names the runtime looks up.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is handled only when a home-click sub existed at menu creation, because that
    // is the only case where it was enabled.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // This always returns true, so the menu is shown. The hook can change the menu before that
    // happens.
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
       // The focus change is forwarded only when a matching sub exists, which avoids raising an
       // event that has no handler.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises "<eventName>_click" with the item title as the sender and always reports the
		 * click as handled.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object. Other modules pass the result of getObject() to StartActivity to
     * open this screen, in the same way this file opens its sibling modules.
     */
    public static Class<?> getObject() {
		return ma.class;
	}
    /**
     * Each cache starts as null, meaning not checked yet. The first key event looks up whether the
     * sub exists and stores the answer for the life of this instance.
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress consumes the key, while false on Back
         * finishes the activity. Worked case: _activity_keypress returns True for Back, so Back
         * only toggles panels and never reaches finish. For any other key it returns False, so the
         * key goes on to super.onKeyDown.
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means later getIntent calls return the newest intent rather than
        // the one that started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (ma) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the remembered instance so that a later onCreate does not try to finish a
		// destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // activityBA is still null during the first resume after creation. That resume is raised
        // by afterFirstLayout, so the posted ResumeMessage is only used for later resumes.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity only weakly and checks that it is still current before it runs. A resume
     * posted just before a pause, or before another instance took over, is dropped without raising
     * activity_resume.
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
	        BA.LogInfo("** Activity (ma) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}    	
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result, including the data intent. The hook receives only the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which runs _globals and creates fresh view and animation wrappers
     * for the current instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission. grantResults value 0 is
        // PackageManager.PERMISSION_GRANTED, so the second argument is true exactly when that
        // permission was granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }
    public static void initializeProcessGlobals() {
        try {
            // Looks up the main module by building the class name from the package name and calls
            // its static initializeProcessGlobals through reflection. Any reflection failure is
            // rethrown unchecked, which stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static com.AB.ABZipUnzip.ABZipUnzip _z = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cour = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a1 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a2 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a3 = null;
public anywheresoftware.b4a.objects.AnimationWrapper _a4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview6 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview5 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spottherapps = null;
public anywheresoftware.b4a.ariagplib.AriaMarkets _shoappa4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexit = null;
/**
 * Selects the branch taken by the comment and other-apps subs, which compare it with "bazaar1" and
 * "myket". Within this file it is set only by _globals, to "bazaar1".
 */
public static String _market = "";
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1surhe = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextgetaye = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
public anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper _seasure = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlgosureandauye = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgotoaye = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlexit2 = null;
/**
 * Set to True by both go buttons and by the search field's click. Being public static, it stays
 * readable after this screen pauses.
 */
public static boolean _goayesurhe = false;
/**
 * Chapter number chosen by the go-to-verse form or restored from endread1.txt. It is also the
 * value sent as the intchapter extra.
 */
public static int _intgoayesurhe = 0;
/**
 * Verse number: parsed from the verse field, or read from index 1 of endread1.txt.
 */
public static int _intgoayesurhe2 = 0;
public static String _surhname1 = "";
public static String _surmaego = "";
public static boolean _activead = false;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
/**
 * Set to 0 by _ziartashura_click and to 1 by _aytekorsi_click, just before either of them starts
 * act_matn.
 */
public static int _zirt_or_ayt = 0;
public anywheresoftware.b4a.objects.LabelWrapper _ziartashura = null;
public anywheresoftware.b4a.objects.LabelWrapper _aytekorsi = null;
/**
 * These references to sibling modules supply getObject() targets for StartActivity and give access
 * to their fields, such as the ad unit ids, the starter's _sql2 database and the cheshmak
 * service's _root map.
 */
public mkh.abdolbasrsuondoflain.com.main _main = null;
public mkh.abdolbasrsuondoflain.com.listsoure _listsoure = null;
public mkh.abdolbasrsuondoflain.com.actquran _actquran = null;
public mkh.abdolbasrsuondoflain.com.act_matn _act_matn = null;
public mkh.abdolbasrsuondoflain.com.starter _starter = null;
public mkh.abdolbasrsuondoflain.com.httputils2service _httputils2service = null;
public mkh.abdolbasrsuondoflain.com.codemodule _codemodule = null;
public mkh.abdolbasrsuondoflain.com.listpartsou _listpartsou = null;
public mkh.abdolbasrsuondoflain.com.showtfsir _showtfsir = null;
public mkh.abdolbasrsuondoflain.com.showpagetaha _showpagetaha = null;
public mkh.abdolbasrsuondoflain.com.playbc _playbc = null;
public mkh.abdolbasrsuondoflain.com.tfsir _tfsir = null;
public mkh.abdolbasrsuondoflain.com.abute _abute = null;
public mkh.abdolbasrsuondoflain.com.cheshmakservice _cheshmakservice = null;
public mkh.abdolbasrsuondoflain.com.estekhare_result _estekhare_result = null;
public mkh.abdolbasrsuondoflain.com.search _search = null;
public mkh.abdolbasrsuondoflain.com.setti _setti = null;
public mkh.abdolbasrsuondoflain.com.tfs _tfs = null;
/**
 * Builds the screen once _globals has created the wrappers. It loads layout "ma2", sets up the
 * interstitial ad with the ad unit id from the code module, and runs the one-time settings-file
 * migration. It then fills the chapter autocomplete, starts the slide-in animations, fills the
 * other-apps spinner, raises the overlay panels and adds a banner at the bottom.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
b4a.cheshmak.wrapper.CheshmakBannerAds _banner = null;
    mostCurrent._activity.LoadLayout("ma2",mostCurrent.activityBA);
    anywheresoftware.b4a.keywords.Common.LogImpl("712517382","bbb"+mostCurrent._codemodule._ad_unit_id_banner,0);
    anywheresoftware.b4a.keywords.Common.LogImpl("712517383","full"+mostCurrent._codemodule._ad_unit_id_interstitial,0);
    mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"InterstitialAd",mostCurrent._codemodule._ad_unit_id_interstitial);
    // One-time migration: drop the old settings file and leave a marker.
    if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sitting111")) {
        anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sitting");
        anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sitting111","");
    };
    try {
        // Reads every chapters row in order. An empty table gives limit5 = -1, so the loop body
        // never runs and the autocomplete gets an empty list. Any exception here, such as a
        // failing query, is logged and skips the rest of the block.
        mostCurrent._c1.setObject((android.database.Cursor)(mostCurrent._starter._sql2.ExecQuery("select* from chapters")));
        _list1 = new anywheresoftware.b4a.objects.collections.List();
        _list1.Initialize();
        {
        final int step5 = 1;
        final int limit5 = (int) (mostCurrent._c1.getRowCount()-1);
        int i = (int) (0) ;
        for (;i <= limit5 ;i = i + step5 ) {
            mostCurrent._c1.setPosition(i);
            // AddAll is given a one-element list, so each row adds exactly one chapter name.
            _list1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._c1.GetString("surahNames")}));
        }
    };
    mostCurrent._c1.Close();
    mostCurrent._seasure.SelectAll();
    // The items are shown with the default typeface (Null), right gravity, text size 14 and colour
    // RGB(82,0,0).
    mostCurrent._seasure.SetItems2(ma.processBA,_list1,(android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Null),anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,14,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (82),(int) (0),(int) (0)));
    } 
       catch (Exception e18) {
			processBA.setLastException(e18);
        anywheresoftware.b4a.keywords.Common.LogImpl("712517425",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
    };
    // Each translate starts 300 px above the view (the fourth argument, fromDY) and ends at its
    // place (0,0) over 2000 ms. The repeat count is 0, so it plays once; REVERSE only matters when
    // an animation repeats.
    mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"hhjhhh",(float) (0),(float) (-300),(float) (0),(float) (0));
    mostCurrent._a1.setDuration((long) (2000));
    mostCurrent._a1.setRepeatCount((int) (0));
    mostCurrent._a1.setRepeatMode(android.view.animation.Animation.REVERSE);
    mostCurrent._a1.Start((android.view.View)(mostCurrent._imageview7.getObject()));
    mostCurrent._a2.InitializeTranslate(mostCurrent.activityBA,"hhjhhh",(float) (0),(float) (-300),(float) (0),(float) (0));
    mostCurrent._a2.setDuration((long) (2000));
    mostCurrent._a2.setRepeatCount((int) (0));
    mostCurrent._a2.setRepeatMode(android.view.animation.Animation.REVERSE);
    mostCurrent._a2.Start((android.view.View)(mostCurrent._imageview6.getObject()));
    // _a1 is initialized again with the same values before it is started on the button and both
    // labels. A later InitializeTranslate on _a1 replaces its settings for the Start calls that
    // follow it.
    mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"hhjhhh",(float) (0),(float) (-300),(float) (0),(float) (0));
    mostCurrent._a1.setDuration((long) (2000));
    mostCurrent._a1.setRepeatCount((int) (0));
    mostCurrent._a1.setRepeatMode(android.view.animation.Animation.REVERSE);
    mostCurrent._a1.Start((android.view.View)(mostCurrent._button7.getObject()));
    mostCurrent._a1.Start((android.view.View)(mostCurrent._ziartashura.getObject()));
    mostCurrent._a1.Start((android.view.View)(mostCurrent._aytekorsi.getObject()));
    // Views lower on the screen start 1000 px above their place instead of 300, so they slide in
    // from further up in the same 2000 ms.
    mostCurrent._a3.InitializeTranslate(mostCurrent.activityBA,"hhjhhh",(float) (0),(float) (-1000),(float) (0),(float) (0));
    mostCurrent._a3.setDuration((long) (2000));
    mostCurrent._a3.setRepeatCount((int) (0));
    mostCurrent._a3.setRepeatMode(android.view.animation.Animation.REVERSE);
    mostCurrent._a3.Start((android.view.View)(mostCurrent._imageview5.getObject()));
    mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"hhjhhh",(float) (0),(float) (-1000),(float) (0),(float) (0));
    mostCurrent._a1.setDuration((long) (2000));
    mostCurrent._a1.setRepeatCount((int) (0));
    mostCurrent._a1.setRepeatMode(android.view.animation.Animation.REVERSE);
    mostCurrent._a1.Start((android.view.View)(mostCurrent._button6.getObject()));
    mostCurrent._a1.InitializeTranslate(mostCurrent.activityBA,"hhjhhh",(float) (0),(float) (-1000),(float) (0),(float) (0));
    mostCurrent._a1.setDuration((long) (2000));
    mostCurrent._a1.setRepeatCount((int) (0));
    mostCurrent._a1.setRepeatMode(android.view.animation.Animation.REVERSE);
    mostCurrent._a1.Start((android.view.View)(mostCurrent._button4.getObject()));
    // The seventh, empty entry is selected by index 6, so the spinner first shows a blank entry
    // and any real choice raises an item-click event.
    mostCurrent._spottherapps.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"تفسیر نمونه","مفاتیح الجنان صوتی","نهج البلاغه صوتی","صحیفه سجادیه صوتی","رساله توضیح المسائل","زندگی نامه پیامبران",""}));
    mostCurrent._spottherapps.setSelectedIndex((int) (6));
    // Brings both panels to the top of the z-order, so they cover the animated views whenever they
    // are made visible.
    mostCurrent._pnlgosureandauye.BringToFront();
    mostCurrent._pnlexit.BringToFront();
    _banner = new b4a.cheshmak.wrapper.CheshmakBannerAds();
    _banner.Initialize(mostCurrent.activityBA);
    // Adds the banner at x 0 with full width (-1 is MATCH_PARENT) and a height of 50 dip, its top
    // 60 dip above the bottom edge. Worked case: an 800 px tall activity at density 2 gives top =
    // 800 - 120 = 680 and height 100, so the banner ends 20 px above the bottom.
    mostCurrent._activity.AddView((android.view.View)(_banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
    return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// switchObjectToInt returns 0 when the key is Back and -1 otherwise. Only Back enters the case.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0: {
// Back first closes the go-to-verse panel if it is open. Otherwise it toggles the exit panel, and
// every change is animated over 500 ms.
if (mostCurrent._pnlgosureandauye.getVisible()) { 
mostCurrent._pnlgosureandauye.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 }else 
{ 
if (mostCurrent._pnlexit.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlexit.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
 }else 
{ 
if (mostCurrent._pnlexit.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlexit.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
 };};
 };
// Returning True for Back tells runDirectly that the key was handled, so the activity is never
// finished by Back. Every other key returns False and falls through to the default handling.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_resume() throws Exception{
// Runs the version check on every resume, so the update prompt can appear each time the screen
// comes back.
anywheresoftware.b4a.keywords.Common.LogImpl("712648449","K",0);
_update();
return "";
}
public static String  _adbabylon_click() throws Exception{
anywheresoftware.b4a.ariagplib.AriaMarkets _shoappa = null;
_shoappa = new anywheresoftware.b4a.ariagplib.AriaMarkets();
_shoappa.Cafebazaar_SafheBarname("com.babylon.phoenix");
return "";
}
/**
 * Plays a press effect on the given view: it scales from 0.8 up to full size around the view's
 * centre in 200 ms. Any failure is logged instead of thrown, so a click handler carries on even if
 * the sender is not a view.
 */
public static String  _animtclickbtns(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
try { 
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
_anim.InitializeScaleCenter(mostCurrent.activityBA,"AnimCoinBoxBtn",(float) (0.8),(float) (0.8),(float) (1.0),(float) (1.0),(_view.getObject()));
_anim.setRepeatCount((int) (0));
_anim.setDuration((long) (200));
_anim.Start((android.view.View)(_view.getObject()));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("714483466",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _aytekorsi_click() throws Exception{
// The sender is wrapped as a generic view wrapper so that any clicked view type can be passed to
// the press animation.
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_zirt_or_ayt = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_matn.getObject()));
return "";
}
public static String  _btnabute_click() throws Exception{
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._abute.getObject()));
return "";
}
public static String  _btnapps_click() throws Exception{
// Sharing is delegated to _lblshareapp_click, which plays the press effect on the sender again and
// starts the share intent.
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_lblshareapp_click();
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
return "";
}
public static String  _btnendread_click() throws Exception{
// Resumes reading from the position saved in endread1.txt: index 0 is the chapter name, index 2
// the chapter number and index 1 the verse. The chapter row supplies the SurehErab text for the
// Surename extra, and the actquran activity is then started. Nothing happens when the file is
// missing.
anywheresoftware.b4a.objects.collections.List _end = null;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_end = new anywheresoftware.b4a.objects.collections.List();
_end.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"endread1.txt")) {
_end = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"endread1.txt");
_surmaego = BA.ObjectToString(_end.Get((int) (0)));
_intgoayesurhe = (int) (BA.ObjectToNumber(_end.Get((int) (2))));
_intgoayesurhe2 = (int) (BA.ObjectToNumber(_end.Get((int) (1))));
_goayesurhe = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._starter._sql2.ExecQuery2("select * from chapters where Chapter = ?",new String[]{BA.NumberToString(_intgoayesurhe)})));
_cur.setPosition((int) (0));
anywheresoftware.b4a.objects.IntentWrapper _in = new anywheresoftware.b4a.objects.IntentWrapper();
// The intent is created with empty action and data and is given an explicit component, so it
// targets this app's actquran activity directly.
_in.Initialize("","");
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actquran");
_in.PutExtra("intchapter",(Object)(_intgoayesurhe));
_in.PutExtra("Surename","\u0633\u064f\u0648\u0631\u064e\u0629\u064f "+_cur.GetString("SurehErab"));
_cur.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 };
return "";
}
public static String  _btngosurehx_click() throws Exception{
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
mostCurrent._pnlgosureandauye.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btngosurhe_click() throws Exception{
// Finds the first chapter whose surahnames contains the typed text; with LIKE '%text%' and several
// matches, the first row returned wins. The toast always shows the chapter number and the verse
// text. Navigation happens only when both fields are non-empty.
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cur.setObject((android.database.Cursor)(mostCurrent._starter._sql2.ExecQuery2("select * from chapters where surahnames like ?",new String[]{"%"+mostCurrent._seasure.getText()+"%"})));
_cur.setPosition((int) (0));
try { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(BA.NumberToString(_cur.GetInt("chapter"))+"  *  "+mostCurrent._edittextgetaye.getText()),anywheresoftware.b4a.keywords.Common.True);
_goayesurhe = anywheresoftware.b4a.keywords.Common.True;
if ((mostCurrent._seasure.getText()).equals("") == false && (mostCurrent._edittextgetaye.getText()).equals("") == false) { 
_surmaego = mostCurrent._seasure.getText();
_intgoayesurhe = _cur.GetInt("chapter");
// The verse text is parsed as a double and truncated, so "12.7" gives 12. Non-numeric text throws
// NumberFormatException, which the catch below logs, and no activity is started.
_intgoayesurhe2 = (int)(Double.parseDouble(mostCurrent._edittextgetaye.getText()));
_surhname1 = mostCurrent._seasure.getText();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("","");
_in.SetComponent(anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/.actquran");
_in.PutExtra("intchapter",(Object)(_cur.GetInt("chapter")));
_in.PutExtra("Surename","\u0633\u064f\u0648\u0631\u064e\u0629\u064f "+_cur.GetString("SurehErab"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
mostCurrent._pnlgosureandauye.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Reached when either field is empty. Because the search is '%%' when the name is empty, the toast
// above will already have shown the chapter number of the first row.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("سوره و آیه رو وارد کنید!"),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
anywheresoftware.b4a.keywords.Common.LogImpl("713828131",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_cur.Close();
return "";
}
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// Builds an EDIT intent with the market URI. StartActivity then lets the system pick the app that
// handles it.
_i.Initialize("android.intent.action.EDIT","bazaar://collection?slug=by_author&aid=448956070081");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _button4_click() throws Exception{
// Opens the companion app when the package manager returns a launch intent for it. Otherwise a
// modal Msgbox2 offers to install it, and only a POSITIVE answer opens its market page.
anywheresoftware.b4a.phone.PackageManagerWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int _result = 0;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_p = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = _p.GetApplicationIntent("ir.nahjsecrisam.coma");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لازم است یکبار نصب شود"),BA.ObjectToCharSequence("این برنامه روی گوشی شما نصب نیست فقط یکبار نصب کنید"),"نصب نهج لبلاغه","بعدا","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
new anywheresoftware.b4a.ariagplib.AriaMarkets().Cafebazaar_SafheBarname("ir.nahjsecrisam.coma");
 };
 };
return "";
}
public static String  _button6_click() throws Exception{
// Works the same way as _button4_click for a different companion package: launch it if installed,
// otherwise ask and, on a positive answer, open its market page.
anywheresoftware.b4a.phone.PackageManagerWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
int _result = 0;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_p = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in = _p.GetApplicationIntent("mafate.rahpoyan.mj");
if (_in.IsInitialized()) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
 }else {
_result = 0;
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("لازم است یکبار نصب شود"),BA.ObjectToCharSequence("این برنامه روی گوشی شما نصب نیست فقط یکبار نصب کنید"),"نصب مفاتیح الجنان","بعدا","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
new anywheresoftware.b4a.ariagplib.AriaMarkets().Cafebazaar_SafheBarname("mafate.rahpoyan.mj");
 };
 };
return "";
}
public static String  _button7_click() throws Exception{
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._search.getObject()));
return "";
}
// Replaces western digits with Arabic-Indic digits.
public static String  _convertenglish(String _st) throws Exception{
String _result = "";
_result = "";
// Each digit is replaced on its own, and the replacements add no ASCII digits, so the order of the
// calls does not matter. Worked case: "105" becomes "١٠٥", and text without digits comes back
// unchanged.
_result = _st;
_result = _result.replace("0","٠");
_result = _result.replace("1","١");
_result = _result.replace("2","٢");
_result = _result.replace("3","٣");
_result = _result.replace("4","٤");
_result = _result.replace("5","٥");
_result = _result.replace("6","٦");
_result = _result.replace("7","٧");
_result = _result.replace("8","٨");
_result = _result.replace("9","٩");
if (true) return _result;
return "";
}
public static String  _edittextgetaye_textchanged(String _old,String _new) throws Exception{
return "";
}
public static String  _globals() throws Exception{
// Runs through the globals event before every activity_create. It gives the new instance fresh
// wrappers and resets _market to "bazaar1", so state from an earlier instance is not reused.
mostCurrent._a1 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a2 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a3 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._a4 = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imageview6 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview5 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview7 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._spottherapps = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._shoappa4 = new anywheresoftware.b4a.ariagplib.AriaMarkets();
mostCurrent._pnlexit = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._market = "bazaar1";
mostCurrent._spinner1surhe = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittextgetaye = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._seasure = new anywheresoftware.b4a.objects.AutoCompleteEditTextWrapper();
mostCurrent._pnlgosureandauye = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panelgotoaye = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlexit2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._ziartashura = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._aytekorsi = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static void  _imageview5_click() throws Exception{
// The ResumableSub is created with a null parent. It reaches fields only through mostCurrent and
// the static members.
ResumableSub_ImageView5_Click rsub = new ResumableSub_ImageView5_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ImageView5_Click extends BA.ResumableSub {
public ResumableSub_ImageView5_Click(mkh.abdolbasrsuondoflain.com.ma parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.ma parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
return;}
case 0:
this.state = -1;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (10));
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._listsoure.getObject()));
if (true) break;

            }
        }
    }
}
public static String  _imageview6_click() throws Exception{
// Builds a custom dialog with a title, a message in the Quran font, and neutral and positive
// buttons, each using fonts from the assets. Create blocks until the user answers.
anywheresoftware.b4a.ParsMSGBOX _msgbox = null;
Integer _result = null;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
new anywheresoftware.b4a.objects.CSBuilder().Initialize();
_msgbox = new anywheresoftware.b4a.ParsMSGBOX();
_msgbox.Initialize(mostCurrent.activityBA,"pd");
_msgbox.setTitle(mostCurrent.activityBA,"\u0622\u062f\u0627\u0628 \u0627\u0633\u062a\u062e\u0627\u0631\u0647",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.Black,(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("persian-khat-khati-02.ttf"));
_msgbox.setMessage(mostCurrent.activityBA," \u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0642\u064f\u0644\u0652 \u0647\u064f\u0648\u064e \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0623\u064e\u062d\u064e\u062f\u064c \ufd3f\u0661\ufd3e \u0627\u0644\u0644\u0651\u064e\u0647\u064f \u0627\u0644\u0635\u0651\u064e\u0645\u064e\u062f\u064f \ufd3f\u0662\ufd3e \u0644\u064e\u0645\u0652 \u064a\u064e\u0644\u0650\u062f\u0652 \u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064f\u0648\u0644\u064e\u062f\u0652\ufd3f\u0663\ufd3e \u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0643\u064f\u0646\u0652 \u0644\u064e\u0647\u064f \u0643\u064f\u0641\u064f\u0648\u064b\u0627 \u0623\u064e\u062d\u064e\u062f\u064c \ufd3f\u0664\ufd3e  \u0631\u0648 \u0628\u062e\u0648\u0627\u0646\u064a\u062f",anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (80),(int) (0),(int) (0)),(float) (27),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("QuranFont.ttf"));
_msgbox.setNeutral(mostCurrent.activityBA,"\u0627\u0646\u0635\u0631\u0627\u0641",anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("persian-khat-khati-02.ttf"));
_msgbox.setPositive(mostCurrent.activityBA,"\u0646\u06cc\u062a \u0648 \u06a9\u0644\u06cc\u06a9",anywheresoftware.b4a.keywords.Common.Colors.Green,(float) (20),anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("persian-khat-khati-02.ttf"));
_result = anywheresoftware.b4a.ParsMSGBOX.Create(mostCurrent.activityBA);
// The result is matched against CANCEL, NEGATIVE and POSITIVE, giving indexes 0, 1 and 2. Only
// index 2, POSITIVE, opens estekhare_result; any other answer closes the dialog and does nothing.
switch (BA.switchObjectToInt(_result,anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL,anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE,anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE)) {
case 2: {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._estekhare_result.getObject()));
 break; }
}
;
return "";
}
public static String  _imageview7_click() throws Exception{
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._setti.getObject()));
return "";
}
public static void  _imgcoment_click() throws Exception{
ResumableSub_imgComent_Click rsub = new ResumableSub_imgComent_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgComent_Click extends BA.ResumableSub {
public ResumableSub_imgComent_Click(mkh.abdolbasrsuondoflain.com.ma parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.ma parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
String _furi = "";
anywheresoftware.b4a.objects.IntentWrapper _markets = null;
anywheresoftware.b4a.ariagplib.ARIAlib _chek = null;
anywheresoftware.b4a.objects.IntentWrapper _market2 = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
{
return;}
case 0:
this.state = 1;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
if (true) break;

case 1:
this.state = 18;
// catchState is set to 17 before the guarded states run, so any failure from here on is logged at
// 17 and then skips the exit in state 15.
this.catchState = 17;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_p.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// The wait time is handed to Sleep and the method returns. State 19 continues at state 4 once the
// runtime resumes the sub.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 19;
return;
case 19:
this.state = 4;
;
if (true) break;

case 4:
this.state = 15;
if ((mostCurrent._market).equals("bazaar1")) { 
this.state = 6;
}else 
{ 
if ((mostCurrent._market).equals("myket")) { 
this.state = 8;
}}
if (true) break;

case 6:
this.state = 15;
_furi = "";
_furi = "market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_markets = new anywheresoftware.b4a.objects.IntentWrapper();
_markets.Initialize("android.intent.action.VIEW",_furi);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_markets.getObject()));
 if (true) break;

case 8:
this.state = 9;
_chek = new anywheresoftware.b4a.ariagplib.ARIAlib();
if (true) break;

case 9:
this.state = 14;
if (_chek.isAppInstalled("ir.mservices.market")) { 
this.state = 11;
}else {
this.state = 13;
}
if (true) break;

case 11:
this.state = 14;
_market2 = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
_uri = "myket://comment?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_market2.Initialize("android.intent.action.VIEW",_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market2.getObject()));
 if (true) break;

case 13:
this.state = 14;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("این قابلیت به نرم افزار «مایکت» نیاز دارد"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 14:
this.state = 15;
;
 if (true) break;

case 15:
this.state = 18;
;
// Reached after either market branch, whether or not a market screen was opened, so leaving a
// comment always ends with the app exiting.
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("713500464",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        } 
       catch (Exception e) {
			if (catchState == 0)
			    throw e;
			else {
			    state = catchState;
			    processBA.setLastException(e);
			}
		}
    }
}
}
public static void  _imgexit_click() throws Exception{
ResumableSub_imgExit_Click rsub = new ResumableSub_imgExit_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgExit_Click extends BA.ResumableSub {
public ResumableSub_imgExit_Click(mkh.abdolbasrsuondoflain.com.ma parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.ma parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
return;}
case 0:
this.state = -1;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_p.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ExitApplication();
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) break;

            }
        }
    }
}
public static void  _imgother_click() throws Exception{
ResumableSub_imgOther_Click rsub = new ResumableSub_imgOther_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_imgOther_Click extends BA.ResumableSub {
public ResumableSub_imgOther_Click(mkh.abdolbasrsuondoflain.com.ma parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.ma parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _p = null;
anywheresoftware.b4a.ariagplib.ARIAlib _chek = null;
anywheresoftware.b4a.objects.IntentWrapper _market2 = null;
String _uri = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
return;}
case 0:
this.state = 1;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_p = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_p.setObject((android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 19;
return;
case 19:
this.state = 1;
;
if (true) break;

case 1:
this.state = 18;
if ((mostCurrent._market).equals("bazaar1")) { 
this.state = 3;
}else 
{ 
if ((mostCurrent._market).equals("myket")) { 
this.state = 11;
}}
if (true) break;

case 3:
this.state = 4;
_chek = new anywheresoftware.b4a.ariagplib.ARIAlib();
if (true) break;

case 4:
this.state = 9;
if (_chek.isAppInstalled("com.farsitel.bazaar")) { 
this.state = 6;
}else {
this.state = 8;
}
if (true) break;

case 6:
this.state = 9;
_market2 = new anywheresoftware.b4a.objects.IntentWrapper();
_uri = "";
_uri = "bazaar://collection?slug=by_author&aid=406274452023";
// The collection URI uses an EDIT action, like _button1_click, so the app that handles the market
// scheme opens it.
_market2.Initialize("android.intent.action.EDIT",_uri);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_market2.getObject()));
 if (true) break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("این قابلیت به نرم افزار «کافه بازار» نیاز دارد"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 9:
this.state = 18;
;
 if (true) break;

case 11:
this.state = 12;
_chek = new anywheresoftware.b4a.ariagplib.ARIAlib();
if (true) break;

case 12:
this.state = 17;
if (_chek.isAppInstalled("ir.mservices.market")) { 
this.state = 14;
}else {
this.state = 16;
}
if (true) break;

case 14:
this.state = 17;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","myket://developer/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

case 16:
this.state = 17;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("این قابلیت به نرم افزار «مایکت» نیاز دارد"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 17:
this.state = 18;
;
 if (true) break;

case 18:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static String  _interstitialad_adclosed() throws Exception{
// This handler and the two after it only log the interstitial events; they change no state.
anywheresoftware.b4a.keywords.Common.LogImpl("712845057","ساب   InterstitialAd_AdClosed",0);
return "";
}
public static String  _interstitialad_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("712910593"," InterstitialAd_AdLeftApplication  ساب مخصوص فعال شد",0);
return "";
}
public static String  _interstitialad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("712779521","آگهی باز شده است InterstitialAd_AdOpened ",0);
return "";
}
public static String  _label2_click() throws Exception{
anywheresoftware.b4a.ariagplib.AriaMarkets _shoappa = null;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_shoappa = new anywheresoftware.b4a.ariagplib.AriaMarkets();
// Opens a fixed package's market page when mench.txt is missing. Otherwise the file's whole
// content is used as the package name.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mench.txt")==anywheresoftware.b4a.keywords.Common.False) { 
_shoappa.Cafebazaar_SafheBarname("com.calendarbadshurteh.rah");
 }else {
_shoappa.Cafebazaar_SafheBarname(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mench.txt"));
 };
return "";
}
public static String  _lblshareapp_click() throws Exception{
anywheresoftware.b4a.ariagplib.ARIAlib _alib = null;
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_alib = new anywheresoftware.b4a.ariagplib.ARIAlib();
// ShareText builds a share intent containing this app's store link, built from the package name,
// and the chooser title. StartActivity then shows it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_alib.ShareText("https://cafebazaar.ir/app/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName(),"\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 ..."));
return "";
}
public static String  _load_interstitialad_ad() throws Exception{
return "";
}
/**
 * Shows a toast, then a modal dialog whose second button text is empty. Only POSITIVE opens a
 * market page; "Later" or dismissing the dialog does nothing.
 */
public static String  _msgboxupdate() throws Exception{
int _i = 0;
anywheresoftware.b4a.ariagplib.AriaMarkets _shoappa = null;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(" لطفا بروز رسانی کنید"),anywheresoftware.b4a.keywords.Common.True);
_i = 0;
_i = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("نسخه جدید برنامه موجود است! لطفا بروز رسانی کنید"),BA.ObjectToCharSequence(""),"بروز رسانی","","بعدا",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_i==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_shoappa = new anywheresoftware.b4a.ariagplib.AriaMarkets();
// "vn" names the package to open; "0" means this app itself.
if (!mostCurrent._cheshmakservice._root.Get((Object)("vn")).equals("0")) {
_shoappa.Cafebazaar_SafheBarname(BA.ObjectToString(mostCurrent._cheshmakservice._root.Get((Object)("vn"))));
 }else {
_shoappa.Cafebazaar_SafheBarname(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
 };
 }
;
return "";
}
/**
 * Resets every process-wide static field to its starting value, including new SQL and zip helper
 * objects and cleared navigation values.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_z = new com.AB.ABZipUnzip.ABZipUnzip();
_cour = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_goayesurhe = false;
_intgoayesurhe = 0;
_intgoayesurhe2 = 0;
_surhname1 = "";
_surmaego = "";
_activead = false;
_zirt_or_ayt = 0;
return "";
}
public static String  _seasure_click() throws Exception{
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// Only sets the flag and warns when either field is empty. It never starts navigation itself; that
// is left to _btngosurhe_click.
_goayesurhe = anywheresoftware.b4a.keywords.Common.True;
if ((mostCurrent._seasure.getText()).equals("") || (mostCurrent._edittextgetaye.getText()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("سوره و آیه رو وارد کنید!"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _seasure_textchanged(String _old,String _new) throws Exception{
return "";
}
/**
 * Works through JavaObject reflection on the activity window. Below SDK 21 the window has no
 * navigation bar colour setter, so the sub does nothing there.
 */
public static String  _setnavigationbarcolor(int _clr) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_window = new anywheresoftware.b4j.object.JavaObject();
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// Bar colors require FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
// A translucent navigation flag would keep the bar from showing the requested colour, so it is
// cleared before the colour is set.
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)});
_window.RunMethod("setNavigationBarColor",new Object[]{(Object)(_clr)});
 };
return "";
}
/**
 * Works like _setnavigationbarcolor but for the status bar, with the same SDK 21 check; on older
 * versions nothing changes.
 */
public static String  _setstatusbarcolor(int _clr) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _window = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=21) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_window = new anywheresoftware.b4j.object.JavaObject();
_window = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The translucent flag is cleared since a translucent status bar does not show the set color.
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_clr)});
 };
return "";
}
public static String  _spottherapps_itemclick(int _position,Object _value) throws Exception{
// The match is on the chosen text, not on the position, so the order here can differ from the
// spinner's AddAll order. For example, the fourth-listed title here is fifth in the spinner. The
// blank seventh entry matches nothing, returns -1 and opens nothing.
switch (BA.switchObjectToInt(_value,"تفسیر نمونه","مفاتیح الجنان صوتی","نهج البلاغه صوتی","صحیفه سجادیه صوتی","زندگی نامه پیامبران","رساله توضیح المسائل")) {
case 0: {
mostCurrent._shoappa4.Cafebazaar_SafheBarname("ir.tafsirnmoonepishgaman.com");
// Only the first entry also shows its title in a toast; the others open their market page without
// one.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(_value),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._shoappa4.Cafebazaar_SafheBarname("ir.mafaphishgam.com");
 break; }
case 2: {
mostCurrent._shoappa4.Cafebazaar_SafheBarname("ir.nhjphishgam.com");
 break; }
case 3: {
mostCurrent._shoappa4.Cafebazaar_SafheBarname("ir.sahifephishgam.com");
 break; }
case 4: {
mostCurrent._shoappa4.Cafebazaar_SafheBarname("ir.adamtaphishgaman.com");
 break; }
case 5: {
mostCurrent._shoappa4.Cafebazaar_SafheBarname("ir.reslaepishgaman.ir");
 break; }
}
;
return "";
}
public static String  _update() throws Exception{
try { 
// Compares this app's version code with the number stored under "v" in the cheshmak service's
// _root map. For example, version 5 with v = 6 shows the update prompt. A missing or non-numeric
// value throws, and the catch logs it, so no prompt appears.
if (anywheresoftware.b4a.keywords.Common.Application.getVersionCode()<BA.ObjectToNumber(mostCurrent._cheshmakservice._root.Get((Object)("v")))) { 
_msgboxupdate();
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("712451846",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _ziartashura_click() throws Exception{
_animtclickbtns((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The value 0 tells the act_matn activity it was opened from this label, where _aytekorsi_click
// passes 1 instead.
_zirt_or_ayt = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._act_matn.getObject()));
return "";
}
}
