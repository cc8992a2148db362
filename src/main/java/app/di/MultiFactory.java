/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class MultiFactory extends ArgumentListFactory {
    MultiFactory(Object... arguments) { super(arguments); }
}
