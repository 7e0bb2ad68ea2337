/*
 * Click listener that closes its alert dialog; both branches of the mode switch call dismiss, so
 * the mode passed in does not change what a click does.
 */
package app.options;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final int mode;
    public final AlertDialog dialog;

    public DismissClickListener(AlertDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
