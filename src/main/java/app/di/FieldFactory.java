/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class FieldFactory extends ArgumentListFactory {
    FieldFactory(Object... arguments) { super(arguments); }
}
