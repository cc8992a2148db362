/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class MatchFactory extends ArgumentListFactory {
    MatchFactory(Object... arguments) { super(arguments); }
}
