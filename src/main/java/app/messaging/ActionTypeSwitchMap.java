/*
 * Declares an empty abstract class with no members or behavior.
 */
package app.messaging;

public abstract class ActionTypeSwitchMap {
}
