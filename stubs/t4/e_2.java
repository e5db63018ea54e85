// Stand-in for the Google Mobile Ads ad request (not the real SDK): carries nothing.
package t4;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** The request builder. */
    public static final class a_2 {
        public a_2() {
        }
    }
}
