/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class NodeFactory extends ArgumentListFactory {
    NodeFactory(Object... arguments) { super(arguments); }
}
