/*
 * Strategy that maps a layout node and view holder to a string.
 */
package app.serialization.dsl;

import layout.LayoutNode;

public interface Resolver {
    String resolve(LayoutNode layoutNode, BottomPaddingViewHolder bottomPaddingViewHolder);
}
