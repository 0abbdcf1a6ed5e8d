package dravario;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

/**
 * One image request: hands on to Picasso's RequestCreator.
 */
public class HS {

    public final RequestCreator request;

    public HS(RequestCreator request) {
        this.request = request;
    }

    /** Sets the drawable shown while the image loads. */
    public HS a(Drawable placeholder) {
        request.placeholder(placeholder);
        return this;
    }

    /** Loads the image into the view, telling the callback when done. */
    public void a(ImageView view, Callback callback) {
        request.into(view, callback);
    }
}
