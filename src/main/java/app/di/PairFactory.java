/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class PairFactory extends ArgumentListFactory {
    PairFactory(Object... arguments) { super(arguments); }
}
