/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class SetWrapperFactory extends ArgumentListFactory {
    SetWrapperFactory(Object... arguments) { super(arguments); }
}
