/*
 * Binds a category header row in the navigation list. From a NavigationHeaderUI it shows the title
 * and an optional favourite-league count, and picks the open or closed sidebar arrow from the
 * collapsed flag. A tap on the header layout goes to a NavigationClickListener that holds the
 * parent adapter, the item and kind 0. Each view is reached through a WebCardBinding child slot,
 * cast to its widget type.
 */
package adapters;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.WebCardBinding;
import app.ui.dialogs.ViewUtils;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.NavigationHeaderUI;
import be.evvaria.meridianbet.core.modelui.NavigationUI;

public final class NavigationHeaderViewHolder extends NavigationViewHolder {
    public final NavigationAdapter parent;
    public final WebCardBinding binding;

    /**
     * The parent adapter is kept so that the click listener can report back to it.
     */
    public NavigationHeaderViewHolder(NavigationAdapter navigationAdapter, WebCardBinding webCardBinding) {
        super(webCardBinding.getRoot());
        this.parent = navigationAdapter;
        this.binding = webCardBinding;
    }

    @Override // adapters.NavigationViewHolder
    public final void bind(NavigationUI navigationUI) {
        // Items of any other NavigationUI type are ignored, leaving the recycled views as they
        // were.
        if (navigationUI instanceof NavigationHeaderUI) {
            WebCardBinding webCardBinding = this.binding;
            ((TextView) webCardBinding.fourthChild).setText(((NavigationHeaderUI) navigationUI).getCategoryTitle());
            TextView textView = (TextView) webCardBinding.secondChild;
            NavigationHeaderUI navigationHeaderUI = (NavigationHeaderUI) navigationUI;
            // The count view shows only when the count is non-null. Its text is set either way, so
            // a hidden view still gets a value.
            ViewUtils.setVisible(textView, navigationHeaderUI.getCountFavoriteLeagues() != null);
            textView.setText(String.valueOf(navigationHeaderUI.getCountFavoriteLeagues()));
            ((ImageView) webCardBinding.firstChild).setImageResource(navigationHeaderUI.getCollapsed() ? R.drawable.ic_arrow_sidebar_close : R.drawable.ic_arrow_sidebar_open);
            ((ConstraintLayout) webCardBinding.thirdChild).setOnClickListener(new NavigationClickListener(this.parent, navigationUI, 0));
        }
    }
}
