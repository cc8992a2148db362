/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class ServiceFactory extends ArgumentListFactory {
    ServiceFactory(Object... arguments) { super(arguments); }
}
