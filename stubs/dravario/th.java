// Stand-in for the ad service's interstitial ad, which is not rebuilt here: no ad is fetched or
// drawn. A request loads once the main thread next runs; showing uses the ad up and closes it.
package dravario;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An interstitial ad.
 */
public class th {

    public nh listener;
    public boolean loading;
    public boolean loaded;

    public th(Context context) {
    }

    /** Sets the ad unit; no ad is fetched here, so it is not kept. */
    public void a(String adUnitId) {
    }

    /** Requests an ad: it is loading, then loaded once the main thread next runs. */
    public void a(ph request) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            loaded = true;
        });
    }

    /** Whether a request is loading. */
    public boolean b() {
        return loading;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    public void a(nh listener) {
        this.listener = listener;
    }

    /** Shows a loaded ad, which is used up and closes at once. */
    public void c() {
        if (!loaded) return;
        loaded = false;
        if (listener != null) listener.a();
    }
}
