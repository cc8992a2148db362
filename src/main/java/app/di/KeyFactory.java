/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class KeyFactory extends ArgumentListFactory {
    KeyFactory(Object... arguments) { super(arguments); }
}
