// Stand-in for the Google Mobile Ads rewarded load callback (not the real SDK): empty callbacks.
package k5;

public abstract class c_2 {
    public void l(t4.j_2 error) {
    }

    public void m(Object ad) {
    }
}
