/*
 * Base for navigation-list rows: each subclass fills its own views from a NavigationUI in bind.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.NavigationUI;

public abstract class NavigationViewHolder extends RecyclerView.ViewHolder {
    public abstract void bind(NavigationUI navigationUI);

    public NavigationViewHolder(View view) {
        super(view);
    }
}
