// Stand-in for the ad service's banner view, which is not rebuilt here: it keeps the request it
// is given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The banner that the main layout holds.
 */
public class AdView extends View {

    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Requests a banner ad. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
