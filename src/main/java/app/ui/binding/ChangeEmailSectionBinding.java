package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The change-email section of the personal details form (app.dialog2.ChangeEmailFragment builds
 * it): save and cancel, the instructions, the close icon and the email fields.
 */
public final class ChangeEmailSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    private final Button cancelButton;
    private final Button saveButton;
    private final ImageOnlyBinding closeBinding;
    private final TextView titleText;
    private final CardProgressBinding emailFields;

    public ChangeEmailSectionBinding(@NonNull ConstraintLayout rootView, Button cancelButton, Button saveButton,
            ImageOnlyBinding closeBinding, TextView titleText, CardProgressBinding emailFields) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.closeBinding = closeBinding;
        this.titleText = titleText;
        this.emailFields = emailFields;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    // The names the form reads them by.

    /** Save. */
    public Button getIcon() {
        return saveButton;
    }

    /** Cancel. */
    public Button getBadge() {
        return cancelButton;
    }

    /** The instructions. */
    public TextView getTitle() {
        return titleText;
    }

    /** The close icon's binding. */
    public ImageOnlyBinding getSubtitle() {
        return closeBinding;
    }

    /** The email fields (new, old, repeated new). */
    public CardProgressBinding getDivider() {
        return emailFields;
    }

    public CardProgressBinding getCardBinding() {
        return emailFields;
    }
}
