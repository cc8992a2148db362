/*
 * Helper for presizing linked hash maps.
 */
package app.di;

import java.util.LinkedHashMap;

public final class MapSizing {
    /** A LinkedHashMap that takes expectedSize entries without growing, at the default load factor. */
    public static <K, V> LinkedHashMap<K, V> withExpectedSize(int expectedSize) {
        // For 3 entries: ceil(3/0.75)=4 capacity, and 4×0.75=3 fits without resizing.
        return new LinkedHashMap<>((int) Math.ceil(expectedSize / 0.75));
    }
}
