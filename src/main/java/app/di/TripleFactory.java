/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class TripleFactory extends ArgumentListFactory {
    TripleFactory(Object... arguments) { super(arguments); }
}
