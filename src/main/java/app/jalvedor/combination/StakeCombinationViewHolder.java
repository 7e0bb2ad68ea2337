/*
 * Binds one stake row of the combinations list: an EditText for the stake and a TextView for the
 * combination text. bind wires input handling, restores the stored stake from the adapter's value
 * models and makes the label toggle selection. The adapter's selected positions choose the
 * background, and updateTotalStake sums the stored stakes and reports the total through the
 * adapter's callbacks.
 */
package app.jalvedor.combination;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.JalveDorCombinationsUI;

import app.text.FocusChangeHandler;

import app.ui.binding.DatePickerBinding;

import app.ui.dialogs.ViewUtils;

import app.viewmodel3.MultiActionClickListener;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import kotlin.text.StringsKt;

public final class StakeCombinationViewHolder
    extends CombinationViewHolder {
    public final JalveDorCombinationsAdapter adapter;
    public final DatePickerBinding binding;
    public int position;
    public final InputTextWatcher textWatcher;

    public StakeCombinationViewHolder(JalveDorCombinationsAdapter jalveDorCombinationsAdapter,
                                      DatePickerBinding datePickerBinding) {
        super(datePickerBinding);
        this.adapter = jalveDorCombinationsAdapter;
        this.binding = datePickerBinding;
        this.textWatcher = new InputTextWatcher(jalveDorCombinationsAdapter, this);
    }

    @Override
    public void bind(final JalveDorCombinationsUI jalveDorCombinationsUI, final int n) {
        // This is set first because CombinationToggleListener clears the value model found at this
        // holder's position.
        this.position = n;
        final JalveDorCombinationsAdapter jalveDorCombinationsAdapter = this.adapter;
        final DatePickerBinding datePickerBinding = this.binding;
        // Every bind announces the stake field to the adapter's callbacks wrapped in
        // OnRegisterEditText.
        jalveDorCombinationsAdapter.callbacks.invoke(new OnRegisterEditText((EditText) datePickerBinding.startPicker));
        // An InputConnection is requested with a blank EditorInfo. Only if one comes back are
        // focus and click handlers attached, using selector values 2 and 3 with the adapter and
        // that connection.
        final InputConnection onCreateInputConnection = ((EditText) datePickerBinding.startPicker).onCreateInputConnection(new EditorInfo());
        if (onCreateInputConnection != null) {
            ((EditText) datePickerBinding.startPicker).setOnFocusChangeListener(new FocusChangeHandler(2, jalveDorCombinationsAdapter, onCreateInputConnection));
            ((EditText) datePickerBinding.startPicker).setOnClickListener(new MultiActionClickListener(3, jalveDorCombinationsAdapter, onCreateInputConnection));
        }
        ((EditText) datePickerBinding.startPicker).removeTextChangedListener(this.textWatcher);
        ((TextView) datePickerBinding.endPicker).setText(jalveDorCombinationsUI.getText());
        ((EditText) datePickerBinding.startPicker).setHint("0 " + jalveDorCombinationsAdapter.sourceId);
        this.updateBackground(n);
        // The watcher is detached around the restore, so writing the saved text never reaches
        // textWatcher; it is attached again right after.
        final InputValueModel inputValueModel = jalveDorCombinationsAdapter.getValueModels().get(n);
        String s;
        if (inputValueModel != null) {
            s = inputValueModel.getValue();
        } else {
            s = null;
        }
        String s2 = s;
        // A missing model and a null value both show as empty text, leaving only the hint visible.
        if (s == null) {
            s2 = "";
        }
        ((EditText) datePickerBinding.startPicker).setText(s2);
        ((EditText) datePickerBinding.startPicker).addTextChangedListener(this.textWatcher);
        ((TextView) datePickerBinding.endPicker).setOnClickListener(new CombinationToggleListener(jalveDorCombinationsAdapter, n, datePickerBinding, this));
    }

    /** The row this holder is bound to now (set by bind). */
    public final int getBoundPosition() {
        // Before the first bind this is 0.
        return position;
    }

    /** Sums all entered stakes (comma as decimal separator allowed) and reports them for the given position. */
    public final void updateTotalStake(final int n) {
        final JalveDorCombinationsAdapter adapter = this.adapter;
        double total = 0.0;
        // Every entry in the value-models map counts, whether selected or not; n only labels the
        // event.
        for (Object item : adapter.getValueModels().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Commas become dots before parsing. E.g. "1,5" and "2" give 1.5 + 2 = 3.5, which is
            // sent as OnTextChangeCombination(n, 3.5).
            total += ViewUtils.parseDouble(StringsKt.replace(((InputValueModel) entry.getValue()).getValue(), ",", ".", false));
        }
        adapter.callbacks.invoke(new OnTextChangeCombination(n, total));
    }

    public final void updateBackground(final int n) {
        // Both branches set a background, so a reused view never keeps the highlight of an earlier
        // row.
        if (this.adapter.getSelectedPositions().contains(n)) {
            ((TextView) this.binding.endPicker).setBackgroundResource(R.drawable.bg_combination_green);
        } else {
            ((TextView) this.binding.endPicker).setBackgroundResource(R.drawable.background_ticket_combination_item);
        }
    }
}
