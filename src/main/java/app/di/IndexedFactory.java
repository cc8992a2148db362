/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class IndexedFactory extends ArgumentListFactory {
    IndexedFactory(Object... arguments) { super(arguments); }
}
