/*
 * Returns a non-null value unchanged; null throws InvalidParamsException instead.
 */
package app.common.checks;

public final class Preconditions {

    public static final <T> T requireNonNull(T value) {
        if (value != null) {
            return value;
        } else {
            throw new InvalidParamsException();
        }
    }
}
