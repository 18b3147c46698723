// Stands in for the AdMob library's AdViewWrapper (ad services are not rebuilt): it accepts the
// calls and never loads or shows an ad; the banner is an empty view.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
        setObject(new View(ba.context));
    }

    public void LoadAd() {
    }

    public void BringToFront() {
        getObject().bringToFront();
    }

    public static class AdRequestBuilderWrapper {
        public void Initialize() {
        }

        public void NonPersonalizedAds() {
        }
    }

    public static class InterstitialAdWrapper {
        public void Initialize(BA ba, String eventName, String adUnitId) {
        }

        public void LoadAd() {
        }

        public void Show() {
        }
    }

    public static class RewardedVideoAdWrapper {
        public void Initialize(BA ba, String eventName) {
        }

        public void LoadAdWithBuilder(String adUnitId, AdRequestBuilderWrapper builder) {
        }

        /** No video is ever loaded. */
        public boolean getReady() {
            return false;
        }

        public void Show() {
        }
    }
}
