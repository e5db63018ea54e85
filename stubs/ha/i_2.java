// Stand-in for the Kotlin stdlib empty list (short name): hands on to CollectionsKt.
package ha;

import java.util.List;

public final class i_2 {
    public static final List<Object> o = kotlin.collections.CollectionsKt.emptyList();
}
