// Stand-in for the Kotlin stdlib take() (short name): hands on to CollectionsKt.
package ha;

import java.util.List;

public final class g_2 {
    public static List F(Iterable iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }
}
