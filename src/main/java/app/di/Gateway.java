/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class Gateway extends ArgumentListFactory {
    Gateway(Object... arguments) { super(arguments); }
}
