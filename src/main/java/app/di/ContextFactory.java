/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class ContextFactory extends ArgumentListFactory {
    ContextFactory(Object... arguments) { super(arguments); }
}
