// Stand-in for the Kotlin stdlib String.equals helper (short name): hands on to StringsKt.
package wa;

public final class e_2 {
    public static boolean D(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, false);
    }
}
