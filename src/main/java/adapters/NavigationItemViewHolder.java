/*
 * Row holder built in one of two shapes: a favourite-league row over a GroupTextBinding2, or a
 * left-menu row over a CardLayoutBinding with its adapter. bind checks which binding is non-null
 * and fills that shape. Either way, items that are not NavigationItemUI are skipped. Menu rows
 * show an icon, a caption and "new" or "premium" labels, and send a tap on the tvEpisode view to a
 * NavigationClickListener with kind 1.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ui.binding.CardLayoutBinding;
import app.ui.binding.GroupTextBinding2;
import app.ui.dialogs.ViewUtils;

import be.evvaria.meridianbet.core.modelui.NavigationItemUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

public final class NavigationItemViewHolder extends NavigationViewHolder {
    /**
     * Set only in the favourite-league shape; null in menu rows.
     */
    public final GroupTextBinding2 binding;
    /** The menu row's adapter and binding (layout_card_layout); null in the empty-league row. */
    public final NavigationAdapter parent;
    /**
     * Set only in menu rows. bind uses it being non-null to choose the shape.
     */
    public final CardLayoutBinding itemBinding;

    /**
     * Favourite-league shape: the parent and itemBinding stay null, so this row never sets a click
     * listener.
     */
    public NavigationItemViewHolder(GroupTextBinding2 groupTextBinding2) {
        super(groupTextBinding2.getRoot());
        this.binding = groupTextBinding2;
        this.parent = null;
        this.itemBinding = null;
    }

    /** A left-menu row: its icon, caption and "new" / "premium" labels; a tap opens the item. */
    public NavigationItemViewHolder(NavigationAdapter navigationAdapter, CardLayoutBinding cardLayoutBinding) {
        super(cardLayoutBinding.getRoot());
        this.binding = null;
        this.parent = navigationAdapter;
        this.itemBinding = cardLayoutBinding;
    }

    @Override // adapters.NavigationViewHolder
    public final void bind(NavigationUI navigationUI) {
        // A menu row is detected by its binding and handled separately.
        if (itemBinding != null) {
            bindMenuItem(navigationUI);
            return;
        }
        if (navigationUI instanceof NavigationItemUI) {
            GroupTextBinding2 groupTextBinding2 = this.binding;
            Group group = groupTextBinding2.group;
            NavigationItemUI navigationItemUI = (NavigationItemUI) navigationUI;
            // The group follows the item's visibility flag, and the title is always set.
            ViewUtils.setVisible(group, navigationItemUI.isVisible());
            groupTextBinding2.textView.setText(navigationItemUI.getTitleForFavoriteLeague());
        }
    }

    private void bindMenuItem(NavigationUI navigationUI) {
        // Non-item entries leave a recycled row unchanged.
        if (!(navigationUI instanceof NavigationItemUI)) {
            return;
        }
        NavigationItemUI item = (NavigationItemUI) navigationUI;
        ViewUtils.setVisible((Group) itemBinding.boixo, item.isVisible());
        ImageView icon = (ImageView) itemBinding.imageView69;
        // An icon of 0 means no icon. The drawable is cleared so that a recycled row does not keep
        // an earlier item's icon.
        if (item.getIcon() != 0) {
            icon.setImageResource(item.getIcon());
        } else {
            icon.setImageDrawable(null);
        }
        ((TextView) itemBinding.iv).setText(item.getCaption());
        // Each label is shown only when its flag is true, so a recycled row loses labels that no
        // longer apply.
        ViewUtils.setVisible((TextView) itemBinding.textView94, item.isNew());
        ViewUtils.setVisible((TextView) itemBinding.textView95, item.isPremium());
        ((View) itemBinding.tvEpisode).setOnClickListener(new NavigationClickListener(parent, item, 1));
    }
}
