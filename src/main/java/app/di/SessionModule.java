/*
 * Declares no fields or methods; instances have only Object's own behavior.
 */
package app.di;

public class SessionModule {
}
