/*
 * Holds two unscoped bindings; two calls on either never yield the same object.
 */
package app.di;

import javax.inject.Provider;

/** Bindings that take no arguments; each get() gives a new plain object. */
public final class Sources {
    public static final Provider<Object> SIGNALS_SOURCE = Object::new, RENDERER_SOURCE = Object::new;
}
