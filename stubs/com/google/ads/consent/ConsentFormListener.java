// Stand-in for the consent service's form listener, which is not rebuilt here.
package com.google.ads.consent;

public abstract class ConsentFormListener {

    /** The form loaded. */
    public void onConsentFormLoaded() {
    }

    /** The form was shown. */
    public void onConsentFormOpened() {
    }

    /** The form closed with the user's choice. */
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    /** The form failed. */
    public void onConsentFormError(String errorDescription) {
    }
}
