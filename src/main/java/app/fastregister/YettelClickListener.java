/*
 * Click listener for YettelWidget that reports one of two events to the widget's listener, chosen
 * by the mode given at construction. Without a listener, a click does nothing.
 */
package app.fastregister;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.YettelWidget;

public final class YettelClickListener implements View.OnClickListener {
    /**
     * 0 sends ResourceEvent.INSTANCE; any other value sends OnYettelTerms.
     */
    public final int mode;
    public final YettelWidget widget;

    public YettelClickListener(YettelWidget yettelWidget, int i) {
        this.mode = i;
        this.widget = yettelWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        YettelWidget yettelWidget = this.widget;
        switch (i) {
            case 0:
                kotlin.jvm.functions.Function1 eventCallback = yettelWidget.listener;
                if (eventCallback != null) {
                    eventCallback.invoke(ResourceEvent.INSTANCE);
                    break;
                }
                break;
            default:
                kotlin.jvm.functions.Function1 eventCallback2 = yettelWidget.listener;
                if (eventCallback2 != null) {
                    // The terms text is looked up through the widget's translator at click time.
                    // Its result is cast to String, so a non-String value throws
                    // ClassCastException.
                    eventCallback2.invoke(new OnYettelTerms((String) yettelWidget.translator.invoke(Integer.valueOf(R.string.yettel_terms_description))));
                    break;
                }
                break;
        }
    }
}
