/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class MapFactory extends ArgumentListFactory {
    MapFactory(Object... arguments) { super(arguments); }
}
