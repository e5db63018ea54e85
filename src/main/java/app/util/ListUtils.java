/*
 * Returns an immutable list of one element; any attempt to change it throws.
 */
package app.util;

import java.util.Collections;
import java.util.List;

public final class ListUtils {

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
