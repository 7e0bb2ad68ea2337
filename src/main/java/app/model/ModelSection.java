/*
 * Marker interface that adds nothing beyond the section element contract.
 */
package app.model;

import app.core.SectionElement;

public interface ModelSection extends SectionElement
{
}
