/*
 * Adapts a question to the Validator interface so that checking can run later, on demand.
 * validate() passes the stored question, label view and layout to the controller's validateField
 * with a null first argument. The mode fixed at construction picks which overload is called.
 */
package app.message;

import android.widget.LinearLayout;
import android.widget.TextView;

import Vf.Validator;

public final class CheckValidator implements Validator {
    public final int mode;
    public final ScheduleController controller;
    public final TextView textView;
    public final LinearLayout layout;
    public final app.api.model.Question question;

    /**
     * Only stores its arguments; the mode given here decides which cast validate() applies.
     */
    public CheckValidator(ScheduleController controller, app.api.model.Question question, TextView textView, LinearLayout layout, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.question = question;
        this.textView = textView;
        this.layout = layout;
    }

    @Override
    public final boolean validate() {
        // mode 0 treats question as app.api.model.MultiSelectInput and any other mode as app.api.model.ValueItem; a
        // question of the other type throws ClassCastException.
        switch (this.mode) {
            case 0:
            return controller.validateField(null, (app.api.model.MultiSelectInput)question, textView, layout);
            default:
            return controller.validateField(null, (app.api.model.ValueItem)question, textView, layout);
        }
    }
}
