/*
 * Opens a time picker for mode 0 or a date picker for any other mode when the bound view is
 * clicked, but only if enabled was true at construction. Focus is cleared from the text field
 * first, so the field does not stay focused while the dialog is open.
 */
package app.message;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

// Type: dialogs OnClickListener
public final class PickerClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so later changes to the field's state do not affect whether the
     * picker opens.
     */
    public final boolean enabled;
    public final AlertDialog pickerDialog;
    public final TextView inputField;
    public final int mode;

    public PickerClickListener(boolean enabled, TextView textView, AlertDialog dialog, int type) {
        this.mode = type;
        this.enabled = enabled;
        this.inputField = textView;
        this.pickerDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (enabled) {
                    inputField.clearFocus();
                    ((TimePickerDialog) pickerDialog).show();
                }
                break;
            default:
                if (enabled) {
                    inputField.clearFocus();
                    ((DatePickerDialog) pickerDialog).show();
                }
                break;
        }
    }
}
