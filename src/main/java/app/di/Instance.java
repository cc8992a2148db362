/*
 * Wraps a fixed object as a Provider, so constants can sit among other bindings' arguments.
 */
package app.di;

import javax.inject.Provider;

/** A binding that gives the object it holds. */
public final class Instance implements Provider<Object> {
    public final Object value;

    private Instance(Object value) { this.value = value; }

    public static Instance of(Object value) { return new Instance(value); }

    /** Holds the component itself; it may be handed over while its constructor still runs. */
    public static Instance from(AppComponent component) { return new Instance(component); }

    /**
     * Returns the same held object on every call, null included; it never builds anything.
     */
    public Object get() { return value; }
}
