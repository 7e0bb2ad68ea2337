/*
 * Validates a text field when it loses focus and saves the answer when that is allowed. mode picks
 * the rule type used for the controller's validateField. A passing result is saved through
 * saveAnswer only if the field question is marked required. Gaining focus has no effect.
 */
package app.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class FocusValidator implements View.OnFocusChangeListener {
    public final int mode;
    public final ScheduleController controller;
    public final EditText input;
    public final TextView label;
    public final LinearLayout layout;
    /**
     * Supplies only the required flag; validation itself uses rule.
     */
    public final app.api.model.Question field;
    public final app.api.model.ListSection row;
    public final app.api.model.Message2 model;
    public final JSONObject answers;
    public final app.api.model.TextAttachment state;
    public final String key;
    /**
     * Its runtime type must match mode; see the cast in onFocusChange.
     */
    public final app.api.model.Question rule;

    public FocusValidator(ScheduleController controller, EditText input, app.api.model.Question rule, TextView label, LinearLayout layout, app.api.model.Question field, app.api.model.ListSection row, app.api.model.Message2 model, JSONObject answers, app.api.model.TextAttachment state, String key, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.input = input;
        this.rule = rule;
        this.label = label;
        this.layout = layout;
        this.field = field;
        this.row = row;
        this.model = model;
        this.answers = answers;
        this.state = state;
        this.key = key;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        // mode picks the rule type: 0 casts rule to app.api.model.RatedItem and any other value to
        // app.api.model.TitledItem. A rule of the other type throws ClassCastException on the first focus
        // loss.
        switch (this.mode) {
            case 0: {
                ScheduleController controller = this.controller;
                if (!focused) {
                    boolean valid = controller.validateField(this.input, (app.api.model.RatedItem) this.rule, this.label, this.layout);
                    // Optional fields are validated for display but never saved here, and a
                    // required field is saved only once valid. The save uses the row, model,
                    // answers, attachment and key captured at construction.
                    if (valid && field.required) {
                        app.api.model.ListSection row = this.row;
                        app.api.model.Message2 model = this.model;
                        JSONObject answers = this.answers;
                        app.api.model.TextAttachment state = this.state;
                        String key = this.key;
                        controller.saveAnswer(row, model, answers, state, key);
                    }
                } else {
                    // Gaining focus does nothing.
                    controller.getClass();
                }
                break;
            }
            // Same flow as mode 0, using the other rule type.
            default: {
                ScheduleController controller = this.controller;
                if (!focused) {
                    boolean valid = controller.validateField(this.input, (app.api.model.TitledItem) this.rule, this.label, this.layout);
                    if (valid && this.field.required) {
                        app.api.model.ListSection row = this.row;
                        app.api.model.Message2 model = this.model;
                        JSONObject answers = this.answers;
                        app.api.model.TextAttachment state = this.state;
                        String key = this.key;
                        controller.saveAnswer(row, model, answers, state, key);
                    }
                } else {
                    controller.getClass();
                }
                break;
            }
        }
    }
}
