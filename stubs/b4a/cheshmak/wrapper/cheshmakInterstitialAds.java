// Stands in for the Cheshmak interstitial ad (ad services are not rebuilt): it never loads or
// shows an ad.
package b4a.cheshmak.wrapper;

import anywheresoftware.b4a.BA;

public class cheshmakInterstitialAds {
    public void Initialize(BA ba) {
    }
}
