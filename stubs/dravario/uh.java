// Stand-in for the ad service's entry point, which is not rebuilt here: it only keeps the app id.
package dravario;

import android.content.Context;

/**
 * Starts the ad service for the app.
 */
public class uh {

    public static String appId;

    public static void a(Context context, String applicationId) {
        appId = applicationId;
    }
}
