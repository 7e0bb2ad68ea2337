/*
 * Turns a tap on a league row into an event sent through the holder's event callback. It sends a
 * LeagueClicked or a LeagueSelected, or it toggles the favourite and updates the icon. The action
 * code is fixed at construction. Every branch casts the stored item to LeagueItemUI, so binding
 * any other EventUI type throws ClassCastException on click.
 */
package app.eventlist;

import android.view.View;
import android.widget.ImageView;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import sports.FavoriteLeagueClicked;
import sports.LeagueClicked;
import sports.LeagueSelected;

/** Action 0 and 1 forward the league and region ids; any other action toggles the favourite flag. */
public final class LeagueClickListener implements View.OnClickListener {
    public final int action;
    public final LeagueItemViewHolder holder;
    public final EventUI event;

    public LeagueClickListener(LeagueItemViewHolder holder, EventUI event, int action) {
        this.action = action;
        this.holder = holder;
        this.event = event;
    }

    /**
     * Builds the favourite-toggle listener, since action 2 falls through to the default branch.
     */
    public LeagueClickListener(EventUI event, LeagueItemViewHolder holder) {
        action = 2;
        this.event = event;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LeagueItemUI itemUI = (LeagueItemUI) event;
                holder.getEvent().invoke(new LeagueClicked(itemUI.getLeagueId(), itemUI.getRegionId()));
                return;
            }
            case 1: {
                LeagueItemUI itemUI = (LeagueItemUI) event;
                holder.getEvent().invoke(new LeagueSelected(itemUI.getLeagueId(), itemUI.getRegionId()));
                return;
            }
            default: {
                LeagueItemUI item = (LeagueItemUI) event;
                // The item's flag is flipped in place before the event is sent, so the
                // FavoriteLeagueValue and the icon both carry the new state. For example, a league
                // that was not a favourite sends true and shows ic_favorite_league_on.
                item.setFavoriteLeague(!item.getFavoriteLeague());
                holder.getEvent().invoke(new FavoriteLeagueClicked(new FavoriteLeagueValue(item.getLeagueId(), item.getSportId(), item.getFavoriteLeague())));
                boolean isFavorite = item.getFavoriteLeague();
                ((ImageView) holder.getListBinding().getIcon()).setImageResource(isFavorite ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
                return;
            }
        }
    }
}
