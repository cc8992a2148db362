/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class AdFactory extends ArgumentListFactory {
    AdFactory(Object... arguments) { super(arguments); }
}
