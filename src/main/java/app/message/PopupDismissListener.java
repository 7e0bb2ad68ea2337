/*
 * Restores the chat list and the dropdown choices when the search popup closes. It scrolls back by
 * the offset recorded during repositioning and clears the adapter's filter.
 */
package app.message;

import android.widget.ArrayAdapter;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final ScheduleController controller;
    public final int[] scrollOffset;
    public final ArrayAdapter adapter;

    public PopupDismissListener(ScheduleController controller, int[] offsetOut, ArrayAdapter adapter) {
        this.controller = controller;
        this.scrollOffset = offsetOut;
        this.adapter = adapter;
    }

    @Override
    public final void onDismiss() {
        ScheduleController controller = this.controller;
        MessageAdapter messageAdapter = controller.messageAdapter;
        // Negating the recorded offset undoes the earlier scroll. Example: a scroll of 300 is
        // reversed with -300, and an untouched 0 leaves the list still.
        int offset = -this.scrollOffset[0];
        messageAdapter.actions.getRecyclerView().scrollBy(0, offset);
        ArrayAdapter adapter = this.adapter;
        adapter.getFilter().filter(null);
    }

}
