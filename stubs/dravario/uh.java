// Stand-in for the ad service's entry point, which is not rebuilt here: there is nothing to start.
package dravario;

import android.content.Context;

/**
 * Starts the ad service for the app.
 */
public class uh {

    public static void a(Context context, String applicationId) {
    }
}
