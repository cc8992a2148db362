/*
 * Resolves a key-to-provider map into a key-to-value map, calling every provider on each get().
 */
package app.di;

import java.util.Map;
import javax.inject.Provider;

/** Gives a map of each key to its provider's value, in put order. */
public final class ValueMap implements Provider<Map<Object, Object>> {
    public final Map<Object, Provider<?>> providers;

    ValueMap(Map<Object, Provider<?>> providers) { this.providers = providers; }

    public Map<Object, Object> get() {
        // Linked and presized, so each call returns a fresh map in the providers' order.
        Map<Object, Object> values = MapSizing.withExpectedSize(providers.size());
        providers.forEach((key, provider) -> values.put(key, provider.get()));
        return values;
    }
}
