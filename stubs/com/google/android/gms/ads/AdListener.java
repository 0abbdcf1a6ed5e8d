// Stand-in for the ad service's ad listener, which is not rebuilt here.
package com.google.android.gms.ads;

/**
 * Hears an ad's events; onAdClosed() is told when the ad closes.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
