/*
 * Click listener for BlinkingWidget whose action depends on a mode fixed at construction, so one
 * class can serve more than one view. When the chosen widget callback is null, the click does
 * nothing.
 */
package app.fastregister;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.BlinkingWidget;

public final class BlinkingWidgetClickListener implements View.OnClickListener {
    /**
     * 0 runs the widget's onClickHandler; any other value sends SharedClickHandler.INSTANCE to its
     * listener.
     */
    public final int mode;
    public final BlinkingWidget widget;

    public BlinkingWidgetClickListener(BlinkingWidget blinkingWidget, int i) {
        this.mode = i;
        this.widget = blinkingWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        BlinkingWidget blinkingWidget = this.widget;
        switch (i) {
            case 0:
                WidgetAction onClickHandler = blinkingWidget.onClickHandler;
                if (onClickHandler != null) {
                    onClickHandler.invoke();
                    break;
                }
                break;
            default:
                // The listener is read at click time, so one set after construction is still used.
                kotlin.jvm.functions.Function1 listener = blinkingWidget.listener;
                if (listener != null) {
                    listener.invoke(SharedClickHandler.INSTANCE);
                    break;
                }
                break;
        }
    }
}
