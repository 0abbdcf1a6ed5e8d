/*
 * Page-change listener that MainActivity registers on its image pager; all three callbacks are
 * empty, so scrolling and page selection trigger nothing through it.
 */
package dravario;

import android.support.v4.view.ViewPager;

import com.sytero.exewallpaper.MainActivity;

public class SliderPageListener implements ViewPager.OnPageChangeListener {

    public final MainActivity activity;

    public SliderPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
