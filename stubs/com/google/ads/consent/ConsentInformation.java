// Stand-in for the consent service's consent information, which is not rebuilt here: no server
// is asked, the status is kept in the app's preferences and the location is unknown.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    public final SharedPreferences preferences;

    public ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    /** The consent information of the app. */
    public static ConsentInformation getInstance(Context context) {
        // Each call makes a new object here, unlike the real class, which returns one shared
        // instance; state carries over only through the preferences.
        return new ConsentInformation(context);
    }

    /** Reports the stored status, or an error when no publisher id is given. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (publisherIds == null || publisherIds.length == 0) {
            listener.onFailedToUpdateConsentInfo("No publisher id given");
            return;
        }
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name())));
    }

    /** Stores the status. */
    public void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }

    /** Whether the user is in the EEA or the location is unknown; no server tells it here. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
