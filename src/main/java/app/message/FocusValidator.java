package app.message;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

/**
 * Validates a text input when it loses focus and stores the answer when the check passes.
 */
public final class FocusValidator implements View.OnFocusChangeListener {
    public final int mode;
    public final ScheduleController controller;
    public final EditText input;
    public final TextView label;
    public final LinearLayout layout;
    public final Pf.Question field;
    public final Pf.ListSection row;
    public final Pf.Message2 model;
    public final JSONObject answers;
    public final Pf.TextAttachment state;
    public final String key;
    public final Pf.Question rule;

    public FocusValidator(ScheduleController controller, EditText input, Pf.Question rule, TextView label, LinearLayout layout, Pf.Question field, Pf.ListSection row, Pf.Message2 model, JSONObject answers, Pf.TextAttachment state, String key, int mode) {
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
        // mode picks the rule type: 0 casts rule to Pf.RatedItem and any other value to
        // Pf.TitledItem. A rule of the other type throws ClassCastException on the first focus
        // loss.
        switch (this.mode) {
            case 0: {
                ScheduleController controller = this.controller;
                // Gaining focus does nothing; only losing it validates.
                if (!focused) {
                    boolean valid = controller.validateField(this.input, (Pf.RatedItem) this.rule, this.label, this.layout);
                    // The answer is saved only when the field is required and valid. A valid
                    // optional field is checked but never saved from here.
                    if (valid && field.required) {
                        Pf.ListSection row = this.row;
                        Pf.Message2 model = this.model;
                        JSONObject answers = this.answers;
                        Pf.TextAttachment state = this.state;
                        String key = this.key;
                        controller.saveAnswer(row, model, answers, state, key);
                    }
                } else {
                    controller.getClass();
                }
                break;
            }
            default: {
                ScheduleController controller = this.controller;
                if (!focused) {
                    boolean valid = controller.validateField(this.input, (Pf.TitledItem) this.rule, this.label, this.layout);
                    if (valid && this.field.required) {
                        Pf.ListSection row = this.row;
                        Pf.Message2 model = this.model;
                        JSONObject answers = this.answers;
                        Pf.TextAttachment state = this.state;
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
