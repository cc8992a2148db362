/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class NetworkFactory extends ArgumentListFactory {
    NetworkFactory(Object... arguments) { super(arguments); }
}
