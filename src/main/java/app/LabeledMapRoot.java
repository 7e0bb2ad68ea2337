/*
 * Narrows LabeledMapSource to a root type and declares no extra members.
 */
package app;

public interface LabeledMapRoot extends LabeledMapSource {
}
