package app.message;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.ListSection;
import app.api.model.Message2;
import app.api.model.MultiSelectInput;
import app.api.model.TextAttachment;

/**
 * A pick in a multi-select form field's option list: the option's value joins the answers under
 * the field's key, it is shown as a removable chip and leaves the list, and the field is checked.
 */
public final class CashOutViewModelFactory implements AdapterView.OnItemClickListener {
    public final ScheduleController controller;
    public final ArrayAdapter adapter;
    public final HashMap labelMap;
    public final Message2 model;
    public final ListSection row;
    public final MultiSelectInput question;
    public final JSONObject answers;
    public final TextAttachment state;
    public final ChipGroup chipGroup;
    public final TextView pillView;
    public final LinearLayout pillLayout;
    public final TextView countView;
    public final boolean measureOnScreen;
    public final LinearLayout anchor;
    public final JSONArray[] selections;
    public final PopupWindow popup;

    public CashOutViewModelFactory(ScheduleController controller, ArrayAdapter adapter, HashMap labelMap, Message2 model,
                                   ListSection row, MultiSelectInput question, JSONObject answers, TextAttachment state,
                                   ChipGroup chipGroup, TextView pillView, LinearLayout pillLayout, TextView countView,
                                   boolean measureOnScreen, LinearLayout anchor, JSONArray[] selections, PopupWindow popup) {
        this.controller = controller;
        this.adapter = adapter;
        this.labelMap = labelMap;
        this.model = model;
        this.row = row;
        this.question = question;
        this.answers = answers;
        this.state = state;
        this.chipGroup = chipGroup;
        this.pillView = pillView;
        this.pillLayout = pillLayout;
        this.countView = countView;
        this.measureOnScreen = measureOnScreen;
        this.anchor = anchor;
        this.selections = selections;
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object label = adapter.getItem(position);
        if (label == null) {
            return;
        }
        Object value = labelMap.get(label);
        String key = question.id;
        try {
            JSONArray picked = answers.optJSONArray(key);
            if (picked == null) {
                picked = new JSONArray();
                answers.put(key, picked);
            }
            picked.put(value != null ? value : label.toString());
            if (selections[0] == null) {
                selections[0] = new JSONArray();
            }
            selections[0].put(value != null ? value : label.toString());
        } catch (JSONException e) {
            return;
        }
        adapter.remove(label);
        TextView chipText = new TextView(chipGroup.getContext());
        chipText.setText(label.toString());
        Chip chip = new Chip(chipGroup.getContext());
        chip.setText(label.toString());
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(new ChipRemoveListener(controller, true, chip, adapter, chipText, answers, key,
                question, row, model, anchor, countView, pillLayout, chipGroup, pillView));
        chipGroup.addView(chip);
        chipGroup.setVisibility(View.VISIBLE);
        pillView.setVisibility(View.GONE);
        countView.setText(String.valueOf(chipGroup.getChildCount()));
        controller.validateField(anchor, question, countView, pillLayout);
        MessageAdapter.updateMessageBlock(controller.messageAdapter, row, model);
        popup.dismiss();
    }
}
