/*
 * Click listener for CytetoMtsWidget that either runs the widget's handler or reports a
 * telecom-terms event holding a fixed consent page address. The mode given at construction chooses
 * which one.
 */
package app.fastregister;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.CytetoMtsWidget;

public final class CytetoMtsClickListener implements View.OnClickListener {
    /**
     * 0 selects the handler; every other value selects the terms event.
     */
    public final int mode;
    public final CytetoMtsWidget widget;

    public CytetoMtsClickListener(CytetoMtsWidget cytetoMtsWidget, int i) {
        this.mode = i;
        this.widget = cytetoMtsWidget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        CytetoMtsWidget cytetoMtsWidget = this.widget;
        switch (i) {
            case 0:
                // Both fields are read on each click, so callbacks set later are used, and a null
                // one makes the click do nothing.
                WidgetAction action = cytetoMtsWidget.handler;
                if (action != null) {
                    action.invoke();
                    break;
                }
                break;
            default:
                kotlin.jvm.functions.Function1 eventCallback = cytetoMtsWidget.listener;
                if (eventCallback != null) {
                    eventCallback.invoke(new OnTelecomTerms("https://www.cyteto.com/consents/YOUR_CONSENT_ID/rs-001-sr.html"));
                    break;
                }
                break;
        }
    }
}
