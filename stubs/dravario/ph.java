// Stand-in for the ad service's ad request, which is not rebuilt here: it carries nothing.
package dravario;

/**
 * An ad request, built by ph.Builder().a().
 */
public class ph {

    public static class Builder {

        public ph a() {
            return new ph();
        }
    }
}
