/*
 * Repositions a search popup and scrolls the chat list on the first layout pass after the search
 * field gains focus. It reads the visible window frame, computes a scroll distance for the chat
 * list and stores it for the dismiss listener to undo. It then moves and resizes the popup with
 * the stored width and height. The above flag picks between two sets of arithmetic. A one-shot
 * flag makes the work happen once per registration.
 */
package app.message;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import be.evvaria.meridianbet.R;

public final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScheduleController controller;
    /**
     * Single-slot one-shot flag: set true by the creator and cleared after the first pass, so
     * later layout passes skip the work.
     */
    public final boolean[] flags;
    public final boolean above;
    public final LinearLayout section;
    /**
     * Slot 0 receives the scroll distance applied here, for the dismiss listener to undo.
     */
    public final int[] offsets;
    public final TextView anchor;
    public final PopupWindow popup;
    /**
     * Popup width in slot 0 and height in slot 1.
     */
    public final int[] sizes;

    public PopupLayoutListener(ScheduleController controller, boolean[] flagArr, boolean above, LinearLayout linearLayout, int[] anchorLocation, TextView anchorView, PopupWindow popupWindow, int[] rectHeight) {
        this.controller = controller;
        this.flags = flagArr;
        this.above = above;
        this.section = linearLayout;
        this.offsets = anchorLocation;
        this.anchor = anchorView;
        this.popup = popupWindow;
        this.sizes = rectHeight;
    }

    @Override
    public final void onGlobalLayout() {
        ScheduleController controller = this.controller;
        controller.getClass();
        boolean[] flagArr = this.flags;
        if (flagArr[0]) {
            Rect rect = new Rect();
            MessageAdapter msgAdapter = controller.messageAdapter;
            // The visible display frame excludes areas covered by the soft keyboard or system
            // bars, so rect.height() is the room left for content.
            msgAdapter.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            LinearLayout linearLayout = this.section;
            int[] anchorOffset = this.offsets;
            TextView anchorView = this.anchor;
            PopupWindow popupWindow = this.popup;
            int[] rectHeight = this.sizes;
            boolean above = this.above;

            Resources resources = msgAdapter.resources;
            app.media.gallery.MediaPresenter mediaPresenter = msgAdapter.actions;
            if (above) {
                int[] anchorLoc = new int[2];
                linearLayout.getLocationOnScreen(anchorLoc);
                // Scroll distance so the section sits below the status bar, one row and the anchor
                // height. Example: section top 900, status bar 60, row 120 and anchor 80 give 900
                // - 60 - 120 - 80 = 640.
                int offset = anchorLoc[1] - ((int) resources.getDimension(R.dimen.chat_status_bar_height)) - ((int) resources.getDimension(R.dimen.chat_dropdown_row_height)) - anchorView.getHeight();
                anchorOffset[0] = offset;
                int scrollOffset = anchorOffset[0];
                mediaPresenter.getRecyclerView().scrollBy(0, scrollOffset);
                int offsetX = linearLayout.getWidth() / 2;
                int dp15 = (int) resources.getDimension(R.dimen.chat_margin_15);
                // Moves the popup left by half the section width plus the margin, at y 0 relative
                // to its current spot.
                int offsetX2 = -offsetX - dp15;
                int height = rectHeight[0];
                int width = rectHeight[1];
                popupWindow.update(offsetX2, 0, height, width);
            } else {
                int[] anchorLoc = new int[2];
                anchorView.getLocationOnScreen(anchorLoc);
                int top = anchorLoc[1];
                int visibleHeight = rect.height();
                // Equals top - visibleHeight, which is negative while the anchor's top lies inside
                // the visible frame. Example: top 1500, visible 1200, anchor 80, bar 60 and margin
                // 20 give 300 + 80 + 60 + 20 = 460.
                int offsetY = -(visibleHeight - top);
                int anchorHeight = anchorView.getHeight();
                int statusBar = (int) resources.getDimension(R.dimen.chat_status_bar_height);
                int dp = (int) resources.getDimension(R.dimen.chat_popup_margin);
                int total = offsetY + anchorHeight + statusBar + dp;
                anchorOffset[0] = total;
                int scrollOffset = anchorOffset[0];
                mediaPresenter.getRecyclerView().scrollBy(0, scrollOffset);
                int[] anchorLocInWindow = new int[2];
                anchorView.getLocationInWindow(anchorLocInWindow);
                int halfWidth = linearLayout.getWidth() / 2;
                int screenHalf = MessageAdapter.getScreenWidth(msgAdapter) / 2;
                // The x offset measures the anchor centre from the screen centre. The y offset is
                // read after the scroll and puts the popup's bottom at the anchor's bottom plus
                // the corner radius.
                int offsetX = anchorLocInWindow[0] + halfWidth - screenHalf;
                int offsetY2 = anchorLocInWindow[1] - rectHeight[1];
                int anchorHeightAgain = anchorView.getHeight();
                int dp15 = (int) resources.getDimension(R.dimen.chat_corner_radius);
                int y = offsetY2 + anchorHeightAgain + dp15;
                int width = rectHeight[0];
                int height = rectHeight[1];
                popupWindow.update(offsetX, y, width, height);
            }
            // Cleared last so the positioning runs only on the first layout after registration.
            flagArr[0] = false;
        }
    }

}
