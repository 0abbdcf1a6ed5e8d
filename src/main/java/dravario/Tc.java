package dravario;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * ImagePagerAdapter's base: a PagerAdapter whose callbacks hand on to the short-named methods.
 */
public abstract class Tc extends PagerAdapter {

    /** The number of pages. */
    public abstract int a();

    /** Whether the page view belongs to the key object that a(ViewGroup, int) returned. */
    public abstract boolean a(View view, Object object);

    /** Creates the page at the position and returns its key object. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page at the position. */
    public abstract void a(ViewGroup container, int position, Object object);

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return a(view, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return a(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }
}
