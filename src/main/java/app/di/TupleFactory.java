/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class TupleFactory extends ArgumentListFactory {
    TupleFactory(Object... arguments) { super(arguments); }
}
