/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class OrderFactory extends ArgumentListFactory {
    OrderFactory(Object... arguments) { super(arguments); }
}
