package dravario;

import com.squareup.picasso.Picasso;

/**
 * The image loader: hands on to the Picasso singleton.
 */
public class AS {

    public final Picasso picasso;

    public AS(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The loader over the Picasso singleton. */
    public static AS a() {
        return new AS(Picasso.get());
    }

    /** Starts a request for the image at the path. */
    public HS a(String path) {
        return new HS(picasso.load(path));
    }
}
