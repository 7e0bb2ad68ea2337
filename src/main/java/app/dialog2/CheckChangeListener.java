/*
 * Checked-state listener for a ChangeEmailFragment that submits the email change whenever its
 * compound button toggles.
 */
package app.dialog2;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final ChangeEmailFragment owner;

    public CheckChangeListener(ChangeEmailFragment changeEmailFragment, int mode) {
        this.mode = mode;
        this.owner = changeEmailFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // All three branches call submitEmailChange, so neither the mode nor isChecked changes the
        // outcome; unchecking submits just as checking does.
        switch (this.mode) {
            case 0:
                this.owner.submitEmailChange();
                return;
            case 1:
                this.owner.submitEmailChange();
                return;
            default:
                this.owner.submitEmailChange();
                return;
        }
    }
}
