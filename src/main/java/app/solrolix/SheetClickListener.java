/*
 * Click handler for the draw-choice sheet: action 0 just dismisses it, and any other action first
 * sends the selected position in a SubmitChooseDrawsDialogEvent to the result callback.
 */
package app.solrolix;

import android.view.View;

import app.quateria.SubmitChooseDrawsDialogEvent;

public final class SheetClickListener implements View.OnClickListener {
    public final int action;
    public final SolroLixDialog sheet;

    public SheetClickListener(SolroLixDialog solroLixDialog, int i) {
        this.action = i;
        this.sheet = solroLixDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SolroLixDialog solroLixDialog = this.sheet;
        switch (i) {
            case 0:
                solroLixDialog.dismiss();
                return;
            default:
                SolroLixResultHandler cashOutDialogFragment = solroLixDialog.getResultCallback();
                // With no callback set the event is skipped, but the sheet is still dismissed.
                if (cashOutDialogFragment != null) {
                    cashOutDialogFragment.invoke(new SubmitChooseDrawsDialogEvent(solroLixDialog.getSelectedPosition()));
                }
                solroLixDialog.dismiss();
                return;
        }
    }
}
