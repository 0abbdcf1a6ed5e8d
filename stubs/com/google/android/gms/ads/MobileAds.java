// Stand-in for the ad service's entry point, which is not rebuilt here: there is nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Starts the ad service for the app.
 */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
