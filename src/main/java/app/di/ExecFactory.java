/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class ExecFactory extends ArgumentListFactory {
    ExecFactory(Object... arguments) { super(arguments); }
}
