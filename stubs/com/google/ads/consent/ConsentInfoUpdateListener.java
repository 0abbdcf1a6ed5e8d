// Stand-in for the consent service's update listener, which is not rebuilt here.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    /** The status was updated. */
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    /** The update failed. */
    void onFailedToUpdateConsentInfo(String errorDescription);
}
