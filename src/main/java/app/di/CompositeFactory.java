/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class CompositeFactory extends ArgumentListFactory {
    CompositeFactory(Object... arguments) { super(arguments); }
}
