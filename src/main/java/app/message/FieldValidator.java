/*
 * Adapts one form field to the Validator interface by sending validate to the matching
 * ScheduleController.checkField overload. The mode fixed at construction decides how rule and
 * inputView are cast, so the rule subtype and view class passed in must agree with the mode, or
 * validate throws ClassCastException. The error TextView and container pass straight through to
 * checkField.
 */
package app.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.api.model.LinkItem;
import app.api.model.MultiSelectInput;
import app.api.model.Question;
import app.api.model.RatedItem;
import app.api.model.TitleItem;
import app.api.model.TitledItem;
import app.api.model.ValueItem;
import Vf.Validator;

public final class FieldValidator implements Validator {
    public final Question rule;
    public final View inputView;
    public final LinearLayout container;
    public final TextView errorView;

    public final ScheduleController owner;
    public final int mode;

    /**
     * For fields whose input is itself a LinearLayout, the first layout becomes container and the
     * last becomes inputView.
     */
    public FieldValidator(final ScheduleController owner,
                          final LinearLayout layout,
                          final Question fieldRule, final TextView errorText,
                          final LinearLayout linearLayout, int mode
    ) {
        this.mode = mode;
        this.owner = owner;
        this.container = layout;
        this.rule = fieldRule;
        this.errorView = errorText;
        this.inputView = linearLayout;
    }

    /**
     * For single-widget fields, view becomes inputView and the trailing layout becomes container.
     */
    public FieldValidator(final ScheduleController owner,
                          final View view,
                          final Question fieldRule,
                          final TextView errorText,
                          final LinearLayout layout, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.inputView = view;
        this.rule = fieldRule;
        this.errorView = errorText;
        this.container = layout;
    }

    @Override
    public final boolean validate() {
        // Modes 0 and 3 and the default pass container first and the input layout last, while
        // modes 1, 2 and 4 pass the input widget first and container last, matching the two shapes
        // of checkField.
        switch (mode) {
            case 0:
                return owner.checkField(container, (LinkItem) rule, errorView, (LinearLayout) inputView);
            case 3:
                return owner.checkField(container, (MultiSelectInput) rule, errorView, (LinearLayout) inputView);
            case 4:
                return owner.checkField((Spinner) inputView, (ValueItem) rule, errorView, container);
            case 1:
                return owner.checkField((EditText) inputView, (RatedItem) rule, errorView, container);
            case 2:
                return owner.checkField((EditText) inputView, (TitledItem) rule, errorView, container);
            // Any mode outside 0 to 4 is treated as a TitleItem rule on a LinearLayout input.
            default:
                return owner.checkField(container, (TitleItem) rule, errorView, (LinearLayout) inputView);
        }
    }
}
