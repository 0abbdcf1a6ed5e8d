package dravario;

import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.sytero.exewallpaper.MainActivity;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentStatusCallback implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public ConsentStatusCallback(MainActivity activity) { this.activity = activity; }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {

        // User's consent status successfully updated.
        Log.e("LOG_CAT_GD","is load");
        // Known statuses are written straight back to ConsentInformation. UNKNOWN leads to the
        // form only when the user is in the EEA or the location is unknown.
        switch (consentStatus) {
            case PERSONALIZED:
                Log.e("LOG_CAT_GD","PERSONALIZED");
                ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.PERSONALIZED);
                break;
            case NON_PERSONALIZED:
                Log.e("LOG_CAT_GD","NON_PERSONALIZED");
                ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                break;
            case UNKNOWN:
                ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                    URL privacyUrl = null;
                    try {
                        // A malformed URL leaves privacyUrl null, and the builder receives it as
                        // is.
                        privacyUrl = new URL("http://policy-host.example/google/Sword%20Art%20Online%20Background%20HD.html");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // Assigned to the activity before load() is called, so the loaded callback in
                    // ConsentFormCallback finds it set.
                    activity.consentForm = new ConsentForm.Builder(activity, privacyUrl)
                            .withListener(new ConsentFormCallback(this))
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .withAdFreeOption()
                            .build();
                    activity.consentForm.load();
                }
                break;

        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        // User's consent status failed to update.
        Log.e("LOG_CAT_GD","filed to load");
        // Failure is only logged. No form is built and consent is not requested again.
        Log.e("LOG_CAT_GD",errorDescription);
    }
}
