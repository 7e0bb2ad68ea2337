/*
 * Click handler for an expandable card chooser. On click it sets the header and footer backgrounds
 * from the widget's current list visibility, then toggles the list.
 */
package app.welbevia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.payments.welbevia.AutocompleteChooseVivaCardWidget;

import app.ui.binding.ExpandedListBinding;

public final class CardSelectClickListener implements View.OnClickListener {
    public final int variant;
    public final ExpandedListBinding binding;
    public final AutocompleteChooseVivaCardWidget widget;

    public CardSelectClickListener(ExpandedListBinding binding, AutocompleteChooseVivaCardWidget widget, int variant) {
        this.variant = variant;
        this.binding = binding;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        // Every variant value, 0 or any other, ends in the same toggle() call.
        switch (this.variant) {
            case 0:
                toggle();
                return;
            default:
                toggle();
                return;
        }
    }

    // Toggles the card list unless its adapter is known to be empty.
    private void toggle() {
        RecyclerView.Adapter adapter = this.binding.listView.getAdapter();
        // A null adapter still toggles; only an adapter reporting zero items blocks the click.
        if (adapter == null || adapter.getItemCount() != 0) {
            // Visibility is read before toggleRecycler runs, so a visible list maps to the
            // unfocused background and a hidden list to the open background.
            int inputBackground = this.widget.getRecyclerVisible() ? R.drawable.background_edit_text_unfocused
                    : R.drawable.background_edit_text_open;
            this.binding.headerLayout.setBackgroundResource(inputBackground);
            int dropdownBackground = this.widget.getRecyclerVisible() ? R.drawable.background_edit_text_unfocused
                    : R.drawable.background_edit_text_open;
            this.binding.footerLayout.setBackgroundResource(dropdownBackground);
            // Toggled last, so both getRecyclerVisible reads above see the same state.
            this.widget.toggleRecycler();
        }
    }
}
