/*
 * Holds two unscoped bindings; wrap either in ScopedProvider to share one object.
 */
package app.di;

import javax.inject.Provider;

/** Bindings that take no arguments; each get() gives a new plain object. */
public final class BridgeBindings {
    public static final Provider<Object> ROUTE = Object::new, SESSION_SLOT = Object::new;
}
