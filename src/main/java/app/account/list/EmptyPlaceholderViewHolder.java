/*
 * Row holder for an EmptyPlaceholder entry. Its bind accepts any progress item but writes nothing
 * to the view, so the row keeps its layout exactly as inflated.
 */
package app.account.list;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressUI;
import be.evvaria.meridianbet.core.modelui.EmptyPlaceholder;

public final class EmptyPlaceholderViewHolder extends CasinoPromotionProgressViewHolder {
    public EmptyPlaceholderViewHolder(View view) {
        super(view);
    }

    @Override // app.account.list.CasinoPromotionProgressViewHolder
    public final void bind(CasinoPromotionProgressUI casinoPromotionProgressUI) {
        if (casinoPromotionProgressUI instanceof EmptyPlaceholder) {
        }
    }
}
