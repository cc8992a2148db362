/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class ScopeFactory extends ArgumentListFactory {
    ScopeFactory(Object... arguments) { super(arguments); }
}
