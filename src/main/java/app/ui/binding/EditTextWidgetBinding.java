/*
 * Inflates the edit-text widget's inner layout into a DefaultEditTextWidget and binds its custom
 * field and two text views. inflateIntoWidget adds the new view to the widget before looking
 * anything up. It then checks each required child in order and throws with the resource name of
 * the first one missing. The same root layout fills both root and contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import be.evvaria.meridianbet.R;

import be.evvaria.meridianbet.shared.ui.view.widget.inputs.DefaultEditTextWidget;
import be.evvaria.meridianbet.shared.ui.view.widget.inputs.SharedCustomEditText2;

public final class EditTextWidgetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SharedCustomEditText2 editText;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * frameLayout is stored as contentLayout, and inflateIntoWidget passes the same instance here
     * as for constraintLayout.
     */
    public EditTextWidgetBinding(ConstraintLayout constraintLayout, SharedCustomEditText2 sharedCustomEditText2, ConstraintLayout frameLayout, TextView title, TextView subtitle) {
        root = constraintLayout;
        editText = sharedCustomEditText2;
        contentLayout = frameLayout;
        titleText = title;
        subtitleText = subtitle;
    }
    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** The field, under the name the focus listener (FocusChangeHandler kind 4) reads. */
    public SharedCustomEditText2 getInput() {
        return editText;
    }

    @NonNull
    public static EditTextWidgetBinding inflateIntoWidget(
            @NonNull LayoutInflater inflater, @NonNull DefaultEditTextWidget parent) {
        View rootView = inflater.inflate(R.layout.layout_edit_text_widget, parent, false);
        // The view is attached here, before the lookups. If a lookup then fails, the exception is
        // thrown with the inflated view already added to parent.
        parent.addView(rootView);

        int id;
        missingId:
        {
            SharedCustomEditText2 editText = (SharedCustomEditText2) ViewBindings.findChildViewById(rootView, R.id.custom_edit_text);
            if (editText == null) {
                id = R.id.custom_edit_text;
                break missingId;
            }

            // The root layout also serves as the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // titleText is bound to the view with id tv_error and subtitleText to tv_title, so the
            // field names do not follow the ids.
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error);
            if (titleText == null) {
                id = R.id.tv_error;
                break missingId;
            }

            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (subtitleText == null) {
                id = R.id.tv_title;
                break missingId;
            }

            return new EditTextWidgetBinding(contentLayout, editText, contentLayout, titleText,
                    subtitleText);
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));

    }
}
