/*
 * A plain ImageView subclass that adds no behaviour; its one constructor takes layout attributes,
 * so XML inflation works.
 */
package com.sytero.exewallpaper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The ImageView of each pager page (layout viewpager_item).
 */
public class TouchImageView extends ImageView {

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
