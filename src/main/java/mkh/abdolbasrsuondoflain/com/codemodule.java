/*
 * Holds the AdMob publisher and ad-unit ids as static strings, adds a bottom banner to an
 * activity, and colors the system bars. _process_globals sets the default ids, and
 * cheshmakservice._che can later overwrite them from the cached config. _admobasmneer reads the
 * banner id at call time, so it must run after any update to have the new id take effect. The
 * bar-color helpers act only on API 21 and newer and need a BA whose context is an Activity,
 * because they call getWindow on it.
 */
package mkh.abdolbasrsuondoflain.com;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.phone.Phone;

public class codemodule {
    private static codemodule mostCurrent = new codemodule();
    public static Object getObject() {
	    throw new RuntimeException("Code module does not support this method.");
    }
     public static String _publisher_id = "";
 public static String _ad_unit_id_banner = "";
 public static String _ad_unit_id_interstitial = "";
 public static String _ad_unit_id_rewarded_video = "";
public anywheresoftware.b4a.keywords.Common __c = null;
public mkh.abdolbasrsuondoflain.com.main _main = null;
public mkh.abdolbasrsuondoflain.com.listsoure _listsoure = null;
public mkh.abdolbasrsuondoflain.com.actquran _actquran = null;
public mkh.abdolbasrsuondoflain.com.act_matn _act_matn = null;
public mkh.abdolbasrsuondoflain.com.starter _starter = null;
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
// Adds a smart banner at the bottom of the activity and returns its height.
public static int  _admobasmneer(final BA _ba,ActivityWrapper _act,int _ofggg,int _ggg1,int _ggg2) throws Exception{
AdViewWrapper _banner = new AdViewWrapper();
// "BannerAd" is the event prefix for this banner's ad event subs.
_banner.Initialize2(_ba,"BannerAd",_ad_unit_id_banner,_banner.SIZE_SMART_BANNER);
_banner.LoadAd();
Common.LogImpl("77340038"," \u0633\u0627\u0628  Banner_AdView_ReceiveAd",0);
int _height = 0;
try {
// Banner height depends on screen size and orientation.
if (Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),_ba)>Common.PerYToCurrent((float) (100),_ba)) { 
_height = Common.DipToCurrent((int) (32));
 }else {
_height = Common.DipToCurrent((int) (50));
 };
}else {
_height = Common.DipToCurrent((int) (90));
}
// Places the banner full width at the bottom edge: top = 100%y minus the height, so in the 150 px
// case it starts 150 px above the bottom.
_act.AddView((android.view.View)(_banner.getObject()),Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (100),_ba)-_height),Common.PerXToCurrent((float) (100),_ba),_height);
 } 
       catch (Exception e) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
// A failure in sizing or AddView is logged, not rethrown; the ad request already sent by LoadAd is
// not undone.
Common.LogImpl("77340051","\u062e\u0637\u0627 \u062f\u0631 \u0644\u0648\u062f \u06a9\u0631\u062f\u0646 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a",0);
 };
return _height;
}
public static String  _process_globals() throws Exception{
_publisher_id = "YOUR_ADMOB_PUBLISHER_ID";
_ad_unit_id_banner = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
_ad_unit_id_interstitial = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
_ad_unit_id_rewarded_video = "";
return "";
}
public static String  _setnavigationbarcolor(final anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _act = null;
anywheresoftware.b4j.object.JavaObject _window = null;
new Phone();
// setNavigationBarColor exists only from API 21, so older devices are left unchanged.
if (Phone.getSdkVersion()>=21) { 
_act = new anywheresoftware.b4j.object.JavaObject();
// getWindow below needs this context to be an Activity. The process BA is preferred when present.
_act.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_window = new anywheresoftware.b4j.object.JavaObject();
_window = _act.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// The window draws a bar color only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent
// navigation flag cleared.
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)});
_window.RunMethod("setNavigationBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
/**
 * Same steps as _setnavigationbarcolor but for the status bar, clearing FLAG_TRANSLUCENT_STATUS
 * instead.
 */
public static String  _setstatusbarcolor(final anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _act = null;
anywheresoftware.b4j.object.JavaObject _window = null;
new Phone();
if (Phone.getSdkVersion()>=21) { 
_act = new anywheresoftware.b4j.object.JavaObject();
_act.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_window = new anywheresoftware.b4j.object.JavaObject();
_window = _act.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_window.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_window.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_window.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
}
