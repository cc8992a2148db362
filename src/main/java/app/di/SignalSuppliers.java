/*
 * Holds one unscoped binding; wrap it in ScopedProvider to share its object.
 */
package app.di;

import javax.inject.Provider;

/** Bindings that take no arguments; each get() gives a new plain object. */
public final class SignalSuppliers {
    public static final Provider<Object> SIGNALS = Object::new;
}
