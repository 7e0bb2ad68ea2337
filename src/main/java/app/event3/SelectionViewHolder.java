/*
 * View holder for event selections built on a TabsBinding root, plus a static helper that writes
 * one selection name into a TextView.
 */
package app.event3;

import android.widget.TextView;

import app.ui.binding.TabsBinding;
import app.ui.dialogs.ViewUtils;

import be.evvaria.meridianbet.core.room.model.EventPosition;

import java.util.List;

public final class SelectionViewHolder extends EventViewHolder {
    public final EventPositionAdapter adapter;
    public final TabsBinding binding;

    public SelectionViewHolder(EventPositionAdapter eventPositionAdapter, TabsBinding tabsBinding) {
        super(tabsBinding.root);
        this.adapter = eventPositionAdapter;
        this.binding = tabsBinding;
    }

    // Shows the selection name at the given index, or an empty text when there is none.
    public static void bindSelectionName(TextView textView, int i, EventPosition eventPosition) {
        // The view is hidden when i is at or past the end of the names; for example, with 2 names,
        // i = 2 hides it and i = 1 shows it.
        ViewUtils.setVisible(textView, eventPosition.getSelectionsName().size() > i);
        List<String> selectionsName = eventPosition.getSelectionsName();
        // The text is written on every call, even as an empty string, so a reused view drops
        // whatever it showed before.
        textView.setText(selectionsName != null && !selectionsName.isEmpty() && i < selectionsName.size()
                ? selectionsName.get(i) : "");
    }
}
