/*
 * Reloads the shared interstitial each time it is closed, through
 * MainActivity.requestInterstitial, so another ad can be ready for the next show.
 */
package dravario;

import com.google.android.gms.ads.AdListener;
import com.sytero.exewallpaper.MainActivity;

public class AdClosedListener extends AdListener {
    public final MainActivity activity;

    public AdClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        MainActivity.requestInterstitial(activity);
    }


}
