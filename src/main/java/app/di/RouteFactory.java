/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class RouteFactory extends ArgumentListFactory {
    RouteFactory(Object... arguments) { super(arguments); }
}
