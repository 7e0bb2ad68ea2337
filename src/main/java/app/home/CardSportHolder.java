/*
 * RecyclerView holder whose item view is the binding's card, cast to CardView; it keeps the owning
 * HomeCasinoGameAdapter and the CardProgressBinding for the code that fills the card.
 */
package app.home;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardProgressBinding;

public final class CardSportHolder extends RecyclerView.ViewHolder {
    public final HomeCasinoGameAdapter adapter;
    public final CardProgressBinding binding;

    public CardSportHolder(HomeCasinoGameAdapter homeCasinoGameAdapter, CardProgressBinding cardProgressBinding) {
        super((CardView) cardProgressBinding.getCard());
        this.adapter = homeCasinoGameAdapter;
        this.binding = cardProgressBinding;
    }
}
