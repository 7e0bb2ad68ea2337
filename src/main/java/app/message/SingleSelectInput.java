package app.message;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Once a form row that was shown again has its size, the message list scrolls down by its height
 * so the row stays in view; then it stops listening.
 */
public final class SingleSelectInput implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScheduleController controller;
    public final View view;
    public final int kind;

    public SingleSelectInput(ScheduleController controller, View view, int kind) {
        this.controller = controller;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        controller.messageAdapter.actions.getRecyclerView().scrollBy(0, view.getHeight());
    }
}
