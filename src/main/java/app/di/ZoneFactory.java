/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class ZoneFactory extends ArgumentListFactory {
    ZoneFactory(Object... arguments) { super(arguments); }
}
