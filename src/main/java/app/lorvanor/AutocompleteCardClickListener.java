/*
 * Opens or closes an autocomplete card picker on a click. Both action codes run the same steps. If
 * the list has items, or has no adapter at all, the header and footer get the background for the
 * state being entered, and then the widget's expanded flag flips. An empty list leaves everything
 * unchanged.
 */
package app.lorvanor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ExpandedListBinding;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.shared.ui.view.widget.lorvanor.AutocompleteChooseCardWidget;

public final class AutocompleteCardClickListener implements View.OnClickListener {
    public final int $action;
    public final ExpandedListBinding $binding;
    public final AutocompleteChooseCardWidget $this_with;

    public AutocompleteCardClickListener(ExpandedListBinding expandedListBinding, AutocompleteChooseCardWidget autocompleteChooseCardWidget, int i) {
        this.$action = i;
        this.$binding = expandedListBinding;
        this.$this_with = autocompleteChooseCardWidget;
    }

    @Override
    public final void onClick(View view) {
        AutocompleteChooseCardWidget widget = this.$this_with;
        ExpandedListBinding binding = this.$binding;
        switch (this.$action) {
            case 0: {
                // A missing adapter also passes the check below, so the picker still toggles.
                RecyclerView.Adapter<?> adapter = binding.listView.getAdapter();
                // Only toggle when there are cards to show.
                if (adapter == null || adapter.getItemCount() != 0) {
                    // getExpanded() is read before toggleExpanded(), so it gives the old state: an
                    // expanded picker gets the unfocused background and a collapsed one gets the
                    // open background.
                    int background = widget.getExpanded() ? R.drawable.background_edit_text_unfocused
                            : R.drawable.background_edit_text_open;
                    binding.headerLayout.setBackgroundResource(background);
                    int listBackground = widget.getExpanded() ? R.drawable.background_edit_text_unfocused
                            : R.drawable.background_edit_text_open;
                    binding.footerLayout.setBackgroundResource(listBackground);
                    // Toggling last keeps both background lookups on the old state; toggling
                    // earlier would invert both backgrounds.
                    widget.toggleExpanded();
                }
                return;
            }
            // Every code other than 0 arrives here and behaves exactly like 0.
            default: {
                RecyclerView.Adapter<?> adapter = binding.listView.getAdapter();
                if (adapter == null || adapter.getItemCount() != 0) {
                    int background = widget.getExpanded() ? R.drawable.background_edit_text_unfocused
                            : R.drawable.background_edit_text_open;
                    binding.headerLayout.setBackgroundResource(background);
                    int listBackground = widget.getExpanded() ? R.drawable.background_edit_text_unfocused
                            : R.drawable.background_edit_text_open;
                    binding.footerLayout.setBackgroundResource(listBackground);
                    widget.toggleExpanded();
                }
                return;
            }
        }
    }
}
