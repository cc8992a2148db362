/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class MergeFactory extends ArgumentListFactory {
    MergeFactory(Object... arguments) { super(arguments); }
}
