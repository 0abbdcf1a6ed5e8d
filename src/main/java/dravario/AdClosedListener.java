package dravario;

import com.sytero.exewallpaper.MainActivity;

public class AdClosedListener extends nh {
    public final MainActivity activity;

    public AdClosedListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks the activity to request the next interstitial.
     */
    @Override
    public void a() {
        MainActivity.requestInterstitial(activity);
    }


}
