/*
 * Abstract base for the casino promotion progress list's row holders. It wraps one row view, and
 * each subclass fills that row from a CasinoPromotionProgressUI item through bind.
 */
package app.account.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;

public abstract class CasinoPromotionProgressViewHolder extends RecyclerView.ViewHolder {
    public CasinoPromotionProgressViewHolder(View view) {
        super(view);
    }

    public abstract void bind(CasinoPromotionProgressUI casinoPromotionProgressUI);
}
