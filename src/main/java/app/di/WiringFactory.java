/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class WiringFactory extends ArgumentListFactory {
    WiringFactory(Object... arguments) { super(arguments); }
}
