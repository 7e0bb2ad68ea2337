/*
 * When the dropdown's search field gains focus, hooks a layout listener onto the activity's decor
 * view. That listener moves the popup and scrolls the chat list on the next layout pass. Each
 * focus gain registers a new listener with its own one-shot flag, while losing focus does nothing.
 * The stored arrays are handed on unchanged, so the layout listener writes into the same
 * scroll-offset slot that the dismiss listener reads.
 */
package app.message;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ScheduleController controller;
    public final boolean above;
    public final LinearLayout layout;
    /**
     * Holds the single-slot scroll offset; the layout listener writes it.
     */
    public final int[] location;
    public final TextView anchor;
    public final PopupWindow popup;
    /**
     * Holds the popup width and height pair, passed on as the layout listener's sizes.
     */
    public final int[] windowOffset;

    public SearchFocusListener(ScheduleController controller, boolean showAbove, LinearLayout layout, int[] windowPos, TextView anchor, PopupWindow windowPopup, int[] offsetsOut) {
        this.controller = controller;
        this.above = showAbove;
        this.layout = layout;
        this.location = windowPos;
        this.anchor = anchor;
        this.popup = windowPopup;
        this.windowOffset = offsetsOut;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        ScheduleController controller = this.controller;
        if (focused) {
            // A fresh flag for each focus gain lets each new listener act once.
            boolean[] focusTracker = new boolean[]{true};
            ViewTreeObserver viewTreeObserver = controller.messageAdapter.activity.getWindow().getDecorView().getViewTreeObserver();
            LinearLayout containerLayout = this.layout;
            int[] anchorPos = this.location;
            TextView anchorView = this.anchor;
            PopupWindow popupWindow = this.popup;
            int[] offsetRef = this.windowOffset;
            boolean showAbove = this.above;
            ViewTreeObserver.OnGlobalLayoutListener layoutListener = new PopupLayoutListener(controller, focusTracker, showAbove, containerLayout, anchorPos, anchorView, popupWindow, offsetRef);
            viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
        } else {
            // Losing focus adds and removes nothing.
            controller.getClass();
            return;
        }
    }

}
