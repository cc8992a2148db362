/*
 * Keeps its constructor arguments and, on get(), lists them with bindings resolved.
 */
package app.di;

public final class SwitchBinder extends ArgumentListFactory {
    SwitchBinder(Object... arguments) { super(arguments); }
}
