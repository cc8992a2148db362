/*
 * Five bindings that ArgumentListFactory.get() calls anew each time unless a ScopedProvider wraps
 * them.
 */
package app.di;

import javax.inject.Provider;

/** Bindings that take no arguments; each get() gives a new plain object. */
public final class ProviderDefs {
    public static final Provider<Object> FILTER = Object::new, GATE = Object::new, PRIVACY_CONSENT = Object::new, SHARED_SLOT = Object::new, SWITCH_SOURCE = Object::new;
}
