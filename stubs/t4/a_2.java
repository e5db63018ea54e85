// Stand-in for the Google Mobile Ads show error (not the real SDK): holds its message.
package t4;

public final class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
