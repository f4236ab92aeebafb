/*
 * Declares a final holder class with no members.
 */
package app.accounts.flow;

public final class Flows {
}
