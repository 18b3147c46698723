/*
 * Shows one Quran page at a time in a scroll view, with clickable per-verse Arabic text and a
 * translation line, plays per-verse recitation audio, and downloads audio files that are missing.
 * The Android lifecycle methods forward to a shared process-level BA object, which raises event
 * handlers such as activity_create, activity_resume and activity_pause. The static underscore
 * methods are those handlers, and they reach views and cursors through mostCurrent. onCreate polls
 * with WaitForLayout until the layout has a width; afterFirstLayout then builds the per-activity
 * BA, runs the globals initialisers and raises create and resume. _sv rebuilds a page from the
 * database and fills the cumulative height table and verse-boundary lists that _mp_complete and
 * _jomlecolorchange later read. _mp_complete plays verse after verse and hands missing files to
 * the _down1/_jobdone download chain, which calls _mp_complete again when it finishes.
 */
package mkh.abdolbasrsuondoflain.com;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class showpagetaha extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the runnables and handlers compare
	 * against it so that a stale instance does nothing.
	 */
	public static showpagetaha mostCurrent;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout once the layout has a width, so
	 * afterFirstLayout runs at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; it is passed to
	 * that handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide and built only by the first onCreate, so it outlives recreated instances; every
	 * event in the class is raised through it.
	 */
	public static BA processBA;
    /**
     * Null until afterFirstLayout runs; onResume relies on that null to tell a resume during
     * creation from a later one.
     */
    BA activityBA;
    anywheresoftware.b4a.objects.ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Both flags are applied in onCreate before setContentView, because window features can only
	 * be requested before content is set.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Holds an instance that paused without finishing, so the next onCreate can finish it and keep
     * a single live instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached handler lookups: null means not yet checked, after which the first answer is reused
     * for every key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA, loads the handler methods of this
        // class and records the screen density; any later creation instead finishes a leftover
        // paused instance.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.showpagetaha");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showpagetaha).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Dropping the old activity BA means events raised before afterFirstLayout do not reach
        // views of a previous instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout poll started below runs again for this instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true the layout poll is posted here after 5 ms;
        // otherwise the runnable is only handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have been created while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.showpagetaha");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from zero for the views this instance loads.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises extra SHELL and CREATE events and reinitialises the activity wrapper
        // before the normal create sequence.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "mkh.abdolbasrsuondoflain.com.showpagetaha", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up through the main class first, then the globals event runs
        // _globals, so the wrappers exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showpagetaha) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create handler ran, so later creations report false.
		isFirst = false;
		// The create handler may start another activity or pause this one, in which case the
		// resume steps are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showpagetaha) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

    @Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first added item, so a null list means no items were ever
		// added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists;
            // reflection keeps older API levels from failing.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the default menu building.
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
                    // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which places the item on the
                    // action bar when space allows.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the BA culture, and the click raises that name
			// plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises its own event and is consumed; any other item goes to the default
    // handling.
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
    // Always returns true, so the menu is shown whatever the hook does.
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
       // The event is raised only when a handler exists, with the new focus state as its argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Passed to httpjob in _down1 as the owner of each download job.
     */
    public static Class<?> getObject() {
		return showpagetaha.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before the keypress handler is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, back is consumed at once and handled in a later message, so the
			// handler can decide without blocking the key callback.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously, and the default handling runs only when
				// the handler returns false.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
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
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false for back finishes the activity, and
			// false for any other key returns false.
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
        // Same pattern as onKeyDown without the delay: a null or true result from activity_keyup
        // consumes the key.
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
		// Stored so that later calls to getIntent return the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when creation never finished or a newer instance has taken over.
        if (_activity == null || this != mostCurrent)
            return; 
		// Open message boxes are dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (showpagetaha) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any posted ResumeMessage and key runnable ignore this
        // instance.
        mostCurrent = null;
        // Only an instance that is not finishing is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed, the instance is no longer a candidate to be finished by the next
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run inline, so activity_resume runs after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Does nothing if the activity paused or another instance became current before the
			// message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showpagetaha) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are passed to processBA first; the hook receives only the request and result
		// codes, not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which reaches _globals and recreates every view and cursor
		// wrapper.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 is PERMISSION_GRANTED; one activity_permissionresult event is
            // raised for each permission, with its name and a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection, and any
            // failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The page text built by _sv, first with diacritics and then stripped and split into clickable
 * pieces.
 */
public static String _textarabi = "";
/**
 * Pixel offset for auto-scroll; each _tim2 tick adds one, and it is reset when auto-scroll turns
 * the page.
 */
public static int _intmove = 0;
public anywheresoftware.b4a.objects.Timer _tim2 = null;
/**
 * End offsets of each verse in the stripped page text, filled by _sv and read by
 * _jomlecolorchange.
 */
public anywheresoftware.b4a.objects.collections.List _listposiotionkama = null;
/**
 * Segment indices matching _listposiotionkama entry for entry, starting at 0.
 */
public anywheresoftware.b4a.objects.collections.List _listjomle = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtext = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _ric = null;
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _richalla = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
/**
 * Tag of the next clickable piece in _sv; it restarts at 0 on each page, so tags equal row
 * indices.
 */
public static int _jc = 0;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
/**
 * Row of the current page to play next; _mp_complete increments it after each verse starts.
 */
public static int _intayeh = 0;
/**
 * Row whose audio file the download chain handles next.
 */
public static int _intayeh2 = 0;
public static int _intt = 0;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _curaudio = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bc1 = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bc2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cur2 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
public static String _ssa = "";
public anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r12 = null;
public static int _nnight1 = 0;
public static int _ns3 = 0;
/**
 * Colour choice from _btnnight_click: 0 to 3 pick a text colour, and any other value selects the
 * black-on-image style.
 */
public static int _ncolor1 = 0;
public static String[] _s = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spqari = null;
public static int _intghalam3 = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _paus1111 = null;
public anywheresoftware.b4a.objects.CSBuilder _cs2 = null;
public anywheresoftware.b4a.objects.IntentWrapper _intent = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitleqqq = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlqaree = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldownload = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldown = null;
public anywheresoftware.b4a.objects.ButtonWrapper _puse = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsurehname = null;
public anywheresoftware.b4a.objects.ButtonWrapper _loopingbtn = null;
/**
 * Cumulative text height in pixels up to each row of the page, allocated in _globals with 300
 * entries.
 */
public static int[] _size = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwait = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnintpage = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltepm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltr = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
/**
 * Current page number, kept between 1 and the largest Page value by _sv.
 */
public static int _npage = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sv11 = null;
public com.persiancg.calculator.textsetting _t11 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3texttimer = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelendtexttimer = null;
public anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _seekbar1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnunlooping = null;
public anywheresoftware.b4a.objects.LabelWrapper _labtext2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelgotoaye = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public mkh.abdolbasrsuondoflain.com.main _main = null;
public mkh.abdolbasrsuondoflain.com.listsoure _listsoure = null;
public mkh.abdolbasrsuondoflain.com.actquran _actquran = null;
public mkh.abdolbasrsuondoflain.com.act_matn _act_matn = null;
public mkh.abdolbasrsuondoflain.com.starter _starter = null;
public mkh.abdolbasrsuondoflain.com.codemodule _codemodule = null;
public mkh.abdolbasrsuondoflain.com.listpartsou _listpartsou = null;
public mkh.abdolbasrsuondoflain.com.showtfsir _showtfsir = null;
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
public mkh.abdolbasrsuondoflain.com.admob_module _admob_module1 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4j.object.JavaObject _j = null;
// The interstitial ad is initialised with the unit id from codemodule and loaded only at the end
// of the method.
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"InterstitialAd",mostCurrent._codemodule._ad_unit_id_interstitial);
mostCurrent._activity.LoadLayout("sh1",mostCurrent.activityBA);
// When _listsoure._swichtab1 is 1 the rows are chosen by juz, otherwise by chapter; both use
// _actquran._intsoure.
if (mostCurrent._listsoure._swichtab1==1) { 
mostCurrent._cur1.setObject(mostCurrent._starter._sql2.ExecQuery("select * from Quran inner join fa1 on Quran.id = fa1.ID  where juz = "+BA.NumberToString(mostCurrent._actquran._intsoure)));
 }else {
mostCurrent._cur1.setObject(mostCurrent._starter._sql2.ExecQuery("select * from Quran inner join fa_makarem on Quran.id = fa_makarem.ID  where  Chapter ="+BA.NumberToString(mostCurrent._actquran._intsoure)));
 };
mostCurrent._cur2.setObject(mostCurrent._starter._sql2.ExecQuery("select * from Quran where Chapter="+BA.NumberToString(mostCurrent._actquran._intsoure)));
// Row 0 gives the page number read below; _sv then reloads _cur1 with that whole page.
mostCurrent._cur1.setPosition((int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("79109517",BA.NumberToString(mostCurrent._actquran._intsoure),0);
mostCurrent._mp.Initialize2(processBA,"mp");
mostCurrent._timer1.Initialize(processBA,"timer1",(long) (1000));
mostCurrent._curaudio.setObject(mostCurrent._starter._sql2.ExecQuery("select * from Audio ORDER BY id ASC"));
// Row 2 is the default reciter row; _down1 later moves to the row stored in the qareea file.
mostCurrent._curaudio.setPosition((int) (2));
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(processBA);
// JavaObject.RunMethod finds ChangeColo and ChangeColor by name on this activity, so renaming
// those methods breaks these calls.
_j.RunMethod("ChangeColo", new Object[]{(Object)(mostCurrent._progressbar1.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (210),(int) (0))),(Object)(anywheresoftware.b4a.keywords.Common.Colors.Black)});
_j.RunMethod("ChangeColor", new Object[]{(Object)(mostCurrent._seekbar1.getObject()),(Object)(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (247),(int) (0)))});
// The page is stored as a string, so it is parsed as a double and truncated to an int.
_npage = (int)(Double.parseDouble(mostCurrent._cur1.GetString("Page")));
_sv();
// The ad is loaded only when _ma._activead is true.
if (mostCurrent._ma._activead==anywheresoftware.b4a.keywords.Common.True) { 
_load_interstitialad_ad();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Playback stops on every pause, but auto-scroll is turned off only when the user closes the
// activity.
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._mp.Stop();};
if (_userclosed && mostCurrent._tim2.IsInitialized()) { 
mostCurrent._tim2.setEnabled(anywheresoftware.b4a.keywords.Common.False);};
return "";
}
/**
 * The view moves from (_fromx, _fromy) to (_tox, _toy). Next-page passes _fromx = -800, so the
 * view slides in from 800 px to the left over 1000 ms.
 */
public static String  _animation(anywheresoftware.b4a.objects.ConcreteViewWrapper _tv,int _time,String _fromy,String _toy,String _fromx,int _tox) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _bg = null;
_bg = new anywheresoftware.b4a.objects.AnimationWrapper();
// The offsets arrive as strings and are parsed as doubles, while the end x is an int; the call
// order is from x, from y, to x, to y.
_bg.InitializeTranslate(mostCurrent.activityBA,"hhjhhh",(float)(Double.parseDouble(_fromx)),(float)(Double.parseDouble(_fromy)),_tox,(float)(Double.parseDouble(_toy)));
_bg.setDuration(_time);
_bg.setRepeatCount((int) (0));
_bg.setRepeatMode(android.view.animation.Animation.REVERSE);
_bg.Start((android.view.View)(_tv.getObject()));
return "";
}
public static String  _btncancel_click() throws Exception{
// Stops the download service and hides both download panels; the job already running gets no
// further handling here.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._httputils2service.getObject()));
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btngoaye_click() throws Exception{
// An empty field shows a toast and leaves the page unchanged.
if (mostCurrent._edittext1.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._cs2.Initialize().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (0),(int) (0))).Color(anywheresoftware.b4a.keywords.Common.Colors.Yellow).Append(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0628\u0641\u0631\u0645\u0627\u06cc\u06cc\u062f")).PopAll().getObject()),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Text that is not a number makes Double.parseDouble throw; _sv clamps a number out of range, so 0
// opens page 1.
_npage = (int)(Double.parseDouble(mostCurrent._edittext1.getText()));
_sv();
mostCurrent._panelgotoaye.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnintpage_click() throws Exception{
mostCurrent._panelgotoaye.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnmove_click() throws Exception{
com.maximus.id.id _id1 = null;
String[] _stemp = null;
int _choice = 0;
_id1 = new com.maximus.id.id();
_stemp = new String[(int) (0)];
java.util.Arrays.fill(_stemp,"");
_choice = 0;
// When auto-scroll is off, the picked list index sets the tick interval: 0 gives 30 ms, 1 gives
// 70, 2 gives 150, 3 gives 300, 4 gives 500 and 5 gives 700. Each tick moves one pixel, so index 0
// scrolls about 33 pixels a second.
if (mostCurrent._tim2.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_choice = _id1.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"1","2","3","4","5","6"}),"\u0627\u0646\u062a\u062e\u0627\u0628 \u0632\u0645\u0627\u0646 \u062d\u0631\u06a9\u062a \u0628\u0631 \u062d\u0633\u0628 \u062b\u0627\u0646\u06cc\u0647",mostCurrent.activityBA);
if (_choice==0) { 
mostCurrent._tim2.Initialize(processBA,"tim2",(long) (30));
mostCurrent._tim2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (_choice==1) { 
mostCurrent._tim2.Initialize(processBA,"tim2",(long) (70));
mostCurrent._tim2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (_choice==2) { 
mostCurrent._tim2.Initialize(processBA,"tim2",(long) (150));
mostCurrent._tim2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (_choice==3) { 
mostCurrent._tim2.Initialize(processBA,"tim2",(long) (300));
mostCurrent._tim2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (_choice==4) { 
mostCurrent._tim2.Initialize(processBA,"tim2",(long) (500));
mostCurrent._tim2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else 
{ if (_choice==5) { 
mostCurrent._tim2.Initialize(processBA,"tim2",(long) (700));
mostCurrent._tim2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }}}}}}
;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u062d\u0631\u06a9\u062a \u0645\u062a\u0646"),anywheresoftware.b4a.keywords.Common.False);
 }else {
// When auto-scroll is already running, the button stops it.
mostCurrent._tim2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u0648\u0642\u0641 \u062d\u0631\u06a9\u062a \u0645\u062a\u0646"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _btnnight_click() throws Exception{
com.maximus.id.id _id1 = null;
String[] _tempitem = null;
// Reset first, so a canceled list does not reuse an old choice.
_ncolor1 = (int) (0);
_id1 = new com.maximus.id.id();
_tempitem = new String[(int) (0)];
java.util.Arrays.fill(_tempitem,"");
_ncolor1 = _id1.InputList1(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0632\u0631\u062f","\u0633\u0641\u06cc\u062f","\u0622\u0628\u06cc","\u0633\u0628\u0632","\u0627\u0635\u0644\u06cc"}),"\u0627\u0646\u062a\u062e\u0627\u0628 \u0631\u0646\u06af \u0645\u062a\u0646(\u062d\u0627\u0644\u062a \u0634\u0628)",mostCurrent.activityBA);
// The night background and the secondary text colours are set before the chosen text colour is
// applied.
mostCurrent._labtext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// Index 0 is yellow, 1 light gray, 2 blue and 3 green; any other value uses black text, blue
// translation and the bitmap background.
if (_ncolor1==0) { 
mostCurrent._labtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
 }else if(_ncolor1==2) { 
mostCurrent._labtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
 }else if(_ncolor1==1) { 
mostCurrent._labtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 }else if(_ncolor1==3) { 
mostCurrent._labtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else {
mostCurrent._labtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbltr.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bclist.jpg").getObject()));
 };
return "";
}
public static String  _btnpageback_click() throws Exception{
// The number may drop to 0 here; _sv raises it back to 1.
_npage = (int) (_npage-1);
_intayeh = (int) (0);
// The view starts 800 px to the right and slides into place over 1000 ms, while _sv rebuilds its
// contents.
_animation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._sv11.getObject())),(int) (1000),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(800),(int) (0));
_sv();
return "";
}
public static String  _btnpagenext_click() throws Exception{
// On the last page _sv clamps the number back, so the page stays the same.
_npage = (int) (_npage+1);
_intayeh = (int) (0);
_animation((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._sv11.getObject())),(int) (1000),BA.NumberToString(0),BA.NumberToString(0),BA.NumberToString(-800),(int) (0));
_sv();
return "";
}
public static String  _btnunlooping_click() throws Exception{
// Looping is toggled, and the two buttons swap visibility so that only the one for the current
// state shows.
if (mostCurrent._mp.getLooping()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._loopingbtn.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnunlooping.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._mp.setLooping(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loopingbtn.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnunlooping.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _button1_click() throws Exception{
// Plays the verse at _intayeh, which is the next verse after the last one played.
_mp_complete();
return "";
}
public static String  _button2_click() throws Exception{
_sv();
return "";
}
public static String  _convertenglish(String _arabdigit) throws Exception{
// Replaces Latin digits with Arabic-Indic digits
if (true) return _arabdigit.replace("0","\u0660").replace("1","\u0661").replace("2","\u0662").replace("3","\u0663").replace("4","\u0664").replace("5","\u0665").replace("6","\u0666").replace("7","\u0667").replace("8","\u0668").replace("9","\u0669");
return "";
}
public static String  _converttotimeforactqurant(int _progress_number) throws Exception{
int _ms = 0;
int _mi = 0;
int _s = 0;
_ms = 0;
_mi = 0;
_s = 0;
// Example: 125400 ms rounds to 125 s, which gives 2 minutes and 5 seconds, formatted as "2:05"
// with two digits for the seconds.
_ms = (int) (anywheresoftware.b4a.keywords.Common.Round(_progress_number/(double)1000));
_mi = (int) (anywheresoftware.b4a.keywords.Common.Floor(_ms/(double)60));
_ms = (int) (_ms%60);
_s = (int) (_ms%60);
if (true) return anywheresoftware.b4a.keywords.Common.NumberFormat(_mi,(int) (1),(int) (0))+":"+anywheresoftware.b4a.keywords.Common.NumberFormat(_s,(int) (2),(int) (0));
return "";
}
public static String  _down1() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _crt = null;
mkh.abdolbasrsuondoflain.com.httpjob _hc = null;
_crt = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Assignment shares the cursor, so moving _crt also moves _cr1.
_crt = mostCurrent._cr1;
_crt.setPosition(_intayeh2);
anywheresoftware.b4a.keywords.Common.LogImpl("710682376",BA.NumberToString(_crt.getPosition()),0);
_hc = new mkh.abdolbasrsuondoflain.com.httpjob();
// Without a connection only a toast is shown, and the chain stops.
if (new anywheresoftware.b4a.ariagplib.ARIAlib().isConnectedToInternet()) { 
// Once past the last row, the panels are hidden and playback resumes through _mp_complete.
if (_intayeh2<mostCurrent._cr1.getRowCount()) { 
// The file name is the reciter index read from qareea, the chapter padded to three digits and the
// verse unpadded; reciter 3, chapter 2, verse 7 gives 30027.mp3.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/quranmojtabaa",BA.NumberToString((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))))+anywheresoftware.b4a.keywords.Common.NumberFormat2(_crt.GetInt("Chapter"),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(_crt.GetInt("Verse"))+".mp3")==anywheresoftware.b4a.keywords.Common.True) { 
if (_intayeh2<mostCurrent._cr1.getRowCount()+1) { 
// An existing file is skipped by recursion, so each consecutive present file adds one call depth.
_intayeh2 = (int) (_intayeh2+1);
anywheresoftware.b4a.keywords.Common.LogImpl("710682392","\u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f",0);
_down1();
 }else {
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("710682412",BA.NumberToString(_intayeh2),0);
// Example: row 5 of 20 rows gives 25 percent.
mostCurrent._progressbar1.setProgress((int)((_intayeh2/(double)mostCurrent._cr1.getRowCount())*100));
// Shows the row index, the last row index and the percent, all in Arabic-Indic digits.
mostCurrent._lbldown.setText(BA.ObjectToCharSequence((_convertenglish(BA.NumberToString(_intayeh2))+"/"+_convertenglish(BA.NumberToString(mostCurrent._cr1.getRowCount()-1))+"    %"+_convertenglish(BA.NumberToString(mostCurrent._progressbar1.getProgress())))));
if (_intayeh2==0) { 
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea")) { 
// The qareea value selects the Audio row whose Url column is the download base.
mostCurrent._curaudio.setPosition((int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))));};
mostCurrent._curaudio.setPosition((int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))));
// The job name carries the row number, so _jobdone can match the reply to _intayeh2.
_hc._initialize(processBA,"download"+BA.NumberToString(_intayeh2),showpagetaha.getObject());
// The download URL pads the verse to three digits, so chapter 2, verse 7 requests 002007.mp3,
// while the saved file keeps the unpadded verse.
_hc._download2(mostCurrent._curaudio.GetString("Url")+anywheresoftware.b4a.keywords.Common.NumberFormat2(_crt.GetInt("Chapter"),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+anywheresoftware.b4a.keywords.Common.NumberFormat2(_crt.GetInt("Verse"),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+".mp3",new String[]{"name","moj","id","1"});
 };
 }else {
mostCurrent._pnlqaree.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnldownload.setVisible(anywheresoftware.b4a.keywords.Common.False);
_mp_complete();
 };
 }else {
mostCurrent._cs2 = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._cs2.Initialize().Size((int) (14)).Typeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Null)).Append(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0635\u0648\u062a\u060c \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a!")).PopAll();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._cs2.getObject()),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _edittext1_textchanged(String _oldtext,String _newtext) throws Exception{
// Every edit reloads the page; clearing the field does nothing.
if (mostCurrent._edittext1.getText().equals("")) { 
return "";
 };
_npage = (int)(Double.parseDouble(mostCurrent._edittext1.getText()));
_sv();
return "";
}
public static String  _globals() throws Exception{
// Runs through the globals event before activity_create, so each handler finds freshly built
// wrappers.
mostCurrent._admob_module1 = new mkh.abdolbasrsuondoflain.com.admob_module();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
_textarabi = "";
_intmove = 0;
mostCurrent._tim2 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._listposiotionkama = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._listjomle = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._labtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ric = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
mostCurrent._richalla = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
_jc = 0;
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cr1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_intayeh = 0;
_intayeh2 = 0;
_intt = 0;
mostCurrent._curaudio = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._bc1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._bc2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._sql1 = new anywheresoftware.b4a.sql.SQL();
mostCurrent._cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cur2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ssa = "";
mostCurrent._r12 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
_nnight1 = 0;
_ns3 = 0;
// Starts at 10, which matches no colour branch until the user picks one.
_ncolor1 = (int) (10);
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
mostCurrent._spqari = new anywheresoftware.b4a.objects.SpinnerWrapper();
_intghalam3 = 0;
mostCurrent._paus1111 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._cs2 = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._intent = new anywheresoftware.b4a.objects.IntentWrapper();
mostCurrent._lbltitleqqq = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlqaree = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldownload = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lbldown = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._puse = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblsurehname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._loopingbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Holds heights for at most 300 rows on one page.
_size = new int[(int) (300)];
mostCurrent._pnlwait = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnintpage = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lbltepm = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltr = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_npage = 0;
mostCurrent._sv11 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._t11 = new com.persiancg.calculator.textsetting();
mostCurrent._label3texttimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelendtexttimer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._timer1 = new anywheresoftware.b4a.objects.Timer();
mostCurrent._seekbar1 = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._btnunlooping = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._labtext2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelgotoaye = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _interstitialad_adclosed() throws Exception{
// The ad callbacks below only write to the log.
anywheresoftware.b4a.keywords.Common.LogImpl("79371649","\u0633\u0627\u0628   InterstitialAd_AdClosed",0);
return "";
}
public static String  _interstitialad_adleftapplication() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("79502721"," InterstitialAd_AdLeftApplication  \u0633\u0627\u0628 \u0645\u062e\u0635\u0648\u0635 \u0641\u0639\u0627\u0644 \u0634\u062f",0);
return "";
}
public static String  _interstitialad_adopened() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("79306113","\u0622\u06af\u0647\u06cc \u0628\u0627\u0632 \u0634\u062f\u0647 \u0627\u0633\u062a InterstitialAd_AdOpened ",0);
return "";
}
public static String  _interstitialad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("79240577","\u0633\u0627\u0628  InterstitialAd_FailedToReceiveAd ",0);
anywheresoftware.b4a.keywords.Common.LogImpl("79240579","====Ad_FailedToReceiveAd Failed:==== "+_errorcode,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _interstitialad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("79437185","\u0633\u0627\u0628   InterstitialAd_ReceiveAd",0);
return "";
}
public static String  _isplaying() throws Exception{
// While playing, _puse is shown; otherwise _paus1111 is shown.
if (mostCurrent._mp.IsPlaying()) { 
mostCurrent._puse.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._paus1111.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._puse.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paus1111.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _jobdone(mkh.abdolbasrsuondoflain.com.httpjob _job) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
int _qareea = 0;
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr = mostCurrent._cr1;
// Positions the shared _cr1 cursor on the row that was being downloaded, so the file name matches
// the one _down1 looks for.
_cr.setPosition(_intayeh2);
_qareea = 0;
_qareea = (int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea")));
// A failed job, or one named for another row, ends here without calling _down1.
if (_job._success) { 
anywheresoftware.b4a.keywords.Common.LogImpl("710747914","success",0);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
if ((_job._jobname).equals("download"+BA.NumberToString(_intayeh2))) { 
// Opened in append mode, under the same name pattern that _down1 and _mp_complete check.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/quranmojtabaa",BA.NumberToString(_qareea)+anywheresoftware.b4a.keywords.Common.NumberFormat2(_cr.GetInt("Chapter"),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(_cr.GetInt("Verse"))+".mp3",anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.File.Copy2((java.io.InputStream)(_job._getinputstream().getObject()),(java.io.OutputStream)(_out.getObject()));
_out.Close();
// Moves to the next row and continues the chain through _down1.
_intayeh2 = (int) (_intayeh2+1);
_down1();
 };
 };
return "";
}
public static String  _jomle_click(Object _mhd) throws Exception{
// The tag equals the row index, so playback jumps to the clicked verse.
_intayeh = (int)(BA.ObjectToNumber(_mhd));
_mp_complete();
// Highlights the clicked verse after playback has started.
_jomlecolorchange((int)(BA.ObjectToNumber(_mhd)));
return "";
}
public static String  _jomlecolorchange(int _mhd) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r12 = null;
mostCurrent._lbltr.setText(BA.ObjectToCharSequence(_setbold(mostCurrent._lbltr.getText())));
mostCurrent._lbltr.setText(BA.ObjectToCharSequence(_setbold(mostCurrent._lbltr.getText())));
anywheresoftware.b4a.keywords.Common.LogImpl("79764867","You have clicked on word: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_mhd)),0);
_r12 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
anywheresoftware.b4a.keywords.Common.LogImpl("79764870",BA.NumberToString(_mhd),0);
// Rebuilt from _cs each time, which drops the previous highlight before the new one is drawn.
mostCurrent._richalla.Initialize(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
mostCurrent._richalla.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"/");
mostCurrent._labtext.setText(BA.ObjectToCharSequence(mostCurrent._richalla.getObject()));
mostCurrent._ric.Initialize(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
_r12.Initialize(BA.ObjectToCharSequence(mostCurrent._labtext2.getText()));
// Segment 0 starts at offset 0; any later segment starts at the end of the one before it. With
// ends [40, 95, 150], segment 1 spans 40 to 95.
if (mostCurrent._listjomle.IndexOf((Object)(_mhd))==0) { 
mostCurrent._ric.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (0),(int) (0)),(int) (0),(int)(BA.ObjectToNumber(mostCurrent._listposiotionkama.Get(_mhd))));
 }else {
mostCurrent._ric.Color(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (130),(int) (0),(int) (0)),(int)(BA.ObjectToNumber(mostCurrent._listposiotionkama.Get((int) (_mhd-1)))),(int)(BA.ObjectToNumber(mostCurrent._listposiotionkama.Get(_mhd))));
 };
// Slashes in the text are coloured red again on the new rich text.
mostCurrent._ric.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"/");
mostCurrent._labtext.setText(BA.ObjectToCharSequence(mostCurrent._ric.getObject()));
mostCurrent._lbltr.setText(BA.ObjectToCharSequence(_setbold(mostCurrent._lbltr.getText())));
return "";
}
public static String  _load_interstitialad_ad() throws Exception{
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _looping_checkedchange(boolean _checked) throws Exception{
mostCurrent._mp.setLooping(_checked);
return "";
}
public static String  _loopingbtn_click() throws Exception{
_btnunlooping_click();
return "";
}
public static String  _mp_complete() throws Exception{
int _rowheight = 0;
int _page = 0;
// While rows remain, the row at _intayeh is played; otherwise the next page is opened.
if (_intayeh<mostCurrent._cr1.getRowCount()) { 
// _cr shares the _cr1 cursor, so both cursors move together.
mostCurrent._cr = mostCurrent._cr1;
mostCurrent._cr.setPosition(_intayeh);
if (_intayeh!=0) { 
_rowheight = 0;
// Because _size is cumulative, _rowheight is the height of row _intayeh. Example: _size[2]=400
// and _size[3]=520 give _rowheight=120, and the view scrolls to 280.
_rowheight = (int) (_size[_intayeh]-_size[(int) (_intayeh-1)]);
mostCurrent._sv11.setScrollPosition(_size[(int) (_intayeh-1)]-_rowheight);
_jomlecolorchange(_intayeh);
 };
// Loads the file named from the reciter index, the padded chapter and the unpadded verse; a
// missing file throws, which the catch handles.
try { mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/quranmojtabaa",BA.NumberToString((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))))+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cr.GetInt("Chapter"),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(mostCurrent._cr.GetInt("Verse"))+".mp3");
mostCurrent._mp.Play();
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Starts timer1, which moves the seek bar and the time label once a second.
mostCurrent._timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cr1.setPosition(_intayeh);
mostCurrent._lbltr.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.CRLF+mostCurrent._cr1.GetString("tr")));
mostCurrent._lbltr.setText(BA.ObjectToCharSequence(_setbold(mostCurrent._lbltr.getText())));
// Incremented only after playback starts, so a failed load retries the same row.
_intayeh = (int) (_intayeh+1);
 } 
       catch (Exception e450) {
			processBA.setLastException(e450); // audio file missing: download it
// A file that is there but does not load is not fetched again: _down1 would skip it and call back
// here without end.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/quranmojtabaa",BA.NumberToString((int)(Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qareea"))))+anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._cr.GetInt("Chapter"),(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(mostCurrent._cr.GetInt("Verse"))+".mp3")==anywheresoftware.b4a.keywords.Common.False) { 
_down1();
 };
anywheresoftware.b4a.keywords.Common.LogImpl("79895975",BA.NumberToString(1)+anywheresoftware.b4a.keywords.Common.NumberFormat2(2,(int) (3),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.False)+BA.NumberToString(_intayeh)+"  doo vsafr",0);
 };
 }else {
// _btnpagenext_click rebuilds the page through _sv, which also resets _intayeh. The call below
// then plays row 0 of the new page; on the last page, _sv keeps that page and the recitation ends.
_intayeh = (int) (0);
// Saved to detect whether the page really changed; on the last page _sv keeps the number and the
// chain stops.
_page = _npage;
_btnpagenext_click();
if (_npage!=_page) { 
_mp_complete();
 };
 };
return "";
}
public static String  _paus1111_click() throws Exception{
// Resumes paused playback and swaps the two buttons back.
mostCurrent._mp.Play();
mostCurrent._paus1111.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._puse.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _play1_click() throws Exception{
// Plays a fixed asset file instead of a verse from the database.
mostCurrent._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"001001.mp3");
mostCurrent._mp.Play();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _puse_click() throws Exception{
// Pauses without unloading, so _paus1111_click resumes from the same position.
mostCurrent._mp.Pause();
mostCurrent._puse.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._paus1111.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sa_complete() throws Exception{
return "";
}
public static String  _seekbar1_valuechanged(int _value,boolean _userchanged) throws Exception{
// Only user drags seek; the timer's own setValue calls are ignored. Example: 50 on a 80000 ms file
// seeks to 40000 ms.
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mp.setPosition((int) ((_value/(double)100)*mostCurrent._mp.getDuration()));
if (mostCurrent._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mp.Play();
 };
// Refreshes the bar and the labels at once instead of waiting for the next tick.
_timer1_tick();
 };
return "";
}
public static Object  _setbold(String _text) throws Exception{
anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString _r12 = null;
_r12 = new anywheresoftware.b4a.agraham.richstring.RichStringBuilder.RichString();
// Wraps the text in {BI} markers so that Style2 applies bold to the text between them.
_r12.Initialize(BA.ObjectToCharSequence("{BI}"+_text+"{BI}"));
_r12.Style2(android.graphics.Typeface.BOLD,"{BI}");
if (true) return (Object)(_r12.getObject());
return null;
}
public static String  _share1_click() throws Exception{
String _alll = "";
int _rc = 0;
int _i9 = 0;
anywheresoftware.b4a.ariagplib.ARIAlib _alib = null;
_alll = "";
_rc = 0;
_rc = (int) (mostCurrent._cur1.getRowCount()-1);
{
final int step4 = 1;
final int limit4 = _rc;
_i9 = (int) (0) ;
// Walks every row of _cur1 and leaves the cursor on the last row.
for (;(step4 > 0 && _i9 <= limit4) || (step4 < 0 && _i9 >= limit4) ;_i9 = ((int)(0 + _i9 + step4))  ) {
mostCurrent._cur1.setPosition(_i9);
_alll = _alll+mostCurrent._cur1.GetString("Arabic");
 }
};
_alib = new anywheresoftware.b4a.ariagplib.ARIAlib();
// Shares the text shown in _labtext through the intent returned by ShareText.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,_alib.ShareText(mostCurrent._labtext.getText(),""));
return "";
}
public static String  _sv() throws Exception{
anywheresoftware.b4a.objects.collections.List _tempitem = null;
ir.jokar.justifytextview.wrapper _jill = null;
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
String _arabic = "";
String _alt = "";
int _pos = 0;
int _n = 0;
int _segment = 0;
String[] _str = null;
anywheresoftware.b4j.object.JavaObject _j = null;
anywheresoftware.b4a.phone.Phone _phone1 = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _crp = null;
// Removes the previous page's views before new ones are added.
mostCurrent._sv11.getPanel().RemoveAllViews();
mostCurrent._listposiotionkama.Initialize();
mostCurrent._listjomle.Initialize();
// The labels are rebuilt on every call, with LabText and LabText2 as their event names.
mostCurrent._labtext.Initialize(mostCurrent.activityBA,"LabText");
mostCurrent._labtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._labtext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._labtext.setTextSize((float) (20));
mostCurrent._labtext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("quranfont.ttf"));
mostCurrent._labtext2.Initialize(mostCurrent.activityBA,"LabText2");
mostCurrent._labtext2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (160),(int) (0),(int) (0)));
mostCurrent._labtext2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._labtext2.setTextSize((float) (20));
mostCurrent._labtext2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("quranfont.ttf"));
_jill = new ir.jokar.justifytextview.wrapper();
_jill.Initialize(mostCurrent.activityBA,"");
_jill.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_jill.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_jill.setTextSize((float) (20));
_jill.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("quranfont.ttf"));
_jill.setWrap(anywheresoftware.b4a.keywords.Common.True);
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
// Resetting these makes clickable tags start at 0 and playback and downloads start at the page's
// first row.
_jc = 0;
_intayeh = 0;
_intayeh2 = 0;
_textarabi = "";
mostCurrent._labtext.setLeft(mostCurrent._sv11.getLeft());
mostCurrent._labtext.setTop(mostCurrent._sv11.getTop());
mostCurrent._labtext.setWidth(mostCurrent._sv11.getWidth());
mostCurrent._sv11.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (75),(int) (250),(int) (250),(int) (250)));
// The page stays from 1 to the last Page in Quran: previous on the first page, next on the last
// one, or a typed 0 or too high a number shows the nearest page, not a page with no rows.
_crp = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_crp.setObject(mostCurrent._starter._sql2.ExecQuery("select max(Page) as Page from Quran"));
_crp.setPosition((int) (0));
if (_npage>_crp.GetInt("Page")) { 
_npage = _crp.GetInt("Page");
 };
_npage = (int) (anywheresoftware.b4a.keywords.Common.Max(1,_npage));
_crp.Close();
// The previous page's rows are closed before the new page's replace them.
if (mostCurrent._cr1.IsInitialized()) { 
mostCurrent._cr1.Close();};
mostCurrent._cr1.setObject(mostCurrent._starter._sql2.ExecQuery("select * from Quran inner join fa_makarem on Quran.id = fa_makarem.ID  where Page="+BA.NumberToString(_npage)));
{
final int step111 = 1;
final int limit111 = (int) (mostCurrent._cr1.getRowCount()-1);
_n = (int) (0) ;
for (;(step111 > 0 && _n <= limit111) || (step111 < 0 && _n >= limit111) ;_n = ((int)(0 + _n + step111))  ) {
mostCurrent._cr1.setPosition(_n);
_arabic = mostCurrent._cr1.GetString("Arabic");
// each verse ends with "#", its ornate number and an Arabic comma
_textarabi = _textarabi+" "+_arabic+"#\ufd3f"+_convertenglish(mostCurrent._cr1.GetString("Verse"))+"\ufd3e\u060c";
// Each entry is the measured height of all text up to this row, at least 30 dip, so the entries
// grow with the row index.
_size[_n] = (int) (anywheresoftware.b4a.keywords.Common.Max(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._labtext.getObject()),BA.ObjectToCharSequence(_textarabi))));
 }
};
// When the settings file exists, item 0 gives the text size and item 1 the font name without its
// .ttf suffix, for both labels.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sitting")) { 
_tempitem = new anywheresoftware.b4a.objects.collections.List();
_tempitem = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"sitting");
mostCurrent._labtext.setTextSize((float)(BA.ObjectToNumber(_tempitem.Get((int) (0)))));
mostCurrent._labtext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_tempitem.Get((int) (1)))+".ttf"));
mostCurrent._labtext2.setTextSize((float)(BA.ObjectToNumber(_tempitem.Get((int) (0)))));
mostCurrent._labtext2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_tempitem.Get((int) (1)))+".ttf"));
 };
mostCurrent._labtext2.setText(BA.ObjectToCharSequence(mostCurrent._labtext2.getText().replace("\u060c"," ")));
mostCurrent._labtext2.setText(BA.ObjectToCharSequence(mostCurrent._labtext2.getText().replace("#","")));
// Both labels are placed at the panel origin, 2 percent of the width narrower than the scroll view
// and as tall as the screen.
mostCurrent._sv11.getPanel().AddView((android.view.View)(mostCurrent._labtext2.getObject()),(int) (0),(int) (0),(int) (mostCurrent._sv11.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._t11._longtext(mostCurrent._labtext2,mostCurrent._labtext2.getText(),(int) (mostCurrent._labtext2.getTextSize()),mostCurrent._sv11,(int) (1));
mostCurrent._sv11.getPanel().AddView((android.view.View)(mostCurrent._labtext.getObject()),(int) (0),(int) (0),(int) (mostCurrent._sv11.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._t11._longtext(mostCurrent._labtext,mostCurrent._labtext.getText(),(int) (mostCurrent._labtext.getTextSize()),mostCurrent._sv11,(int) (1));
// The second label shows the full text with diacritics, and the first label gets the stripped,
// clickable version below.
mostCurrent._labtext2.setText(BA.ObjectToCharSequence(_textarabi));
// strip Arabic diacritics and Quranic marks
_textarabi = _textarabi.replace("\u064f","");
_textarabi = _textarabi.replace("\u064e","");
_textarabi = _textarabi.replace("\u064b","");
_textarabi = _textarabi.replace("\u064c","");
_textarabi = _textarabi.replace("\u064d","");
_textarabi = _textarabi.replace("\u0651","");
_textarabi = _textarabi.replace("\u0670","");
_textarabi = _textarabi.replace("\u0652","");
_textarabi = _textarabi.replace("\u06db","");
_textarabi = _textarabi.replace("\u06d6","");
_textarabi = _textarabi.replace("\u06d7","");
_textarabi = _textarabi.replace("\u06da","");
// record the end position of every verse (at each Arabic comma) and its index
_alt = _textarabi.replace("#","");
// With commas at 10 and 25 in 30 characters, the ends become [10, 25, 30] and the segments [0, 1,
// 2], one per comma plus one for the end.
_pos = _alt.indexOf("\u060c",(int) (0));
// A page without a comma gets a single segment that covers the whole text.
if (_pos==-1) { 
mostCurrent._listposiotionkama.Add((Object)(_alt.length()));
mostCurrent._listjomle.Add((Object)(0));
 }else {
_segment = 0;
while (_pos!=-1) {
mostCurrent._listposiotionkama.Add((Object)(_pos));
mostCurrent._listjomle.Add((Object)(_segment));
_segment = (int) (_segment+1);
_pos = (int) (_pos+1);
_pos = _alt.indexOf("\u060c",_pos);
if (_pos==-1) { 
mostCurrent._listposiotionkama.Add((Object)(_alt.length()));
mostCurrent._listjomle.Add((Object)(_segment));
_segment = (int) (_segment+1);
 };
 }
;
 };
// Replacing each comma with one space keeps the offsets recorded above valid for the text built
// from the pieces.
_textarabi = _textarabi.replace("\u060c"," ");
// Splitting at each "#" gives piece n, which ends with verse n's text; the next piece starts with
// that verse's number.
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_textarabi);
mostCurrent._cs.Initialize();
{
final int step134 = 1;
final int limit134 = (int) (_str.length-1);
_n = (int) (0) ;
for (;(step134 > 0 && _n <= limit134) || (step134 < 0 && _n >= limit134) ;_n = ((int)(0 + _n + step134))  ) {
// Each piece raises Jomle_click with its tag, which _jomle_click uses as the row index.
mostCurrent._cs.Clickable(processBA,"Jomle",_jc).Append(BA.ObjectToCharSequence(_str[_n])).PopAll();
_jc = (int) (_jc+1);
 }
};
// Without this the clickable spans in the label do not respond to touches.
mostCurrent._cs.EnableClickEvents((android.widget.TextView)(mostCurrent._labtext.getObject()));
mostCurrent._ric.Initialize(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
mostCurrent._ric.Color2(anywheresoftware.b4a.keywords.Common.Colors.Red,"/");
mostCurrent._labtext.setText(BA.ObjectToCharSequence(mostCurrent._ric.getObject()));
// Row 0 supplies the translation and the page number shown on the button.
mostCurrent._cr1.setPosition((int) (0));
mostCurrent._lbltr.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bnazanin.ttf"));
mostCurrent._lbltr.setTextSize((float) (22));
mostCurrent._lbltr.setText(BA.ObjectToCharSequence(mostCurrent._cr1.GetString("tr")));
mostCurrent._lbltr.setText(BA.ObjectToCharSequence(_setbold(mostCurrent._lbltr.getText())));
mostCurrent._btnintpage.setText(BA.ObjectToCharSequence(_convertenglish(BA.NumberToString(mostCurrent._cr1.GetInt("Page")))));
_j = new anywheresoftware.b4j.object.JavaObject();
_j.InitializeContext(processBA);
// zxc is called by name through JavaObject and sets 1.2 line spacing and scrolling on the
// translation label.
_j.RunMethod("zxc",new Object[]{(Object)(mostCurrent._lbltr.getObject())});
mostCurrent._labtext2.setText(BA.ObjectToCharSequence(mostCurrent._labtext2.getText().replace("\u060c"," ")));
mostCurrent._labtext2.setText(BA.ObjectToCharSequence(mostCurrent._labtext2.getText().replace("#","")));
mostCurrent._t11._longtext(mostCurrent._labtext2,mostCurrent._labtext2.getText(),(int) (mostCurrent._labtext2.getTextSize()),mostCurrent._sv11,(int) (1));
mostCurrent._t11._longtext(mostCurrent._labtext,mostCurrent._labtext.getText(),(int) (mostCurrent._labtext.getTextSize()),mostCurrent._sv11,(int) (1));
_phone1 = new anywheresoftware.b4a.phone.Phone();
_phone1.SetScreenOrientation(processBA,(int) (-1));
// The first verse is highlighted as soon as the page is built.
_jomlecolorchange((int) (0));
return "";
}
public static String  _sv11_scrollchanged(int _scrolly) throws Exception{
// Only at the very bottom, and only while auto-scroll is running, does the view move to the next
// page with the offset reset.
if (mostCurrent._sv11.getScrollPosition()==mostCurrent._sv11.getPanel().getHeight()-mostCurrent._sv11.getHeight() && mostCurrent._tim2.getEnabled()) { 
_intmove = (int) (0);
_btnpagenext_click();
 };
return "";
}
public static String  _tim2_tick() throws Exception{
// One pixel per tick: at 30 ms a tick, 1000 pixels take 30 s.
_intmove = (int) (_intmove+1);
mostCurrent._sv11.ScrollToNow(_intmove);
return "";
}
public static String  _timer1_tick() throws Exception{
if (mostCurrent._mp.IsPlaying()) { 
// Example: 30000 ms of 120000 puts the bar at 25, and the label reads the two times in
// Arabic-Indic digits.
mostCurrent._seekbar1.setValue((int) ((mostCurrent._mp.getPosition()/(double)mostCurrent._mp.getDuration())*100));
mostCurrent._label3texttimer.setText(BA.ObjectToCharSequence((_convertenglish(_converttotimeforactqurant(mostCurrent._mp.getPosition()))+"/"+_convertenglish(_converttotimeforactqurant(mostCurrent._mp.getDuration())))));
 };
return "";
}
/**
 * The progress drawable is recoloured with SRC_IN and the indeterminate one tinted with MULTIPLY;
 * activity_create reaches this method by name.
 */
public void ChangeColo(ProgressBar bar, int indeterminateColor, int progressColor) {
    bar.getProgressDrawable().setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
    bar.getIndeterminateDrawable().setColorFilter(indeterminateColor, PorterDuff.Mode.MULTIPLY);
}
/**
 * The progress track and the thumb get the same colour.
 */
public void ChangeColor(SeekBar bar, int color) {
    bar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    bar.getThumb().setColorFilter(color, PorterDuff.Mode.SRC_IN);
}
/**
 * Gives the translation label 1.2 times line spacing and lets it scroll.
 */
public void zxc(TextView view) {
    view.setLineSpacing(0.0F, 1.2F);
    view.setMovementMethod(new ScrollingMovementMethod());
}
    static class WaitForLayout implements Runnable {
		public void run() {
			// Stops once the first layout has been handled, or when no instance is current.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// Retries every 5 ms until the layout has a width.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the layout params to the measured size keeps later loaded layouts at these
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
