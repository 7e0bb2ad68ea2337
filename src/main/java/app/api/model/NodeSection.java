/*
 * Section reporting type 2 that wraps a MultiRoleTask node.
 */
package app.api.model;

import java.util.ArrayList;

import app.cache.sql.MultiRoleTask;

public final class NodeSection extends Section2 {
    public final MultiRoleTask node;

    @Override
    public final int getType() {
        return 2;
    }

    /**
     * Leaves every Section2 field null.
     */
    public NodeSection(MultiRoleTask node) {
        this.node = node;
    }

    /**
     * Sets id, title, items and options but not extensions.
     */
    public NodeSection(MultiRoleTask node, String id, String title, ArrayList items, ArrayList options) {
        super(id, title, items, options);
        this.node = node;
    }
}
