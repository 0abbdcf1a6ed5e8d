// Stand-in for the ad service's ad request, which is not rebuilt here: it carries nothing.
package com.google.android.gms.ads;

/**
 * An ad request, built by AdRequest.Builder().build().
 */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
