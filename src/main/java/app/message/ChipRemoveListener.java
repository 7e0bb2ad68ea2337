/*
 * Removes one chip from a multi-select answer and undoes its effects. The click finds the chip's
 * position, removes the view and returns text to the dropdown adapter. It drops the answer entry
 * at that position, drops the default value at the same position and refreshes the message block.
 * It then revalidates the field and shows the empty placeholder once no chips remain. Chip order,
 * the answer array for key and the question's defaultValues must stay in the same order, because
 * every removal is by index.
 */
package app.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ChipRemoveListener implements View.OnClickListener {
    public final ScheduleController controller;
    public final boolean isRemove;
    public final View chipView;
    public final ArrayAdapter adapter;
    public final TextView input;
    public final JSONObject answers;
    public final String key;
    public final app.api.model.MultiSelectInput selection;
    public final app.api.model.ListSection row;
    public final app.api.model.Message2 state;
    public final LinearLayout layout;
    public final TextView countLabel;
    public final LinearLayout formLayout;
    public final ChipGroup chipGroup;
    public final TextView emptyView;

    public ChipRemoveListener(ScheduleController controller, boolean remove, View chip, ArrayAdapter adapter, TextView input, JSONObject answers, String str, app.api.model.MultiSelectInput question, app.api.model.ListSection listSection, app.api.model.Message2 message, LinearLayout layout, TextView textView, LinearLayout formLayout, ChipGroup chipGroup, TextView emptyText) {
        this.controller = controller;
        this.isRemove = remove;
        this.chipView = chip;
        this.adapter = adapter;
        this.input = input;
        this.answers = answers;
        this.key = str;
        this.selection = question;
        this.row = listSection;
        this.state = message;
        this.layout = layout;
        this.countLabel = textView;
        this.formLayout = formLayout;
        this.chipGroup = chipGroup;
        this.emptyView = emptyText;
    }

    @Override
    public final void onClick(View view) {
        ScheduleController controller = this.controller;
        controller.getClass();
        // When isRemove is false the click does nothing.
        if (this.isRemove) {
            View chip = this.chipView;
            ChipGroup chipGroup = (ChipGroup) chip.getParent();
            // The index is read before removeView, while the chip is still in the group. Example:
            // removing the second of three chips gives index 1, so entry 1 is dropped from both
            // JSON arrays.
            int chipIndex = chipGroup.indexOfChild(chip);
            ViewGroup parent = (ViewGroup) chip.getParent();
            parent.removeView(chip);

            CharSequence inputText = this.input.getText();
            String chipText = inputText.toString();
            ArrayAdapter adapter = this.adapter;
            // The input view's text goes back into the adapter's choices, and filter(null) clears
            // any search so the full list shows again.
            adapter.add(chipText);
            adapter.getFilter().filter(null);

            JSONArray answerValues = this.answers.optJSONArray(this.key);
            answerValues.remove(chipIndex);
            int answerCount = this.answers.optJSONArray(this.key).length();
            // An emptied array is removed from answers, so the key ends up absent rather than
            // mapped to an empty array.
            if (answerCount == 0) {
                this.answers.remove(this.key);
            }

            app.api.model.MultiSelectInput selection = this.selection;
            JSONArray selectedValues = selection.defaultValues;
            // Defaults may be null; the message block is refreshed only when they exist.
            if (selectedValues != null) {
                selectedValues.remove(chipIndex);
                MessageAdapter msgAdapter = controller.messageAdapter;
                app.api.model.ListSection row = this.row;
                app.api.model.Message2 state = this.state;
                MessageAdapter.updateMessageBlock(msgAdapter, row, state);
            }

            // Validation runs after the answer data has changed, so it sees the reduced selection.
            controller.validateField(this.layout, selection, this.countLabel, this.formLayout);

            ChipGroup chipGrp = this.chipGroup;
            int remaining = chipGrp.getChildCount();
            // With no chips left, the group is hidden (8 is View.GONE) and the placeholder is
            // shown (0 is View.VISIBLE).
            if (remaining == 0) {
                this.chipGroup.setVisibility(8);
                this.emptyView.setVisibility(0);
            }
        }
    }

}
