/*
 * Exposes a key-to-provider map as a provider of the map itself, calling none of them.
 */
package app.di;

import java.util.Map;
import javax.inject.Provider;

/** Gives its map of key to provider, in put order. */
public final class ProviderMap implements Provider<Map<Object, Provider<?>>> {
    public final Map<Object, Provider<?>> providers;

    ProviderMap(Map<Object, Provider<?>> providers) { this.providers = providers; }

    /**
     * Returns the very map it was built with, not a copy.
     */
    public Map<Object, Provider<?>> get() { return providers; }
}
