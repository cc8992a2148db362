/*
 * Only this package can build it; get() yields its arguments, providers called.
 */
package app.di;

public final class LoggerBinding extends ArgumentListFactory {
    LoggerBinding(Object... arguments) { super(arguments); }
}
