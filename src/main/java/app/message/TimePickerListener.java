/*
 * Handles a time picked in a TimePickerDialog. It shows the time from
 * ScheduleController.formatTime in the text view and stores a locally built, zero-padded "HH:mm"
 * string in the time model's title. It then notifies the schedule controller with the captured
 * models and a true flag. The displayed text and the stored title come from separate code paths.
 * The isOutgoing constructor argument is not stored.
 */
package app.message;

import android.app.TimePickerDialog;
import android.widget.TextView;
import android.widget.TimePicker;

import app.api.model.ListSection;
import app.api.model.Message2;
import app.api.model.Question;
import app.api.model.TextAttachment;
import app.api.model.TitleItem;

import org.json.JSONObject;


public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final ScheduleController controller;
    public final TextView timeView;
    public final TitleItem timeModel;
    public final ListSection dialogModel;
    public final Message2 pickerModel;
    public final Question callbackModel;
    public final JSONObject jsonData;
    public final TextAttachment dialogState;
    public final FieldValidator callback;

    public TimePickerListener(
            ScheduleController controller, TextView timeView, TitleItem timeModel, ListSection dialogModel,
            Message2 pickerModel, Question callbackModel, boolean isOutgoing,
            JSONObject jsonData, TextAttachment dialogState, FieldValidator callback) {
        this.controller = controller;
        this.timeView = timeView;
        this.timeModel = timeModel;
        this.dialogModel = dialogModel;
        this.pickerModel = pickerModel;
        this.callbackModel = callbackModel;
        this.jsonData = jsonData;
        this.dialogState = dialogState;
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker picker, int hour, int minute) {
        // Single digits get a leading zero, e.g. "09:05".
        String paddedHour = hour > 9 ? String.valueOf(hour) : "0" + hour;
        String hourText = paddedHour;
        // Minutes follow the same rule: 7 becomes "07", and 30 stays "30".
        String paddedMinute = minute > 9 ? String.valueOf(minute) : "0" + minute;
        String minuteText = paddedMinute;

        ScheduleController scheduleController = this.controller;
        // The result of getClass() is discarded; the call only dereferences the controller, so a
        // null controller throws NullPointerException before the view or model is touched.
        scheduleController.getClass();

        String timeString = ScheduleController.formatTime(hour, minute);
        this.timeView.setText(timeString);
        // For hours 0-23 and minutes 0-59 the title is always five characters; hour 14 and minute
        // 3 give "14:03".
        this.timeModel.title = hourText + ":" + minuteText;
        // The flag is always true here, unlike the radio listener, which passes false on its first
        // change.
        scheduleController.onValueChanged(this.dialogModel, this.pickerModel, this.callbackModel,
                       this.jsonData, this.dialogState, true, this.callback);
    }
}
