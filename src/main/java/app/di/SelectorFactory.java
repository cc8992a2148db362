/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class SelectorFactory extends ArgumentListFactory {
    SelectorFactory(Object... arguments) { super(arguments); }
}
