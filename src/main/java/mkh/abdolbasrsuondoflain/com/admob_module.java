/*
 * Fetches AdMob identifiers from a configured host as JSON, tracks the user's ad consent, and
 * loads and shows interstitial and rewarded video ads. `_initialize` must run first: it builds the
 * BA, runs `_class_globals` to create the wrapper objects, and then initializes them under the
 * event prefixes "consent1", "RewardedVideoAd1" and "InterstitialAd", which the handler methods
 * below match. A load method checks `_admob_api_is_ready`. If the ids are missing, it calls
 * `_get_api_from_host` with the ad type, and after a successful download that call stores the ids,
 * requests consent and loads that same ad type. Rewarded video handlers reload a new ad after each
 * close or reward so one is usually ready for the next show call.
 */
package mkh.abdolbasrsuondoflain.com;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class admob_module extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	/**
	 * Static, so every instance shares one sub table; the first instance to initialize fills it
	 * from its own class through loadHtSubs.
	 */
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public String _php_address_myhost_url = "";
	public String _privacy_policy_url = "";
	public String _publisher_id = "";
	public String _ad_unit_id_banner = "";
	public String _ad_unit_id_interstitial = "";
	public String _ad_unit_id_rewarded_video = "";
	/**
	 * Gates both load methods. It is set true only after the host's JSON has been parsed into the
	 * id fields, and set false again on a download failure or on any exception inside the fetch.
	 */
	public boolean _admob_api_is_ready = false;
	public anywheresoftware.b4a.admobwrapper.ConsentManager _consent1 = null;
	/**
	 * These three flags are passed unchanged as the option arguments of ShowConsentForm in
	 * `_consentstateavailable`.
	 */
	public boolean _yes_ads_item = false;
	public boolean _no_ads_item = false;
	public boolean _pay_ads_item = false;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper _builder = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper _rewardedvideoad1 = null;
	public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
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
	public mkh.abdolbasrsuondoflain.com.cheshmakservice _cheshmakservice = null;
	public mkh.abdolbasrsuondoflain.com.estekhare_result _estekhare_result = null;
	public mkh.abdolbasrsuondoflain.com.search _search = null;
	public mkh.abdolbasrsuondoflain.com.setti _setti = null;
	public mkh.abdolbasrsuondoflain.com.tfs _tfs = null;
	public mkh.abdolbasrsuondoflain.com.httputils2service _httputils2service = null;

/**
 * The BA is created once per instance. The class globals are then run either by reflection (shell
 * mode) or through raiseEvent2, and they must run before any wrapper is used, because that is
 * where the wrapper objects are created.
 */
private void innerInitialize(BA ba) throws Exception {
	if (this.ba == null) {
		this.ba = new BA(ba, this, htSubs, "mkh.abdolbasrsuondoflain.com.admob_module");
		if (htSubs == null) {
			this.ba.loadHtSubs(this.getClass());
			htSubs = this.ba.htSubs;
		}
	}
	if (BA.isShellModeRuntimeCheck(this.ba)) {
		this.getClass().getMethod("_class_globals", mkh.abdolbasrsuondoflain.com.admob_module.class).invoke(this, new Object[] {null});
	}
	else {
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}
}
/**
 * Resets every field: the ids are cleared, the ready flag is false and fresh wrapper objects are
 * created. The wrappers only become usable after `_initialize` calls their Initialize methods.
 */
public String  _class_globals() throws Exception{
_php_address_myhost_url = "https://ads-config.example/admob/AdMob_API_myprogram.htm";
_privacy_policy_url = "https://www.privacy-site.example/privacy.html";
_publisher_id = "";
_ad_unit_id_banner = "";
_ad_unit_id_interstitial = "";
_ad_unit_id_rewarded_video = "";
_admob_api_is_ready = __c.False;
_consent1 = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_yes_ads_item = __c.True;
_no_ads_item = __c.True;
_pay_ads_item = __c.True;
_builder = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.AdRequestBuilderWrapper();
_rewardedvideoad1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.RewardedVideoAdWrapper();
_interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
// Checks the active network through ConnectivityManager via reflection
public boolean  _check_connection() throws Exception{
// Reflection steps from the context to the system service named "connectivity" and then to its
// active network info. When there is no active network that info is null and the result is false;
// otherwise the result is isConnected.
anywheresoftware.b4a.agraham.reflection.Reflection _conn = null;
_conn = new anywheresoftware.b4a.agraham.reflection.Reflection();
_conn.Target = (Object)(_conn.GetContext(ba));
_conn.Target = _conn.RunMethod2("getSystemService","connectivity","java.lang.String");
_conn.Target = _conn.RunMethod("getActiveNetworkInfo");
return (_conn.Target!= null ? BA.ObjectToBoolean(_conn.RunMethod("isConnected")) : __c.False);
}
/**
 * Raised by the consent manager under the prefix "consent1" when the form finishes. It only logs:
 * the resulting state is compared with the personalized and non-personalized constants, and a
 * failed form logs the last stored exception.
 */
public String  _consent1_formresult(boolean _success,boolean _areadsremoved) throws Exception{
if (_success) { 
__c.LogImpl("719070979",("Consent form result: "+__c.SmartStringFormatter("",_consent1.getConsentState())+", AdFree: "+__c.SmartStringFormatter("",(Object)(_areadsremoved))),0);
if (_consent1.getConsentState().equals(_consent1.STATE_PERSONALIZED)) { 
__c.LogImpl("719070982","\u06a9\u0627\u0631\u0628\u0631 \u0628\u0627 \u0634\u062e\u0635\u06cc \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0647\u0627 \u0648 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062f\u0627\u062f\u0647 \u0647\u0627 \u0645\u0648\u0627\u0641\u0642\u062a \u06a9\u0631\u062f",0);
 }
if (_consent1.getConsentState().equals(_consent1.STATE_NON_PERSONALIZED)) { 
__c.LogImpl("719070986","\u06a9\u0627\u0631\u0628\u0631 \u0628\u0627 \u0634\u062e\u0635\u06cc \u0633\u0627\u0632\u06cc \u0622\u06af\u0647\u06cc \u0647\u0627 \u0648 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062f\u0627\u062f\u0647 \u0647\u0627 \u0645\u0648\u0627\u0641\u0642\u062a \u0646\u0646\u0646\u0646\u0646\u0646\u06a9\u0631\u062f",0);
 }
if (_areadsremoved) { 
__c.LogImpl("719070990","\u06a9\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062e\u0631\u06cc\u062f \u0627\u067e \u06a9\u0644\u06cc\u06a9 \u06a9\u0631\u062f\u0647 \u0648 \u0628\u0627\u06cc\u062f \u062f\u0631 \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a \u062e\u0631\u06cc\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u067e\u06cc\u0627\u062f\u0647 \u0633\u0627\u0632\u06cc \u0634\u0648\u062f",0);
 }
 }else {
__c.LogImpl("719070994","Error:\u062f\u0631 \u062e\u0637 1677 \u0644\u0648\u062f \u062a\u0628\u0644\u06cc\u063a "+__c.SmartStringFormatter("",__c.LastException(ba).getObject()),0);
 }
return "";
}
public String  _consent1_infoupdated(boolean _isrequestinlocationrequireconsent) throws Exception{
// Nothing is logged when the flag is true; both log lines run only when the request location is
// reported as not needing consent.
if (__c.Not(_isrequestinlocationrequireconsent)) { 
String _msg = "\u0645\u0642\u062f\u0627\u0631 \u0622\u067e\u062f\u06cc\u062a \u067e\u0631\u0633\u0634 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u06cc false \u0627\u0633\u062a consent1_InfoUpdated";
__c.LogImpl("719136515",_msg,__c.Colors.Blue);
_msg = ("Error getting consent state: "+__c.SmartStringFormatter("",__c.LastException(ba).getObject()));
__c.LogImpl("719136516",_msg,__c.Colors.Blue);
 }
return "";
}
/**
 * Logs the current state, then asks for an info update using a one-element list holding the
 * publisher id. The form is shown only when both conditions hold: the state equals STATE_UNKNOWN
 * and the location is in the EEA or unknown. It is called from the fetch after `_publisher_id` has
 * been filled.
 */
public String  _consentstateavailable() throws Exception{
__c.LogImpl("719005444","ConsentState => "+_consent1.getConsentState(),0);
__c.LogImpl("719005446","IsRequestLocationInEeaOrUnknown => "+BA.ObjectToString(_consent1.getIsRequestLocationInEeaOrUnknown()),0);
_consent1.RequestInfoUpdate(__c.ArrayToList(new Object[]{_publisher_id}));
if (_consent1.getConsentState().equals(_consent1.STATE_UNKNOWN)) { 
if (_consent1.getIsRequestLocationInEeaOrUnknown()) { 
_consent1.ShowConsentForm(ba,_privacy_policy_url,_yes_ads_item,_no_ads_item,_pay_ads_item);
 }
 }
return "";
}
public void  _get_api_from_host(String _admob_type) throws Exception{
// The resumable sub runs until its first wait and then returns here. The caller therefore
// continues before the ids have arrived, and the requested ad is loaded later from inside the sub.
ResumableSub_get_api_from_host rsub = new ResumableSub_get_api_from_host(this,_admob_type);
rsub.resume(ba, null);
}
// Downloads the AdMob ids from the host and then loads the requested ad type
public static class ResumableSub_get_api_from_host extends BA.ResumableSub {
public ResumableSub_get_api_from_host(mkh.abdolbasrsuondoflain.com.admob_module parent,String _admob_type) {
this.parent = parent;
this._admob_type = _admob_type;
}
mkh.abdolbasrsuondoflain.com.admob_module parent;
String _admob_type;
/**
 * Locals are kept as fields so their values survive between the separate resume calls.
 */
mkh.abdolbasrsuondoflain.com.httpjob _job1 = null;
String _res = "";
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each resume call advances through the states until a return pauses it or state -1 ends it.
    // An exception jumps to `catchState`, or is rethrown when `catchState` is 0.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent.__c.LogImpl("719333123","\u0631\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0646 api \u0628\u0631\u0648 \u0628\u0647 \u0647\u0627\u0633\u062a \u0648 \u0645\u0642\u0627\u062f\u06cc\u0631 ",parent.__c.Colors.Blue);
 if (true) break;

case 1:
this.state = 18;
// From here until state 15 finishes, any exception is routed to state 17. State 18 is the common
// exit.
this.catchState = 17;
this.state = 3;
 if (true) break;

case 3:
this.state = 4;
this.catchState = 17;
_job1 = new mkh.abdolbasrsuondoflain.com.httpjob();
_job1._initialize(ba,"",parent);
_job1._download(parent._php_address_myhost_url);
// The sub pauses until the "jobdone" event for this job. It then resumes in state 19 with the
// finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_job1));
this.state = 19;
return;
case 19:
this.state = 4;
_job1 = (mkh.abdolbasrsuondoflain.com.httpjob) result[0];
 if (true) break;

case 4:
this.state = 15;
// A successful download goes on to parse the JSON in state 6; a failure goes to state 14, which
// clears everything.
if (_job1._success) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
_res = _job1._getstring();
parent.__c.LogImpl("719333135","Back from JobName:"+_job1._jobname,-2987746);
parent.__c.LogImpl("719333136","Response from server: "+_res,-2987746);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_res);
_root = new anywheresoftware.b4a.objects.collections.Map();
// The top-level JSON value must be an object. The four keys below are looked up by their exact
// names, for example "Publisher_ID" fills `_publisher_id`.
_root = _parser.NextObject();
parent._publisher_id = BA.ObjectToString(_root.Get((Object)("Publisher_ID")));
parent._ad_unit_id_interstitial = BA.ObjectToString(_root.Get((Object)("Ad_unit_ID_Interstitial")));
parent._ad_unit_id_rewarded_video = BA.ObjectToString(_root.Get((Object)("Ad_unit_ID_Rewarded_Video")));
parent._ad_unit_id_banner = BA.ObjectToString(_root.Get((Object)("Ad_unit_ID_Banner")));
parent.__c.LogImpl("719333147","\u0628\u0627\u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0632 \u0647\u0627\u0633\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f \u0648 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a API\u0645\u0642\u0627\u062f\u06cc\u0631 ",parent.__c.Colors.Green);
parent.__c.LogImpl("719333148",parent._publisher_id,parent.__c.Colors.Green);
parent.__c.LogImpl("719333149",parent._ad_unit_id_interstitial,parent.__c.Colors.Green);
parent.__c.LogImpl("719333150",parent._ad_unit_id_rewarded_video,parent.__c.Colors.Green);
parent.__c.LogImpl("719333151",parent._ad_unit_id_banner,parent.__c.Colors.Green);
// Setting the flag before the ad is loaded matters: the load methods called from states 9 and 11
// then take their ready branch instead of calling this fetch again.
parent._admob_api_is_ready = parent.__c.True;
// The publisher id is known only now, so consent is requested here. The update's outcome arrives
// later through `_consent1_infoupdated`.
parent._consentstateavailable();
 if (true) break;

case 7:
this.state = 12;
// switchObjectToInt returns 0 for "Rewarded_Video" and 1 for "InterstitialAd". Any other type
// string matches neither case, so only the ids are fetched and no ad is loaded.
switch (BA.switchObjectToInt(_admob_type,"Rewarded_Video","InterstitialAd")) {
case 0: {
this.state = 9;
 break; }
case 1: {
this.state = 11;
 break; }
}
if (true) break;

case 9:
this.state = 12;
parent._load_rewardedvideoad1();
 if (true) break;

case 11:
this.state = 12;
// The interstitial is initialized again here because `_initialize` ran before any id had been
// fetched.
parent._interstitialad.Initialize(ba,"InterstitialAd",parent._ad_unit_id_interstitial);
parent._load_interstitialad_ad();
 if (true) break;

case 12:
this.state = 15;
 if (true) break;

case 14:
this.state = 15;
parent.__c.LogImpl("719333170","\u0627\u0632 \u0647\u0627\u0633\u062a\u060c\u0644\u0637\u0641\u0627 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0648 \u06cc\u0627 \u0641\u0627\u06cc\u0644 \u0648 \u06cc\u0627 \u0622\u062f\u0631\u0633 \u0648 \u0627\u0633\u0645 \u0641\u0627\u06cc\u0644 \u062f\u0631\u0647\u0627\u0633\u062a \u0631\u0627 \u0628\u0627\u062f\u0642\u062a \u06a9\u0646\u062a\u0631\u0644 \u06a9\u0646\u06cc\u062f API \u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u0642\u0627\u062f\u0631\u06cc\u0631 ",parent.__c.Colors.Magenta);
parent.__c.LogImpl("719333171","\u062e\u0637\u0627\u06cc \u0631\u0633\u06cc\u062f\u0647"+parent.__c.CRLF+_job1._errormessage,parent.__c.Colors.Magenta);
// Clearing the ids and the flag means the next call to a load method starts another fetch.
parent._publisher_id = "";
parent._ad_unit_id_interstitial = "";
parent._ad_unit_id_rewarded_video = "";
parent._ad_unit_id_banner = "";
parent._admob_api_is_ready = parent.__c.False;
 if (true) break;

case 15:
this.state = 18;
// Reached on both success and download failure. An exception goes through state 17, which
// releases the job itself.
_job1._release();
 if (true) break;

case 17:
this.state = 18;
this.catchState = 0;
// An exception lands here, for example a parse error in state 6. The flag is set false even if the
// ids were already assigned, so a later load fetches them again.
parent.__c.LogImpl("719333184",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent._admob_api_is_ready = parent.__c.False;
_job1._release();
 if (true) break;

case 18:
this.state = -1;
this.catchState = 0;
 if (true) break;

            }
        }
        catch (Exception e) {
            // Before jumping to the handler state, the exception is stored with setLastException
            // so that LastException(ba) in state 17 can log it.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * The event prefixes passed here must match the handler method names, such as
 * `_rewardedvideoad1_receivead` and `_consent1_formresult`, for events to reach them.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_consent1.Initialize(ba,"consent1");
_builder.Initialize();
_rewardedvideoad1.Initialize(ba,"RewardedVideoAd1");
_interstitialad.Initialize(ba,"InterstitialAd",_ad_unit_id_interstitial);
return "";
}
public String  _interstitialad_adclosed() throws Exception{
__c.LogImpl("718874369","\u0633\u0627\u0628   InterstitialAd_AdClosed",0);
return "";
}
public String  _interstitialad_adleftapplication() throws Exception{
__c.LogImpl("718939905"," InterstitialAd_AdLeftApplication  \u0633\u0627\u0628 \u0645\u062e\u0635\u0648\u0635 \u0641\u0639\u0627\u0644 \u0634\u062f",0);
return "";
}
public String  _interstitialad_adopened() throws Exception{
__c.LogImpl("718808833","\u0622\u06af\u0647\u06cc \u0628\u0627\u0632 \u0634\u062f\u0647 \u0627\u0633\u062a InterstitialAd_AdOpened ",0);
return "";
}
/**
 * The interstitial is shown as soon as it loads. A failure in Show is caught, stored as the last
 * exception and logged, and does not propagate to the caller.
 */
public String  _interstitialad_receivead() throws Exception{
__c.LogImpl("718743298","\u0633\u0627\u0628   InterstitialAd_ReceiveAd",0);
try {
_interstitialad.Show();
 } 
       catch (Exception e) {
			ba.setLastException(e);
__c.LogImpl("718743302","\u062e\u0637\u0627 \u062f\u0631 \u0644\u0648\u062f \u06a9\u0631\u062f\u0646 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u062a\u0645\u0627\u0645 \u0635\u0641\u062d\u0647 \u0627\u06cc",0);
 }
return "";
}
/**
 * There are three outcomes. Without a connection, a toast is shown. When the ids are ready, the
 * builder is prepared and the ad is loaded. Otherwise the ids are fetched with the type
 * "InterstitialAd", and the fetch loads the ad after it succeeds.
 */
public String  _load_interstitialad_ad() throws Exception{
if (_check_connection()==__c.True) { 
if (_admob_api_is_ready==__c.True) { 
_set_builder_ads();
_interstitialad.Initialize(ba,"InterstitialAd",_ad_unit_id_interstitial);
_interstitialad.LoadAd();
 }else {
__c.LogImpl("718677770","\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0647\u0646\u0648\u0632 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0627\u0632 \u0647\u0627\u0633\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",__c.Colors.Blue);
_get_api_from_host("InterstitialAd");
 }
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u062e\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u06a9\u0646\u062a\u0631\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f"),__c.True);
 }
return "";
}
/**
 * Unlike the interstitial path, there is no connection check here. When the ids are missing, the
 * fetch is started with "Rewarded_Video", and the fetch calls back into this method once the flag
 * is true.
 */
public String  _load_rewardedvideoad1() throws Exception{
if (_admob_api_is_ready==__c.True) { 
_set_builder_ads();
_rewardedvideoad1.LoadAdWithBuilder(_ad_unit_id_rewarded_video,_builder);
 }else {
__c.LogImpl("718612234","\u0645\u062a\u0627\u0633\u0641\u0627\u0646\u0647 \u0647\u0646\u0648\u0632 \u0645\u0642\u0627\u062f\u06cc\u0631 \u0627\u0632 \u0647\u0627\u0633\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a",__c.Colors.Blue);
_get_api_from_host("Rewarded_Video");
 }
return "";
}
/**
 * Loading again on close prepares the next rewarded ad in advance, so a later
 * `_rewardedvideoad1_get_star` can show it right away.
 */
public String  _rewardedvideoad1_adclosed() throws Exception{
__c.LogImpl("718481153","====AdClosed Opened====",__c.Colors.Green);
_load_rewardedvideoad1();
return "";
}
public String  _rewardedvideoad1_adleftapplication() throws Exception{
__c.LogImpl("718284545","RewardedVideoAd1_AdLeftApplication",__c.Colors.Green);
return "";
}
public String  _rewardedvideoad1_adopened() throws Exception{
__c.LogImpl("718546689","====AdOpened Opened====",__c.Colors.Green);
return "";
}
/**
 * Shows the ad if one is loaded; otherwise it starts a load, so the caller must call again later
 * to show it. Without a connection nothing happens and no toast is shown.
 */
public String  _rewardedvideoad1_get_star() throws Exception{
if (_check_connection()==__c.True) { 
__c.LogImpl("718153475","RewardedVideoAd1.Ready => "+BA.ObjectToString(_rewardedvideoad1.getReady()),0);
if (_rewardedvideoad1.getReady()) { 
_rewardedvideoad1.Show();
 }else {
__c.LogImpl("718153481","\u0627\u062f\u062f \u0646\u0628\u0648\u062f \u06af\u0641\u062a\u06cc\u0645 \u0644\u0648\u062f \u06a9\u0646\u0647",0);
_load_rewardedvideoad1();
 }
 }
return "";
}
/**
 * A preload step: it loads only when no ad is ready, and it shows a toast when there is no
 * connection.
 */
public String  _rewardedvideoad1_get_star_frist_load_video() throws Exception{
if (_check_connection()==__c.True) { 
__c.LogImpl("718219012","frist_load_video is => "+BA.ObjectToString(_rewardedvideoad1.getReady()),0);
if (_rewardedvideoad1.getReady()==__c.False) { 
__c.LogImpl("718219014","\u0627\u062f\u062f \u0646\u0628\u0648\u062f \u06af\u0641\u062a\u06cc\u0645 \u0644\u0648\u062f \u06a9\u0646\u0647",0);
_load_rewardedvideoad1();
 }
 }else {
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u062e\u0648\u062f \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u06a9\u0646\u062a\u0631\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f"),__c.True);
 }
return "";
}
public void  _rewardedvideoad1_receivead() throws Exception{
ResumableSub_RewardedVideoAd1_ReceiveAd rsub = new ResumableSub_RewardedVideoAd1_ReceiveAd(this);
rsub.resume(ba, null);
}
// Logs the received ad; on failure waits a second and reloads
public static class ResumableSub_RewardedVideoAd1_ReceiveAd extends BA.ResumableSub {
public ResumableSub_RewardedVideoAd1_ReceiveAd(mkh.abdolbasrsuondoflain.com.admob_module parent) {
this.parent = parent;
}
mkh.abdolbasrsuondoflain.com.admob_module parent;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // The same state pattern as the fetch sub. Here the try region covers only the log in state 3,
    // and state 5 is its handler.
    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
 if (true) break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
 if (true) break;

case 3:
this.state = 6;
this.catchState = 5;
parent.__c.LogImpl("718350082","===Ad received. Now wait for the right moment to show the RewardedVideoAd1.==",parent.__c.Colors.Green);
 if (true) break;

case 5:
this.state = 6;
this.catchState = 0;
parent.__c.LogImpl("718350085",BA.ObjectToString(parent.__c.LastException(ba)),0);
parent.__c.LogImpl("718350086","\u062e\u0637\u0627 \u062f\u0631 \u0644\u0648\u062f \u06a9\u0631\u062f\u0646 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a \u0648\u06cc\u062f\u06cc\u0648\u06cc\u06cc",0);
// The sub pauses for 1000 ms and then resumes in state 7, which retries the load.
parent.__c.Sleep(ba,this,1000);
this.state = 7;
return;
case 7:
this.state = 6;
parent._load_rewardedvideoad1();
 if (true) break;

case 6:
this.state = -1;
this.catchState = 0;
 if (true) break;

            }
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * Runs when the user earns the reward. It logs the reward type, shows a toast and loads the next
 * ad right away.
 */
public String  _rewardedvideoad1_rewarded(Object _type) throws Exception{
__c.LogImpl("718415621","======Ad_Rewarded Item ==> "+BA.ObjectToString(_type),__c.Colors.Green);
__c.LogImpl("718415622"," \u06cc\u06a9 \u0622\u06af\u0647\u06cc \u0628\u0627\u0632 \u0634\u062f \u0648 \u0627\u06cc\u0646\u062c\u0627 5 \u062a\u0627 \u0627\u0636\u0627\u0641\u0647 \u0645\u06cc\u0634\u0647---  sub RewardedVideoAd1_ReceiveAd  ---  ",__c.Colors.Green);
__c.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 5 \u0627\u0644\u0645\u0627\u0633 \u062f\u0631\u06cc\u0627\u0641\u062a \u06a9\u0631\u062f\u06cc\u062f"),__c.True);
_load_rewardedvideoad1();
return "";
}
public String  _set_builder_ads() throws Exception{
// Only when the location is in the EEA or unknown and the state is non-personalized is the shared
// builder marked for non-personalized ads. In every other case the builder is left as it is.
if (_consent1.getIsRequestLocationInEeaOrUnknown()==__c.True) { 
if (_consent1.getConsentState().equals(_consent1.STATE_NON_PERSONALIZED)) { 
_builder.NonPersonalizedAds();
 }else if(_consent1.getConsentState().equals(_consent1.STATE_UNKNOWN)) { 
 }
 }
return "";
}
public void  _jobdone(mkh.abdolbasrsuondoflain.com.httpjob _job1) throws Exception{
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
