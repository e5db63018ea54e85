// Stand-in for the Google Mobile Ads interstitial load callback (not the real SDK): empty callbacks.
package d5;

public abstract class b_2 {
    public void l(t4.j_2 error) {
    }

    public void m(Object ad) {
    }
}
