/*
 * Keeps a multi-select question's chosen values in step with a checkbox. The box's text is mapped
 * to a stored value through labelMap. That value is added to or removed from both the question's
 * default JSON array and a parallel label list. The result is written back to the question, and
 * the message block is redrawn. The field is then validated, and a required question is saved only
 * when it passes.
 */
package app.message;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChoiceCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ScheduleController controller;
    /**
     * Single-slot holder passed in by the creator, which therefore sees the array this listener
     * last placed in slot 0.
     */
    public final JSONArray[] selectedArrays;
    public final app.api.model.MultiSelectInput model;
    public final HashMap labelMap;
    public final CheckBox checkBox;
    public final ArrayList selectedLabels;
    public final app.api.model.ListSection row;
    public final app.api.model.Message2 options;
    public final TextView valueView;
    public final LinearLayout layout;
    public final JSONObject answers;
    public final app.api.model.TextAttachment state;
    public final String key;

    public ChoiceCheckListener(ScheduleController controller, JSONArray[] jSONArrayArr, app.api.model.MultiSelectInput question, HashMap hashMap, CheckBox checkBox, ArrayList arrayList, app.api.model.ListSection listSection, app.api.model.Message2 message, TextView textView, LinearLayout linearLayout, JSONObject jSONObject, app.api.model.TextAttachment textAttachment, String key) {
        this.controller = controller;
        this.selectedArrays = jSONArrayArr;
        this.model = question;
        this.labelMap = hashMap;
        this.checkBox = checkBox;
        this.selectedLabels = arrayList;
        this.row = listSection;
        this.options = message;
        this.valueView = textView;
        this.layout = linearLayout;
        this.answers = jSONObject;
        this.state = textAttachment;
        this.key = key;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        ScheduleController controller = this.controller;
        controller.getClass();
        app.api.model.MultiSelectInput question = this.model;
        JSONArray defaults = question.defaultValues;
        JSONArray[] selectedArrays = this.selectedArrays;
        // Slot 0 is reloaded from the question's defaults on every change, so the question stays
        // the source of the selection. A null default starts a fresh empty array.
        selectedArrays[0] = defaults;
        String checkLabel;
        if (defaults == null) {
            JSONArray newArray = new JSONArray();
            selectedArrays[0] = newArray;
        }
        CharSequence choiceText = this.checkBox.getText();
        // Maps the box's visible text to the value stored in answers; a text missing from labelMap
        // gives null.
        checkLabel = (String) this.labelMap.get(choiceText);

        ArrayList selectedLabels = this.selectedLabels;
        if (checked) {
            selectedArrays[0].put(checkLabel);
            selectedLabels.add(checkLabel);
        } else {
            // Removal relies on selectedLabels and the JSON array holding the same values in the
            // same order. Example: with [a, b, c], unchecking b gives idx 1 and removes b from
            // both.
            int idx = selectedLabels.indexOf(checkLabel);

            selectedArrays[0].remove(idx);
            selectedLabels.remove(idx);
        }

        // Writing back matters when a fresh array was created above, since the question held null
        // until now.
        question.defaultValues = selectedArrays[0];
        app.api.model.ListSection row = this.row;
        MessageAdapter adapter = controller.messageAdapter;
        app.api.model.Message2 options = this.options;
        MessageAdapter.updateMessageBlock(adapter, row, options);

        boolean required = question.required;
        TextView valueView = this.valueView;
        LinearLayout layout = this.layout ;
        // Only required questions are saved here, and only once validation passes. Optional ones
        // are validated so the view updates, but they are not saved by this listener.
        if (required) {
            boolean valid = controller.validateField(null, question, valueView, layout);
            if (valid) {
                JSONObject answers = this.answers;
                app.api.model.TextAttachment state = this.state;
                String key = this.key;
                controller.saveAnswer(row, options, answers, state, key);
            }
        } else {
            controller.validateField(null, question, valueView, layout);
        }
    }

}
