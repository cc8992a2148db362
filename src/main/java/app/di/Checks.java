/*
 * Wraps Objects.requireNonNull so a null check carries the caller's message and returns the value.
 */
package app.di;

import java.util.Objects;

public final class Checks {
    /** Returns value, or throws a NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T value, String message) { return Objects.requireNonNull(value, message); }
}
