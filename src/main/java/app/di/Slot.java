/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class Slot extends ArgumentListFactory {
    Slot(Object... arguments) { super(arguments); }
}
