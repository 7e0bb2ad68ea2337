/*
 * Click listener whose onClick only reads the static BlinkingWidget.DEFAULT_FLAG into a local and
 * takes no other action.
 */
package app.fastregister;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.fastregister.BlinkingWidget;

public final class BlinkingWidgetNoOpClickListener implements View.OnClickListener {
    public BlinkingWidgetNoOpClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = BlinkingWidget.DEFAULT_FLAG;
    }
}
