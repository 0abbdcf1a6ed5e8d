/*
 * Runs the app's single wallpaper screen: a ViewPager of bundled images with previous, next and
 * set-wallpaper buttons, a toolbar menu, a banner ad, an interstitial ad and an ad-consent check.
 * onCreate builds everything in a fixed order: views, ad SDK, interstitial and its close listener,
 * a delayed interstitial attempt, the RTL setting, the image list and pager adapter, then the
 * consent request. The interstitial is shared with ImagePagerAdapter, and listener classes in the
 * dravario package call back in through the static helpers. ConsentStatusCallback writes
 * consentForm, which showConsentForm reads.
 */
package com.sytero.exewallpaper;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import dravario.AdClosedListener;
import dravario.ConsentStatusCallback;
import dravario.ImageList;
import dravario.ImagePagerAdapter;
import dravario.SliderPageListener;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    public ViewPager imageSlider;
    public List<String> imageList;
    public ImageView nextButton;
    public ImageView prevButton;
    public ImageView setWallButton;
    public InterstitialAd interstitial;
    public AdView adView;
    public AdRequest adRequest;
    public Toolbar toolbar;

    /**
     * Null until ConsentStatusCallback builds a form for an UNKNOWN status with the user in the
     * EEA or at an unknown location; showConsentForm does nothing while it is null.
     */
    public ConsentForm consentForm;

    /**
     * Static entry points so the listener classes in the dravario package can call back into this
     * activity.
     */
    public static void requestInterstitial(MainActivity activity) {
        activity.loadInterstitial();
    }

    public static void showConsentFormFor(MainActivity activity) {
        activity.showConsentForm();
    }

    /**
     * Must run after setContentView, since every lookup reads the inflated activity_main layout,
     * and before onCreate uses imageSlider. The banner gets its own request here, separate from
     * the ones built for the interstitial.
     */
    public final void initViews() {

        setWallButton = findViewById(R.id.btn_set_wall);
        setWallButton.setOnClickListener(this);

        nextButton = findViewById(R.id.btn_next);
        nextButton.setOnClickListener(this);

        prevButton = findViewById(R.id.btn_prov);
        prevButton.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        imageSlider = findViewById(R.id.image_slider);
        adView = findViewById(R.id.adView);


        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    public final void requestConsent() {

        // This only starts the request; the answer arrives asynchronously in
        // ConsentStatusCallback, which may then build and load consentForm.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentStatusCallback(this));
    }

    public final void showConsentForm() {
        if (consentForm != null) {
            Log.e("LOG_CAT_GD", "show GDPR");
            consentForm.show();
        }

    }


    @Override
    public void onClick(View v) {
        // The index is read before the switch. For prev and next the new index is one off it, and
        // ViewPager keeps it within the adapter's range, so at the first or last image the button
        // has no effect.
        int currentIndex = imageSlider.getCurrentItem();
        switch (v.getId()) {
            case R.id.btn_prov:
                imageSlider.setCurrentItem(currentIndex - 1);
                break;
            case R.id.btn_next:
                imageSlider.setCurrentItem(currentIndex + 1);
                break;
            case R.id.btn_set_wall:

                AssetManager am = getAssets();
                InputStream is = null;

                try {
                    is = am.open(imageList.get(imageSlider.getCurrentItem()).replace("file:///android_asset/", ""));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // If open failed, is stays null and BitmapFactory.decodeStream returns null rather
                // than throwing.
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                try {
                    if (is != null) is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                WallpaperManager manager = WallpaperManager.getInstance(getApplicationContext());
                // The interstitial attempt sits in finally, so it runs whether or not setBitmap
                // throws.
                try {
                    manager.setBitmap(bitmap);
                    Toast.makeText(this, "wallpaper is set", Toast.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    showInterstitialOrLoad();
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        if (getPackageName().equals("package")) {
            String url = null;
            url.getBytes();
        }

        initViews();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/1111111111");


        // Created and given its ad unit before loadInterstitial, which reads isLoading and
        // isLoaded on this object; the same instance is later handed to the adapter.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

        loadInterstitial();

        // Prepare an Interstitial Ad Listener
        interstitial.setAdListener(new AdClosedListener(this));


        // Four seconds from now showInterstitialOrLoad shows the ad if the request above has
        // finished, otherwise it issues a load if none is pending.
        scheduleInterstitial();
        applyRtlLayout(getWindow());

        // Load the image paths
        imageList = ImageList.loadImagePaths();


        // The adapter gets the shared interstitial plus its own AdRequest, so pager swipes and the
        // set-wallpaper button draw on the same loaded ad.
        imageSlider.setAdapter(new ImagePagerAdapter(this, imageList, interstitial, buildAdRequest()));
        imageSlider.setCurrentItem(imageSlider.getCurrentItem() - 1);
        imageSlider.addOnPageChangeListener(new SliderPageListener(this));


        // Started last, after the screen and ads are set up; the result comes back asynchronously.
        requestConsent();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_tool, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menu_more_app: {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://search?q=pub:" +
                        getString(R.string.stor_name)));
                startActivity(intent);

                return true;
            }
            case R.id.menu_privacy_policy: {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_link))));

                return true;
            }
            case R.id.menu_rate_app: {

                // Tries the Play Store app first; if no activity handles the market scheme,
                // ActivityNotFoundException leads to the same listing opened in a browser by its
                // web address.
                String url = "market://details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    String urlStoreBrowser = "http://play.google.com/store/apps/details?id=" + getPackageName();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlStoreBrowser)));
                }
                return true;
            }
            case R.id.menu_share_app: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareBody = getString(R.string.share_text);
                String shareSub = "Subject Here";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(intent, "Share via"));
                return true;
            }
        }
        // Any item not matched above falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each call makes a fresh request with no extra targeting.
     */
    public final AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    public final void loadInterstitial() {
        // A request is issued only when the interstitial is neither loading nor loaded.
        if (!interstitial.isLoading() && !interstitial.isLoaded()) {
            interstitial.loadAd(buildAdRequest());
        }

    }

    /**
     * Called after a wallpaper is set and by the four-second timer; once a shown ad is closed,
     * AdClosedListener requests the next one.
     */
    public final void showInterstitialOrLoad() {
        // Show the ad if it's ready, otherwise load the ad.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * Shows the interstitial ad, or loads it, after a delay.
     */
    public final void scheduleInterstitial() {
        // A Handler made with no arguments is bound to the calling thread's Looper, so when called
        // from onCreate the callback runs on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(this::showInterstitialOrLoad, 1000 * 4); // Four seconds.
    }

    public void applyRtlLayout(Window window) {
        // The isRTL string resource must read exactly true; any other value, including True,
        // leaves the default layout direction.
        if ((getResources().getString(R.string.isRTL).equals("true"))) {
            // Layout direction can only be set on Android version >= JELLY_BEAN_MR1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                window.getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }
    }
}
