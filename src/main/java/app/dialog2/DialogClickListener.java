/*
 * Click listener for a BankAccountsDialogFragment: mode 0 dismisses the dialog, while any other
 * mode asks the fragment's view model to reload.
 */
package app.dialog2;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final BankAccountsDialogFragment owner;

    public DialogClickListener(BankAccountsDialogFragment bankAccountsDialogFragment, int mode) {
        this.mode = mode;
        this.owner = bankAccountsDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 and the default branch both reload, so mode 5, for example, reloads as well.
        switch (this.mode) {
            case 0:
                this.owner.dismiss();
                return;
            case 1:
                this.owner.getViewModel().reload();
                return;
            default:
                this.owner.getViewModel().reload();
                return;
        }
    }
}
