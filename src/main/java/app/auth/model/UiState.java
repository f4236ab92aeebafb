/*
 * Declares an abstract base class with no members, for subclasses to extend.
 */
package app.auth.model;

public abstract class UiState {
}
