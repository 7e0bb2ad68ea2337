/*
 * Base holder for top-sports rows; each subclass fills its view in bind from a TopSportsUI.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.TopSportsUI;

public abstract class TopSportsHolder extends RecyclerView.ViewHolder {
    public TopSportsHolder(View view) {
        super(view);
    }

    public abstract void bind(TopSportsUI topSportsUI);
}
