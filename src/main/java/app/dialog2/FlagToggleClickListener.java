/*
 * Click handler for the report filter dialog: mode 0 dismisses it, and every other mode flips one
 * boolean in the view model's filter, then redraws the checkbox group holding that flag. Open,
 * winner and loser refresh the status group; standard, bonus and sport bonus refresh the standard
 * group.
 */
package app.dialog2;

import android.view.View;

public final class FlagToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final ReportFilterDialog owner;

    public FlagToggleClickListener(ReportFilterDialog reportFilterDialog, int mode) {
        this.mode = mode;
        this.owner = reportFilterDialog;
    }

    @Override
    public final void onClick(View view) {
        // Modes pair up on one flag: 2 and 3 both flip winner, 4 and 5 loser, 6 and 7 standard, 8
        // and 9 bonus, 10 and 11 sport bonus.
        switch (this.mode) {
            case 0:
                // Mode 0 closes the dialog without touching the filter.
                this.owner.dismiss();
                return;
            case 1:
                ReportFilterDialog reportFilterDialog = this.owner;
                // Reads and then writes the flag, so open true becomes false and a second click
                // restores true.
                reportFilterDialog.getViewModel().filter.setOpen(!reportFilterDialog.getViewModel().filter.getOpen());
                // The refresh comes after the write so the checkboxes show the new value.
                reportFilterDialog.refreshStatusCheckboxes();
                return;
            case 2:
                ReportFilterDialog reportFilterDialog2 = this.owner;
                // Winner belongs to the status group, hence refreshStatusCheckboxes rather than
                // the standard refresh.
                reportFilterDialog2.getViewModel().filter.setWinner(!reportFilterDialog2.getViewModel().filter.getWinner());
                reportFilterDialog2.refreshStatusCheckboxes();
                return;
            case 3:
                ReportFilterDialog reportFilterDialog3 = this.owner;
                reportFilterDialog3.getViewModel().filter.setWinner(!reportFilterDialog3.getViewModel().filter.getWinner());
                reportFilterDialog3.refreshStatusCheckboxes();
                return;
            case 4:
                ReportFilterDialog reportFilterDialog4 = this.owner;
                // Loser is toggled the same way and also redraws only the status group.
                reportFilterDialog4.getViewModel().filter.setLoser(!reportFilterDialog4.getViewModel().filter.getLoser());
                reportFilterDialog4.refreshStatusCheckboxes();
                return;
            case 5:
                ReportFilterDialog reportFilterDialog5 = this.owner;
                reportFilterDialog5.getViewModel().filter.setLoser(!reportFilterDialog5.getViewModel().filter.getLoser());
                reportFilterDialog5.refreshStatusCheckboxes();
                return;
            case 6:
                ReportFilterDialog reportFilterDialog6 = this.owner;
                // From standard onward the refresh switches to refreshStandardCheckboxes; the
                // status refresh is not called here.
                reportFilterDialog6.getViewModel().filter.setStandard(!reportFilterDialog6.getViewModel().filter.getStandard());
                reportFilterDialog6.refreshStandardCheckboxes();
                return;
            case 7:
                ReportFilterDialog reportFilterDialog7 = this.owner;
                reportFilterDialog7.getViewModel().filter.setStandard(!reportFilterDialog7.getViewModel().filter.getStandard());
                reportFilterDialog7.refreshStandardCheckboxes();
                return;
            case 8:
                ReportFilterDialog reportFilterDialog8 = this.owner;
                // Bonus redraws the standard group as well.
                reportFilterDialog8.getViewModel().filter.setBonus(!reportFilterDialog8.getViewModel().filter.getBonus());
                reportFilterDialog8.refreshStandardCheckboxes();
                return;
            case 9:
                ReportFilterDialog reportFilterDialog9 = this.owner;
                reportFilterDialog9.getViewModel().filter.setBonus(!reportFilterDialog9.getViewModel().filter.getBonus());
                reportFilterDialog9.refreshStandardCheckboxes();
                return;
            case 10:
                ReportFilterDialog reportFilterDialog10 = this.owner;
                // Sport bonus follows the same pattern within the standard group.
                reportFilterDialog10.getViewModel().filter.setSportBonus(!reportFilterDialog10.getViewModel().filter.getSportBonus());
                reportFilterDialog10.refreshStandardCheckboxes();
                return;
            case 11:
                ReportFilterDialog reportFilterDialog11 = this.owner;
                reportFilterDialog11.getViewModel().filter.setSportBonus(!reportFilterDialog11.getViewModel().filter.getSportBonus());
                reportFilterDialog11.refreshStandardCheckboxes();
                return;
            default:
                ReportFilterDialog reportFilterDialog12 = this.owner;
                // Any mode outside 0 to 11, negatives included, flips open exactly like mode 1.
                reportFilterDialog12.getViewModel().filter.setOpen(!reportFilterDialog12.getViewModel().filter.getOpen());
                reportFilterDialog12.refreshStatusCheckboxes();
                return;
        }
    }
}
