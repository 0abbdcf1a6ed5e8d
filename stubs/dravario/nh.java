// Stand-in for the ad service's ad listener, which is not rebuilt here.
package dravario;

/**
 * Hears an ad's events; a() is told when the ad closes.
 */
public abstract class nh {

    public void a() {
    }
}
