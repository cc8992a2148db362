/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class IdentityFactory extends ArgumentListFactory {
    IdentityFactory(Object... arguments) { super(arguments); }
}
