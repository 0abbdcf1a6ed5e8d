/*
 * Receives events from the consent form that ConsentStatusCallback builds. When the form finishes
 * loading, it is shown through the activity held by that callback. Opening, closing and errors are
 * only logged, so the consent choice passed on close is not stored here.
 */
package dravario;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;
import com.sytero.exewallpaper.MainActivity;

public class ConsentFormCallback extends ConsentFormListener {
    public final ConsentStatusCallback owner;

    public ConsentFormCallback(ConsentStatusCallback owner) {this.owner = owner;}

    @Override
    public void onConsentFormLoaded() {
        // Consent form loaded successfully.
        Log.e("LOG_CAT_GD","onConsentFormLoaded");
        MainActivity.showConsentFormFor(owner.activity);

    }

    @Override
    public void onConsentFormOpened() {
        // Consent form was displayed.
        Log.e("LOG_CAT_GD","onConsentFormOpened");
    }

    @Override
    public void onConsentFormClosed(
            ConsentStatus consentStatus, Boolean userPrefersAdFree) {

        Log.e("LOG_CAT_GD","onConsentFormClosed");
        // Consent form was closed.
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        // Consent form error.
        Log.e("LOG_CAT_GD","onConsentFormError");

    }
}
