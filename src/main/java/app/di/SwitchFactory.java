/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class SwitchFactory extends ArgumentListFactory {
    SwitchFactory(Object... arguments) { super(arguments); }
}
