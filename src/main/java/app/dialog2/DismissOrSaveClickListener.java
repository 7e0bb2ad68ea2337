/*
 * Click listener for a ReportSearchDialog: mode 0 dismisses it, and any other mode resets the
 * search instead of closing.
 */
package app.dialog2;

import android.view.View;

public final class DismissOrSaveClickListener implements View.OnClickListener {
    public final int mode;
    public final ReportSearchDialog owner;

    /**
     * The int argument becomes the fixed mode used on every later click.
     */
    public DismissOrSaveClickListener(ReportSearchDialog reportSearchDialog, int i) {
        this.mode = i;
        this.owner = reportSearchDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.owner.dismiss();
                return;
            default:
                this.owner.resetSearch();
                return;
        }
    }
}
