/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class RoutingFactory extends ArgumentListFactory {
    RoutingFactory(Object... arguments) { super(arguments); }
}
