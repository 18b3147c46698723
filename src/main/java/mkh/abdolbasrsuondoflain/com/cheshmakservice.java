/*
 * Runs the app's background service and applies a remote config cached in up.txt. Android calls
 * onCreate, which builds the shared processBA once per process and raises service_create.
 * onStartCommand then leads to handleStart, which looks up the service_start sub by reflection and
 * passes it the wrapped start intent. _service_start saves the intent's payload to up.txt and
 * calls _che. _che parses the saved JSON and writes into static fields of other modules (ma,
 * codemodule) and into mench.txt, so it depends on mostCurrent being set by onCreate.
 */
package mkh.abdolbasrsuondoflain.com;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class cheshmakservice extends Service {
	/**
	 * Set in onCreate and cleared in onDestroy. _che and _service_start dereference it, so they
	 * only work while the service instance is alive.
	 */
	static cheshmakservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
     /**
      * Raw text last read from up.txt; _process_globals resets it together with _root.
      */
     public static String _res = "";
 public static Map _root = null;
public Common __c = null;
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
public mkh.abdolbasrsuondoflain.com.tfsir _tfsir = null;
public mkh.abdolbasrsuondoflain.com.abute _abute = null;
public mkh.abdolbasrsuondoflain.com.estekhare_result _estekhare_result = null;
public mkh.abdolbasrsuondoflain.com.search _search = null;
public mkh.abdolbasrsuondoflain.com.setti _setti = null;
public mkh.abdolbasrsuondoflain.com.tfs _tfs = null;
public mkh.abdolbasrsuondoflain.com.httputils2service _httputils2service = null;
    @Override
	public void onCreate() {
        super.onCreate();
		mostCurrent = this;
        // processBA is static and outlives each service instance. Later creations in the same
        // process skip this setup and only attach the new instance below.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "mkh.abdolbasrsuondoflain.com", "mkh.abdolbasrsuondoflain.com.cheshmakservice");
					if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                // Runs main.initializeProcessGlobals by reflection; any failure is rethrown
                // unchecked, so the service creation fails.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
		_service = new ServiceHelper(this);
        processBA.service = this;
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "mkh.abdolbasrsuondoflain.com.cheshmakservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// When this returns false, no create event fires here. The fallback branch in
		// onStartCommand raises service_create instead, before the first start.
		if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
			
		}
		else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (cheshmakservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point; forwards with flags and startId both 0.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, it runs handleStart itself. Otherwise the queued
    	// runnable raises service_create and then the start, in that order, before removing the
    	// wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
					processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (cheshmakservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate the service after killing it unless new start intents
		// arrive.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (cheshmakservice) Start **");
    	// If no service_start sub is registered, nothing is raised. The sub's parameter count
    	// decides whether the intent wrapper is passed; _service_start takes one, so the wrapped
    	// path is used.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (cheshmakservice) Destroy **");
		// The destroy event is raised before service and mostCurrent are cleared, so its handler
		// can still use them.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; clients can only start this service.
		return null;
	}
public static class cheshmakservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (cheshmakservice) OnReceive **");
			// The received intent travels as the b4a_internal_intent extra. A null intent still
			// starts the service, just without that extra.
			android.content.Intent in = new android.content.Intent(context, cheshmakservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
// Applies the cached config in up.txt: ad switch, AdMob ids and the "mech" value.
public static String  _che() throws Exception{
// Without a cached up.txt nothing changes, and the earlier ad and id values stay as they are.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"up.txt")) { 
_res = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"up.txt");
JSONParser _jsonparser = new JSONParser();
_jsonparser.Initialize(_res);
_root = new anywheresoftware.b4a.objects.collections.Map();
// Expects a top-level JSON object. A parse error throws, and _service_start catches and logs it.
_root = _jsonparser.NextObject();
anywheresoftware.b4a.keywords.Common.LogImpl("719595270",_res,0);
// Values are compared with string literals: "0" disables ads, "1" enables them, and any other
// value leaves ma._activead unchanged.
if ((_root.Get((Object)("ad"))).equals((Object)("0"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("719595272","10zzzz",0);
mostCurrent._ma._activead = anywheresoftware.b4a.keywords.Common.False;
 }else if((_root.Get((Object)("ad"))).equals((Object)("1"))) { 
mostCurrent._ma._activead = anywheresoftware.b4a.keywords.Common.True;
 };
// The value of "v" only selects which log line is written; it has no other effect.
if ((_root.Get((Object)("v"))).equals((Object)("100"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("719595279","zxx",0);
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("719595283","\u0627\u067e\u062f\u06cc\u062a\u06cc \u0646\u06cc\u0633",0);
 };
// The three ad ids are replaced only when newTOKONADMOB is the string "true". Banners built
// afterwards by codemodule._admobasmneer pick up the new banner id.
if ((_root.Get((Object)("newTOKONADMOB"))).equals((Object)("true"))) { 
mostCurrent._codemodule._publisher_id = BA.ObjectToString(_root.Get((Object)("Publisher_ID")));
mostCurrent._codemodule._ad_unit_id_banner = BA.ObjectToString(_root.Get((Object)("Ad_unit_ID_Banner")));
mostCurrent._codemodule._ad_unit_id_interstitial = BA.ObjectToString(_root.Get((Object)("Ad_unit_ID_Interstitial")));
 };
// Any value other than "0" overwrites mench.txt; for example, "5" stores the text 5. A value of
// "0" keeps the previous file.
if (!(_root.Get((Object)("mech"))).equals((Object)("0"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mench.txt",BA.ObjectToString(_root.Get((Object)("mech"))));
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
_res = "";
_root = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
public static String  _service_create() throws Exception{
// Hands creation off to the starter module's Service_Create sub.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._starter.getObject()),"Service_Create");
return "";
}
// Stores the me.cheshmak.data extra in up.txt when it holds data, then applies the cached config.
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("719529729","LKJK:",0);
if (_startingintent.IsInitialized()) { 
String _data = BA.ObjectToString(_startingintent.GetExtra("me.cheshmak.data"));
// An empty, "null" or "{}" payload is ignored, so a bare start does not erase the cached config,
// and _che below re-applies the old file.
if (_data!= null && (_data).equals("") == false && (_data).equals("null") == false && (_data).equals("{}") == false) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"up.txt",_data);
 };
 };
// Config errors are only logged, so the foreground stop below still runs.
try {
_che();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("719529740",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static Class<?> getObject() {
    return cheshmakservice.class;
}
}
