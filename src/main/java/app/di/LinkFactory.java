/*
 * Adds nothing to ArgumentListFactory; get() resolves each Provider argument, one level deep.
 */
package app.di;

public final class LinkFactory extends ArgumentListFactory {
    LinkFactory(Object... arguments) { super(arguments); }
}
