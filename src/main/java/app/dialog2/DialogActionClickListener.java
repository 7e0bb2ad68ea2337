/*
 * Click listener for a ReportDialog whose mode picks the action: modes 0 and 1 dismiss the dialog,
 * and any other mode refreshes its transactions.
 */
package app.dialog2;

import android.view.View;

public final class DialogActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ReportDialog owner;

    /**
     * The mode is fixed per instance, so each listener repeats one action on every click.
     */
    public DialogActionClickListener(ReportDialog reportDialog, int mode) {
        this.mode = mode;
        this.owner = reportDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.dismiss();
                return;
            case 1:
                this.owner.dismiss();
                return;
            default:
                this.owner.refreshTransactions();
                return;
        }
    }
}
