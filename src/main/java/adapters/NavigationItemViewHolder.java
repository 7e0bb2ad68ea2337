package adapters;

import androidx.constraintlayout.widget.Group;

import app.ui.binding.GroupTextBinding2;
import app.ui.dialogs.ViewUtils;

import be.evvaria.meridianbet.core.modelui.NavigationItemUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

public final class NavigationItemViewHolder extends NavigationViewHolder {
    public final GroupTextBinding2 binding;

    public NavigationItemViewHolder(GroupTextBinding2 groupTextBinding2) {
        super(groupTextBinding2.getRoot());
        this.binding = groupTextBinding2;
    }

    @Override // adapters.NavigationViewHolder
    public final void bind(NavigationUI navigationUI) {
        // Items of any other NavigationUI type are ignored, which leaves the row's previous
        // contents in place.
        if (navigationUI instanceof NavigationItemUI) {
            GroupTextBinding2 groupTextBinding2 = this.binding;
            Group group = groupTextBinding2.group;
            NavigationItemUI navigationItemUI = (NavigationItemUI) navigationUI;
            // Visibility applies to the whole group, and the title is still set even when the
            // group is hidden.
            ViewUtils.setVisible(group, navigationItemUI.isVisible());
            groupTextBinding2.text.setText(navigationItemUI.getTitleForFavoriteLeague());
        }
    }
}
