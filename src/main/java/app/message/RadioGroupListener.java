/*
 * Reacts to a radio group's checked change by mapping the checked button's visible label to a
 * stored value and writing it into the selection model. It then forwards the other captured models
 * to the schedule controller's onValueChanged. The only mutable state is the one-element boolean
 * array, which is set to true after each forward. The isOutgoing constructor argument is not
 * stored.
 */
package app.message;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.api.model.ListSection;
import app.api.model.Message2;
import app.api.model.Question;
import app.api.model.TextAttachment;
import app.api.model.ValueItem;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

    public final ScheduleController controller;
    public final LinkedHashMap labelToValue;
    public final ValueItem selectionModel;
    public final ListSection dialogModel;
    public final Message2 pickerModel;
    public final Question callbackModel;
    public final JSONObject jsonData;
    public final TextAttachment dialogState;
    /**
     * A one-element array lets the flag change between callbacks while the field stays final.
     */
    public final boolean[] checkedFlags;
    public final CheckValidator callback;

    public RadioGroupListener(
            ScheduleController controller, LinkedHashMap labelToValue, ValueItem selectionModel, ListSection dialogModel,
            Message2 pickerModel, Question callbackModel, boolean isOutgoing,
            JSONObject jsonData, TextAttachment dialogState, boolean[] checkedFlags, CheckValidator callback) {
        this.controller = controller;
        this.labelToValue = labelToValue;
        this.selectionModel = selectionModel;
        this.dialogModel = dialogModel;
        this.pickerModel = pickerModel;
        this.callbackModel = callbackModel;
        this.jsonData = jsonData;
        this.dialogState = dialogState;
        this.checkedFlags = checkedFlags;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int p1) {
        // The id must belong to a RadioButton child; any other view type makes the cast throw
        // ClassCastException.
        View childView = group.findViewById(p1);
        String childText = ((RadioButton) childView).getText().toString();
        // The button text is the lookup key; a label missing from the map yields null, and that
        // null is stored as the selection value.
        Object mapValue = this.labelToValue.get(childText);
        this.selectionModel.value = (String) mapValue;

        // The first change is reported with false, every later one with true.
        boolean[] flags = this.checkedFlags;
        boolean skipFlag = flags[0];

        this.controller.onValueChanged(this.dialogModel, this.pickerModel, this.callbackModel,
                this.jsonData, this.dialogState, skipFlag, this.callback);
        // Set only after the controller call, so the callback for the first change still reads
        // false.
        flags[0] = true;
    }
}
