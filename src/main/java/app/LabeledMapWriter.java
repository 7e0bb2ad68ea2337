/*
 * A second LabeledMapSource sub-type, alongside LabeledMapRoot, with an empty body.
 */
package app;

public interface LabeledMapWriter extends LabeledMapSource {
}
