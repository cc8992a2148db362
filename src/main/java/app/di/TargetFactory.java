/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class TargetFactory extends ArgumentListFactory {
    TargetFactory(Object... arguments) { super(arguments); }
}
