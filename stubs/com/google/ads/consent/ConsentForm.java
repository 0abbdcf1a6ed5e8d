// Stand-in for the consent service's consent form, which is not rebuilt here: nothing is fetched
// or drawn; loading and showing only tell the listener.
package com.google.ads.consent;

import android.content.Context;

import java.net.URL;

public class ConsentForm {

    public final ConsentFormListener listener;
    public boolean loaded;

    public ConsentForm(ConsentFormListener listener) {
        this.listener = listener;
    }

    /** Loads the form. */
    public void load() {
        // Loading finishes at once and reports success synchronously here, while the real form
        // loads a web page and reports later, or reports an error.
        loaded = true;
        if (listener != null) listener.onConsentFormLoaded();
    }

    /** Shows a loaded form. */
    public void show() {
        if (listener == null) return;
        if (loaded) {
            listener.onConsentFormOpened();
        } else {
            listener.onConsentFormError("Consent form is not ready to be displayed.");
        }
    }

    /** Builds a form; the options offered change nothing, since no form is drawn. */
    public static class Builder {

        public ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        /** Offers personalized ads. */
        public Builder withPersonalizedAdsOption() {
            return this;
        }

        /** Offers non-personalized ads. */
        public Builder withNonPersonalizedAdsOption() {
            return this;
        }

        /** Offers the ad-free version. */
        public Builder withAdFreeOption() {
            return this;
        }

        /** Builds the form. */
        public ConsentForm build() {
            return new ConsentForm(listener);
        }
    }
}
