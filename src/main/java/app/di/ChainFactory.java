/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class ChainFactory extends ArgumentListFactory {
    ChainFactory(Object... arguments) { super(arguments); }
}
