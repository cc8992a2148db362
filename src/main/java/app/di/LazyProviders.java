/*
 * Static factory that wraps a provider in a new, unshared LazyProvider.
 */
package app.di;

import javax.inject.Provider;

public final class LazyProviders {
    public static LazyProvider of(Provider<?> provider) { return new LazyProvider(provider); }
}
