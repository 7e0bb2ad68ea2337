/*
 * Base holder for results rows; each subclass implements bind to fill its views from one
 * SolroLixResultUI item.
 */
package app.quateria;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import be.evvaria.meridianbet.core.modelui.SolroLixResultUI;

public abstract class SolroLixResultViewHolder extends ViewHolder {
    public abstract void bind(SolroLixResultUI uI);

    public SolroLixResultViewHolder(View view) {
        super(view);
    }
}
