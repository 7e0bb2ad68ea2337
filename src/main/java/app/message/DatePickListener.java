/*
 * Turns a date picked in the dialog into two strings. A padded day/month/year text goes into the
 * date view, and a year-month-day value is stored as the target item's title. The answer is then
 * applied through the controller, flagged as a user change, with the given callback.
 */
package app.message;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import org.json.JSONObject;


public final class DatePickListener implements DatePickerDialog.OnDateSetListener {
    public final ScheduleController controller;
    public final TextView dateView;
    public final app.api.model.LinkItem dateTarget;
    public final app.api.model.ListSection row;
    public final app.api.model.Message2 model;
    public final app.api.model.Question question;
    public final JSONObject answers;
    public final app.api.model.TextAttachment state;
    public final FieldValidator callback;

    public DatePickListener(ScheduleController controller, TextView dateView, app.api.model.LinkItem dateTarget, app.api.model.ListSection row, app.api.model.Message2 model, app.api.model.Question question, boolean flag, JSONObject answers, app.api.model.TextAttachment state, FieldValidator callback) {
        this.controller = controller;
        this.dateView = dateView;
        this.dateTarget = dateTarget;
        this.row = row;
        this.model = model;
        this.question = question;
        this.answers = answers;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        ScheduleController controller = this.controller;
        // DatePicker reports months from 0, so January arrives as 0 and becomes 1 here.
        month++;
        String str = "0";

        // Values of 9 or less get a leading "0"; larger ones are used as plain digits.
        String dayText = (day <= 9) ? str + day : String.valueOf(day);

        String monthText = (month <= 9) ? str + month : String.valueOf(month);

        // Displayed as day/month/year. Example: day 5 with picker month 2 gives "05/03/" followed
        // by the year.
        dateView.setText(new StringBuilder().append(dayText).append("/").append(monthText).append("/").append(year).toString());
        // The stored value uses the same padded parts in year-month-day order, so values compare
        // correctly as text.
        String dateValue = new StringBuilder().append(year).append("-").append(monthText).append("-").append(dayText).toString();
        dateTarget.title = dateValue;

        boolean fromUser = true;
        app.api.model.ListSection row = this.row;
        app.api.model.Question question = this.question;
        JSONObject answers = this.answers;
        FieldValidator callback = this.callback;
        // Passes true as the user-change flag, since this value always comes from the dialog.
        controller.applyAnswer(row, this.model, question, answers, this.state, fromUser, callback);
    }

}
