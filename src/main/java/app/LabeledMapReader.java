/*
 * Marks a reader kind of Cursor2 and adds no members.
 */
package app;

public interface LabeledMapReader extends Cursor2 {
}
