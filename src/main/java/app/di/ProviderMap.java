package app.di;

import java.util.Map;
import javax.inject.Provider;

/** Gives its map of key to provider, in put order. */
public final class ProviderMap implements Provider<Map<Object, Provider<?>>> {
    /** The capacity of a LinkedHashMap made without a size. */
    public static final int DEFAULT_SIZE = 16;
    public final Map<Object, Provider<?>> providers;

    ProviderMap(Map<Object, Provider<?>> providers) { this.providers = providers; }

    public Map<Object, Provider<?>> get() { return providers; }
}
