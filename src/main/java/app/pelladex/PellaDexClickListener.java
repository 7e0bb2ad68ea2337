/*
 * Handles clicks in PellaDexDialog. Action 0 sends PellaDexConfirm to the dialog's listener. Any
 * other action switches the dialog's enabled flag off, refreshes the header background and sends
 * NoPellaDexOption.
 */
package app.pelladex;

import callbacks.EventCallback;

import android.view.View;

import be.evvaria.meridianbet.shared.ui.view.widget.pelladex.PellaDexDialog;

public final class PellaDexClickListener implements View.OnClickListener {
    public final int action;
    public final PellaDexDialog dialog;

    public PellaDexClickListener(PellaDexDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                EventCallback callback = dialog.listener;
                if (callback != null) {
                    callback.invoke(PellaDexConfirm.INSTANCE);
                }
                return;
            }
            default: {
                // Runs only while enabled, so repeated clicks send NoPellaDexOption once until
                // something re-enables the dialog. A null listener still disables it.
                if (dialog.enabled) {
                    dialog.enabled = false;
                    dialog.updateHeaderBackground();
                    EventCallback callback = dialog.listener;
                    if (callback != null) {
                        callback.invoke(NoPellaDexOption.INSTANCE);
                    }
                }
                return;
            }
        }
    }
}
