/*
 * Binds the edit-text layout into the CommonEditText widget passed to inflate. inflate adds the
 * inflated layout to that widget and requires three child views: the SharedCustomEditText2 field
 * and two text views. The getters give the widget's names for the fields, and two of them return
 * the same edit text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.CommonEditText;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

public final class EditTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final SharedCustomEditText2 editText;

    public final TextView tvErrorMessage;

    public final TextView tvTitle;

    /**
     * The parameter order puts tvTitle before tvErrorMessage, and inflate passes the views in that
     * order.
     */
    public EditTextBinding(ConstraintLayout rootView,
            SharedCustomEditText2 editText, TextView tvTitle,
            TextView tvErrorMessage) {
        this.rootView = rootView;
        this.editText = editText;
        this.tvTitle = tvTitle;
        this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static EditTextBinding inflate(LayoutInflater inflater,
            CommonEditText parent) {
        View root = inflater.inflate(R.layout.layout_edit_text, parent, false);
        // The root is attached to the widget before any lookup, so it stays there if a lookup
        // later throws.
        parent.addView(root);
        int id = R.id.custom_edit_text;
        missingId: {
            SharedCustomEditText2 editText = ViewBindings.findChildViewById(root, id);
            if (editText == null) {
                break missingId;
            }

            // The cast runs only after the edit text is found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, not the missing-view
            // exception.
            ConstraintLayout layout = (ConstraintLayout) root;
            // tvTitle receives the view with id tv_error, and the next lookup gives tvErrorMessage
            // the view with id tv_title. getSubtitle and getTitle return these as stored.
            id = R.id.tv_error;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvErrorMessage = ViewBindings.findChildViewById(root, id);
            if (tvErrorMessage != null) {
                return new EditTextBinding(layout, editText, tvTitle, tvErrorMessage);
            }
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    // Names the common edit text uses: the field, the hint above it (subtitle) and the message
    // under it (title).

    public final SharedCustomEditText2 getCustomEditText() {
        return editText;
    }

    public final SharedCustomEditText2 getInput() {
        // Returns the same object as getCustomEditText.
        return editText;
    }

    public final TextView getSubtitle() {
        return tvTitle;
    }

    public final TextView getTitle() {
        return tvErrorMessage;
    }
}
