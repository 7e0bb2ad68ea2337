/*
 * Base and member element that also exposes a model's source data, schema, spec and config
 * section.
 */
package app.model;

import app.core.BaseElement;
import app.core.MemberElement;
import app.meta.Schema;
import app.meta.Spec;
import app.source.SourceData;

public interface ModelSource extends BaseElement, MemberElement
{
    SourceData getSource();

    Schema getSchema();

    Spec getSpec();

    ModelSection getConfig();
}
