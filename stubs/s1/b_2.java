// Stand-in for the Kotlin stdlib null check (short name): hands on to Intrinsics.
package s1;

public final class b_2 {
    public static void g(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(o);
    }
}
