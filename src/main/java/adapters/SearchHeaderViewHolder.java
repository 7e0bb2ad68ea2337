/*
 * Shows a search-results section header. Only SearchHeaderUI items are bound, and their name
 * passes through StringResolver.resolve before it goes into the text view.
 */
package adapters;

import android.widget.TextView;

import app.config.StringResolver;
import app.ui.binding.ItemTextBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.SearchHeaderUI;

public final class SearchHeaderViewHolder extends EventViewHolder {
    public final ItemTextBinding binding;

    public SearchHeaderViewHolder(ItemTextBinding itemTextBinding) {
        super(itemTextBinding.getRoot());
        this.binding = itemTextBinding;
    }

    @Override // adapters.EventViewHolder
    public final void bind(EventUI eventUI, int i) {
        // The int argument is not used. Items of any other type leave the text as it was.
        if (eventUI instanceof SearchHeaderUI) {
            TextView textView = this.binding.text;
            StringResolver stringResolver = StringResolver.instance;
            textView.setText(StringResolver.resolve(((SearchHeaderUI) eventUI).getName()));
        }
    }
}
