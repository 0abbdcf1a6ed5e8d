// Stand-in for the ad service's interstitial ad, which is not rebuilt here: no ad is fetched or
// drawn. A request loads once the main thread next runs; showing uses the ad up and closes it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial ad.
 */
public class InterstitialAd {

    public AdListener listener;
    public boolean loading;
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit; no ad is fetched here, so it is not kept. */
    public void setAdUnitId(String adUnitId) {
    }

    /** Requests an ad: it is loading, then loaded once the main thread next runs. */
    public void loadAd(AdRequest request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
        });
    }

    /** Whether a request is loading. */
    public boolean isLoading() {
        return loading;
    }

    /** Whether an ad is loaded. */
    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows a loaded ad, which is used up and closes at once. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        // Closes at once and synchronously, calling only onAdClosed; the real ad opens full screen
        // and reports closing after the user dismisses it.
        if (listener != null) listener.onAdClosed();
    }
}
