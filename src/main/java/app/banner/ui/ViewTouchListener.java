/*
 * Touch listener whose behaviour depends on mode. Mode 0 consumes only move events, which blocks
 * scrolling and dragging. Any other mode requests focus on a down or up event when the view lacks
 * focus, and it never consumes the event.
 */
package app.banner.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int mode;
    
    public ViewTouchListener(int mode) {
        this.mode = mode;
    }
    
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                return event.getAction() == MotionEvent.ACTION_MOVE;
            default:
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
                    if (!view.hasFocus()) {
                        view.requestFocus();
                    }
                }
                return false;
        }
    }
}
