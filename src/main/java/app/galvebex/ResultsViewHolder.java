/*
 * Base for results-list row holders: hands the item view to RecyclerView.ViewHolder and makes
 * subclasses draw a GalveBexResultsUI in bind.
 */
package app.galvebex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.GalveBexResultsUI;

public abstract class ResultsViewHolder
    extends RecyclerView.ViewHolder {
    public ResultsViewHolder(View view) {
        super(view);
    }

    public abstract void bind(GalveBexResultsUI ui);
}
