// Stand-in for the Google Mobile Ads load error (not the real SDK): holds its message.
package t4;

public final class j_2 {
    public final String b;

    public j_2(String message) {
        this.b = message;
    }

    @Override
    public String toString() {
        return b;
    }
}
