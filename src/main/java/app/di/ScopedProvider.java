/*
 * Subclass of LazyProvider adding only a static factory; all caching lives in LazyProvider.get().
 */
package app.di;

import javax.inject.Provider;

/** A binding that builds its object once, then hands that same object to everything that takes it. */
public final class ScopedProvider extends LazyProvider {
    private ScopedProvider(Provider<?> provider) { super(provider); }

    public static ScopedProvider of(Provider<?> provider) { return new ScopedProvider(provider); }
}
