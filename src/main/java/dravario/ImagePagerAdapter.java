/*
 * Supplies ViewPager pages, one per image URI, each an inflated layout whose TouchImageView
 * Picasso fills asynchronously. It also triggers the interstitial shared with MainActivity
 * whenever a page at index 3, 6, 9 and so on is built, using the AdRequest passed in for loading.
 */
package dravario;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.sytero.exewallpaper.R;
import com.sytero.exewallpaper.TouchImageView;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    public Context context;
    public List<String> images;
    public InterstitialAd interstitial;
    public AdRequest adRequest;




    public boolean enabled = true;

    public ImagePagerAdapter(Context context, List<String> images, InterstitialAd interstitial, AdRequest adRequest) {
        this.context = context;
        this.images = images;
        this.interstitial = interstitial;
        this.adRequest = adRequest;


    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so matching is plain
        // equality.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflate the layout resource that'll be returned
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.viewpager_item, container, false);

        // Get the ImageView and set it's image
        RequestCreator imageRequest = Picasso.get().load(images.get(position));
        // No placeholder is shown while the image loads, and the null callback means load success
        // or failure is not reported.
        imageRequest.placeholder(null);
        TouchImageView imageView = itemView.findViewById(R.id.image);
        imageRequest.into(imageView, null);

        // Runs when a page is created, not only when it is selected; ViewPager also builds
        // neighbouring pages ahead of time, so swiping to index 2 can already create index 3 and
        // fire the ad. Index 0 is excluded because 0 % 3 is 0.
        if (position % 3 == 0 && position != 0) {
            showInterstitialOrLoad();
            // It requests only when the ad is neither loading nor loaded.
            loadInterstitial();
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Undoes the addView in instantiateItem; the object argument is that same page view.
        container.removeView((View) object);
    }

    public final void loadInterstitial() {
        if (!interstitial.isLoading() && !interstitial.isLoaded()) {
            interstitial.loadAd(adRequest);
        }

    }

    public final void showInterstitialOrLoad() {
        // Show the ad if it's ready, otherwise load the ad.
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            loadInterstitial();
        }
    }

}
