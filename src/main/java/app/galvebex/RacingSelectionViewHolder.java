/*
 * Binds one race row. For a GalveBexUI item it shows or hides a group depending on whether the
 * item's subtype is among the adapter's selected subtypes. It also writes the formatted start time
 * and gives the text a tap handler built from the adapter and the item.
 */
package app.galvebex;

import androidx.constraintlayout.widget.Group;

import be.evvaria.meridianbet.core.modelui.GalveBexModelUI;
import be.evvaria.meridianbet.core.modelui.GalveBexUI;

import app.config.MoneyFormatter;

import app.ui.binding.GroupTextBinding2;

import app.ui.dialogs.ViewUtils;

import app.viewmodel3.MultiActionClickListener;

public final class RacingSelectionViewHolder
    extends RacingViewHolder {
    public final RaceListAdapter adapter;
    public final GroupTextBinding2 binding;

    public RacingSelectionViewHolder(RaceListAdapter raceListAdapter,
                                     GroupTextBinding2 groupTextBinding2) {
        super(groupTextBinding2.getRoot());
        this.adapter = raceListAdapter;
        this.binding = groupTextBinding2;
    }

    @Override
    public void bind(GalveBexModelUI galveBexModelUI) {
        // Any other GalveBexModelUI type returns at once and leaves the views as they were last
        // bound.
        if (!(galveBexModelUI instanceof GalveBexUI)) {
            return;
        }
        Group group = this.binding.group;
        // The group is visible only while the subtype is absent from getSelectedSubtypes; once the
        // subtype is selected, the group is hidden.
        ViewUtils.setVisible(group, !this.adapter.getSelectedSubtypes().contains(((GalveBexUI) galveBexModelUI).getSubtype()));
        this.binding.textView.setText(MoneyFormatter.formatTime(((GalveBexUI) galveBexModelUI).getStartTime()));
        // A new listener is created on each bind, so a tap always refers to the item bound last.
        this.binding.textView.setOnClickListener(new MultiActionClickListener(5, this.adapter, galveBexModelUI));
    }
}
