// Stands in for the AdMob library's ConsentManager (ad services are not rebuilt): the consent stays
// unknown, the location is never in the EEA, no form is shown, and an info update reports failure.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class ConsentManager {
    public static final String STATE_PERSONALIZED = "PERSONALIZED";
    public static final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";
    public static final String STATE_UNKNOWN = "UNKNOWN";
    private BA ba;
    private String event;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul);
    }

    public String getConsentState() {
        return STATE_UNKNOWN;
    }

    public boolean getIsRequestLocationInEeaOrUnknown() {
        return false;
    }

    /** The consent service cannot be reached: raises <event>_InfoUpdated(false) later. */
    public void RequestInfoUpdate(Object publisherIds) {
        ba.raiseEventFromUI(this, event + "_infoupdated", false);
    }

    public void ShowConsentForm(BA ba, String privacyPolicyUrl, boolean personalized, boolean nonPersonalized, boolean adFree) {
    }
}
