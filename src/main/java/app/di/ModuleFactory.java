/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class ModuleFactory extends ArgumentListFactory {
    ModuleFactory(Object... arguments) { super(arguments); }
}
