/*
 * Click listener shared by the profile popup's buttons, where the action code chosen at
 * construction picks which ProfileDialogEvent goes to the popup's callback. Codes 0, 1 and 2 send
 * logout, my account and deposit and then dismiss the popup. Any other code sends notifications
 * and leaves the popup open.
 */
package app.event3;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.event.ProfileDialogEvent;

public final class ProfileDialogClickListener implements View.OnClickListener {
    public final int $action;
    public final LayoutPopup $dialog;

    public ProfileDialogClickListener(LayoutPopup profileDialog, int i) {
        this.$action = i;
        this.$dialog = profileDialog;
    }

    @Override
    public final void onClick(View view) {
        // In each dismissing branch the callback runs before dismiss, so the popup is still
        // showing while the event is handled.
        switch (this.$action) {
            case 0: {
                LayoutPopup dialog = this.$dialog;
                dialog.callback.invoke(ProfileDialogEvent.OnLogoutButtonClicked.INSTANCE);
                dialog.dismiss();
                return;
            }
            case 1: {
                LayoutPopup dialog = this.$dialog;
                dialog.callback.invoke(ProfileDialogEvent.OnMyAccountClicked.INSTANCE);
                dialog.dismiss();
                return;
            }
            case 2: {
                LayoutPopup dialog = this.$dialog;
                dialog.callback.invoke(ProfileDialogEvent.OnDepositClicked.INSTANCE);
                dialog.dismiss();
                return;
            }
            // Every code outside 0 to 2, such as 3 or -1, lands here, and this branch does not
            // call dismiss.
            default:
                this.$dialog.callback.invoke(ProfileDialogEvent.OnNotificationsClicked.INSTANCE);
                return;
        }
    }
}
