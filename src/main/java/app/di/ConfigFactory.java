/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class ConfigFactory extends ArgumentListFactory {
    ConfigFactory(Object... arguments) { super(arguments); }
}
