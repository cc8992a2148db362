/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class LookupFactory extends ArgumentListFactory {
    LookupFactory(Object... arguments) { super(arguments); }
}
