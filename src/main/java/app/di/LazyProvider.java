/*
 * Wraps another provider and caches its first result; synchronized get() lets concurrent first
 * callers share one value.
 */
package app.di;

import javax.inject.Provider;

/** Computes its value on the first get() and hands out that same value from then on. */
public class LazyProvider implements Provider<Object> {
    private Provider<?> provider;
    private Object value;

    LazyProvider(Provider<?> provider) { this.provider = provider; }

    public synchronized Object get() {
        if (provider != null) {
            value = provider.get();
            // Clearing the provider marks the value computed, so even a null result is cached.
            provider = null;
        }
        return value;
    }
}
