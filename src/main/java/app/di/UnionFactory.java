/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class UnionFactory extends ArgumentListFactory {
    UnionFactory(Object... arguments) { super(arguments); }
}
