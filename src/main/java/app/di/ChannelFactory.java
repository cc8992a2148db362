/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class ChannelFactory extends ArgumentListFactory {
    ChannelFactory(Object... arguments) { super(arguments); }
}
