/*
 * Each get() gives a new list of its arguments, every Provider argument called again.
 */
package app.di;

public final class ZoneBuilder extends ArgumentListFactory {
    ZoneBuilder(Object... arguments) { super(arguments); }
}
