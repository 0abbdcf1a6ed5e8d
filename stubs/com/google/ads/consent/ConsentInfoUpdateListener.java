// Stand-in for the consent service's update listener, which is not rebuilt here.
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    /** The status was updated. */
    void a(ConsentStatus consentStatus);

    /** The update failed. */
    void a(String errorDescription);
}
