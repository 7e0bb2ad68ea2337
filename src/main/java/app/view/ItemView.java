package app.view;

import java.util.List;

/**
 * Looks up what a row shows: its items are either the message itself or a list holding it.
 */
public final class ItemView {
    private ItemView() {
    }

    /** The item at index (from the end when the list is shorter), or items itself. */
    public static Object resolve(int index, Object items) {
        if (items instanceof List) {
            List list = (List) items;
            return list.isEmpty() ? null : list.get(Math.min(index, list.size() - 1));
        }
        return items;
    }
}
