/*
 * A Cursor2 sub-type that declares nothing beyond what Cursor2 has.
 */
package app;

public interface LabeledMapSource extends Cursor2 {
}
