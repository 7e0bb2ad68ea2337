/*
 * RecyclerView holder whose item view is the WebCardBinding root, cast to ConstraintLayout; it
 * keeps the NavigationItemAdapter and the binding for the code that fills the row.
 */
package app.home;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WebCardBinding;

public final class LeagueHolder extends RecyclerView.ViewHolder {
    public final NavigationItemAdapter adapter;
    public final WebCardBinding binding;

    public LeagueHolder(NavigationItemAdapter navigationItemAdapter, WebCardBinding webCardBinding) {
        super((ConstraintLayout) webCardBinding.root);
        this.adapter = navigationItemAdapter;
        this.binding = webCardBinding;
    }
}
