/*
 * Collects key-provider pairs into a presized LinkedHashMap, then wraps that same map in a
 * ProviderMap.
 */
package app.di;

import java.util.LinkedHashMap;
import javax.inject.Provider;

public final class ProviderMapBuilder {
    final LinkedHashMap<Object, Provider<?>> providers;

    ProviderMapBuilder(int size) { providers = MapSizing.withExpectedSize(size); }

    /**
     * A repeated key replaces the earlier provider but keeps its first position.
     */
    public void put(Object key, Provider<?> provider) { providers.put(key, provider); }

    public ProviderMap build() { return new ProviderMap(providers); }
}
