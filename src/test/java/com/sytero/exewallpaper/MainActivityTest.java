/*
 * Drives MainActivity under Robolectric with native graphics, covering the wallpaper pager and its
 * buttons, setting the device wallpaper, the toolbar menu intents, the interstitial timing and the
 * consent flow. Each test launches a fresh activity through launch(). Image checks wait for
 * Picasso with shownImage() and compare pixels with the file decoded by asset(). The ad and
 * consent classes used here keep their state in public fields that the tests read and set
 * directly, and time is moved by idling the main looper rather than by waiting.
 */
package com.sytero.exewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.PicassoProvider;

import dravario.AdClosedListener;
import dravario.ConsentStatusCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Launches MainActivity as the host does, with Picasso's provider created first. */
    static MainActivity launch() {
        // Picasso takes its context from this provider, registered here under the authority built
        // from the app id; without it, Picasso.get() has no context and page images cannot load.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.sytero.exewallpaper.com.squareup.picasso");
        // setup() takes the activity through create, start and resume, so it is resumed and
        // visible when a test begins.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The image that the current page's TouchImageView holds, once Picasso has delivered it. */
    static Bitmap shownImage(MainActivity activity) throws InterruptedException {
        // Runs up to 100 rounds, each idling the main looper by 100 ms of clock time and then
        // sleeping 20 ms of real time. Picasso decodes on its own threads, so the sleep lets them
        // finish, and the idle runs the delivery they post to the main thread.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Robolectric draws nothing, so a smooth scroll never moves: find the page by its place.
            int left = activity.imageSlider.getCurrentItem() * activity.imageSlider.getWidth();
            for (int c = 0; c < activity.imageSlider.getChildCount(); c++) {
                View page = activity.imageSlider.getChildAt(c);
                TouchImageView image = page.findViewById(R.id.image);
                // The pager may hold neighbouring pages as children too, in no fixed order, so the
                // shown page is the one whose left edge equals currentItem times the pager width;
                // for item 2 in a 320-pixel pager that is 640. A page whose image has not arrived
                // yet is tried again in a later round.
                if (page.getLeft() == left && image.getDrawable() != null) {
                    return ((BitmapDrawable) image.getDrawable()).getBitmap();
                }
            }
            Thread.sleep(20);
        }
        // Reached after about 10 seconds of idled clock time with no image on the shown page.
        throw new AssertionError("no image was loaded into the shown page");
    }

    /**
     * Decodes the bundled file directly, giving the reference that sameAs compares against pixel
     * by pixel.
     */
    static Bitmap asset(MainActivity activity, String path) throws Exception {
        try (InputStream in = activity.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Test
    public void startShowsToolbarFirstWallpaperButtonsAndBanner() throws Exception {
        MainActivity activity = launch();

        assertEquals("Exe Wallpaper", activity.getSupportActionBar().getTitle().toString());
        assertTrue(activity.toolbar.getMenu().size() > 0);
        assertEquals(0, activity.imageSlider.getCurrentItem());
        // Page index i shows img/r(i+1).jpg, so page 0 shows r1.jpg.
        assertTrue(shownImage(activity).sameAs(asset(activity, "img/r1.jpg")));
        assertEquals(View.VISIBLE, activity.prevButton.getVisibility());
        assertEquals(View.VISIBLE, activity.setWallButton.getVisibility());
        assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
        // The banner was given a request, read back from the field the AdView keeps.
        assertNotNull(activity.adView.request);
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void nextAndPreviousReachEveryWallpaperAndStayAtTheEnds() throws Exception {
        MainActivity activity = launch();

        // Pressing previous on the first page leaves the index at 0.
        activity.prevButton.performClick();
        assertEquals(0, activity.imageSlider.getCurrentItem());
        // From index 0, 27 clicks reach index 27, and the 28th must leave it there, showing
        // r28.jpg, the last wallpaper.
        for (int i = 0; i < 28; i++) {
            activity.nextButton.performClick();
        }
        assertEquals(27, activity.imageSlider.getCurrentItem());
        assertTrue(shownImage(activity).sameAs(asset(activity, "img/r28.jpg")));
        activity.prevButton.performClick();
        assertEquals(26, activity.imageSlider.getCurrentItem());
    }

    @Test
    public void setMakesTheShownWallpaperTheDevicesWallpaper() throws Exception {
        MainActivity activity = launch();
        // Two clicks move to index 2, whose image is r3.jpg.
        activity.nextButton.performClick();
        activity.nextButton.performClick();

        activity.setWallButton.performClick();

        // The shadow hands back the bitmap last set for the home screen, so the comparison checks
        // that the set button used the shown page's image.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(asset(activity, "img/r3.jpg")));
        assertEquals("wallpaper is set", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuItemsStartTheirIntents() {
        MainActivity activity = launch();
        Menu menu = activity.toolbar.getMenu();
        ShadowActivity shadow = shadowOf(activity);

        // getNextStartedActivity removes and returns the oldest started intent, so each check
        // reads the intent started by the action just before it.
        menu.performIdentifierAction(R.id.menu_more_app, 0);
        assertEquals("market://search?q=pub:Sytero", shadow.getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.menu_privacy_policy, 0);
        assertEquals(activity.getString(R.string.privacy_link), shadow.getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.menu_share_app, 0);
        // Share starts a chooser, and the ACTION_SEND intent travels inside it as EXTRA_INTENT.
        Intent send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.share_text), send.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.menu_rate_app, 0);
        assertEquals("market://details?id=com.sytero.exewallpaper", shadow.getNextStartedActivity().getDataString());

        // With no store app, rate opens the store page in the browser.
        String page = "http://play.google.com/store/apps/details?id=com.sytero.exewallpaper";
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException. Only the browser page is registered, so the market intent
        // fails and rate falls back to the http store page.
        shadowOf(activity.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        menu.performIdentifierAction(R.id.menu_rate_app, 0);
        assertEquals(page, shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void interstitialShowsFourSecondsAfterStartAndOnPageThreeAndReloadsAfterClosing() {
        MainActivity activity = launch();
        int[] closes = {0};
        // Wraps the activity's AdClosedListener to count closes, while super keeps its normal
        // reaction.
        activity.interstitial.setAdListener(new AdClosedListener(activity) {
            @Override
            public void onAdClosed() {
                closes[0]++;
                super.onAdClosed();
            }
        });
        // The ad is already loaded, so the load the interstitial posted has run during launch's
        // setup.
        assertTrue(activity.interstitial.isLoaded());

        // The ad is due 4000 ms after start. At 3900 ms it has not shown. After 100 ms more it has
        // shown and closed at once, and the reload started by closing has finished within the same
        // idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(0, closes[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, closes[0]);
        assertTrue(activity.interstitial.isLoaded());

        // Moving to index 1 shows nothing; reaching index 2, the third page, shows the ad again.
        activity.nextButton.performClick();
        assertEquals(1, closes[0]);
        activity.nextButton.performClick();
        assertEquals(2, closes[0]);
        // The ad is loading, not loaded, because no idle has run since the reload that the close
        // started.
        assertTrue(activity.interstitial.isLoading());
    }

    @Test
    public void loadInterstitialAsksOnlyWhenNeitherLoadingNorLoaded() {
        MainActivity activity = launch();
        int[] requests = {0};
        // Swaps in an interstitial that counts loadAd calls and starts neither loading nor loaded.
        activity.interstitial = new InterstitialAd(activity) {
            @Override
            public void loadAd(AdRequest request) {
                requests[0]++;
                super.loadAd(request);
            }
        };

        // The first call requests an ad, and the second sees it loading. After the idle the ad is
        // loaded, so the third call is skipped too, leaving one request.
        activity.loadInterstitial();
        activity.loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        activity.loadInterstitial();
        assertEquals(1, requests[0]);
    }

    static boolean logged(String message) {
        // Matches whole messages logged under the tag LOG_CAT_GD.
        return ShadowLog.getLogsForTag("LOG_CAT_GD").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void consentFormIsBuiltLoadedAndShownWhenNoStatusIsStored() {
        MainActivity activity = launch();

        // With no status stored, the update reports UNKNOWN, so the form is built, loaded and then
        // shown. The form reports opened only once loaded, and each step is logged.
        assertNotNull(activity.consentForm);
        assertTrue(logged("onConsentFormLoaded"));
        assertTrue(logged("onConsentFormOpened"));
    }

    @Test
    public void storedStatusIsKeptAndAFailedUpdateBuildsNoForm() {
        // Stored in the consent preferences before launch, so the update the activity asks for
        // reports PERSONALIZED and no form is built.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        MainActivity activity = launch();

        assertNull(activity.consentForm);
        assertTrue(logged("PERSONALIZED"));
        // The status stays stored under the key status, as the enum name.
        assertEquals("PERSONALIZED", ConsentInformation.getInstance(activity).preferences.getString("status", null));

        // UNKNOWN would call for a form, so a null form afterwards shows that the failure path
        // builds none.
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.UNKNOWN);
        // An empty publisher id list makes the update fail, and ConsentStatusCallback then logs
        // "filed to load".
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(new String[0], new ConsentStatusCallback(activity));
        assertNull(activity.consentForm);
        assertTrue(logged("filed to load"));
    }
}
