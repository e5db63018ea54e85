// Stand-in for the Google Mobile Ads full-screen content callback (not the real SDK): empty callbacks.
package androidx.activity.result;

public abstract class d_2 {
    /** Dismissed. */
    public void b() {
    }

    /** Failed to show. */
    public void c(t4.a_2 error) {
    }

    /** Impression. */
    public void d() {
    }

    /** Shown. */
    public void e() {
    }
}
