/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class IndexFactory extends ArgumentListFactory {
    IndexFactory(Object... arguments) { super(arguments); }
}
