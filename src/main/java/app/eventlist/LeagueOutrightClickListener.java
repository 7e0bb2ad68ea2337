/*
 * Handles taps on outright league cards. Depending on the action chosen by the constructor, it
 * either reports a LeagueOutrightClicked or toggles the favourite flag, sends
 * FavoriteLeagueClicked and swaps the card image. Both branches cast the stored item to
 * LeagueOutrightItemUI.
 */
package app.eventlist;

import android.view.View;

import be.evvaria.meridianbet.common.R;
import be.evvaria.meridianbet.core.modelui.EventUI;
import be.evvaria.meridianbet.core.modelui.LeagueOutrightItemUI;
import be.evvaria.meridianbet.core.usecase.model.FavoriteLeagueValue;

import sports.FavoriteLeagueClicked;
import sports.LeagueOutrightClicked;

/** Action 0 forwards the league and region ids; any other action toggles the favourite flag. */
public final class LeagueOutrightClickListener implements View.OnClickListener {
    public final int action;
    public final LeagueOutrightViewHolder holder;
    public final EventUI event;

    /**
     * The two constructors differ only in argument order: holder first gives action 0 (open),
     * event first gives action 1 (favourite toggle).
     */
    public LeagueOutrightClickListener(LeagueOutrightViewHolder holder, EventUI event) {
        action = 0;
        this.holder = holder;
        this.event = event;
    }

    public LeagueOutrightClickListener(EventUI event, LeagueOutrightViewHolder holder) {
        action = 1;
        this.event = event;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                LeagueOutrightItemUI item = (LeagueOutrightItemUI) event;
                holder.getEvent().invoke(new LeagueOutrightClicked(item.getLeagueId(), item.getRegionId()));
                return;
            }
            default: {
                LeagueOutrightItemUI item = (LeagueOutrightItemUI) event;
                // The flag is flipped before reporting, so the sent value and the image both show
                // the new state. For example, true selects ic_favorite_league_on.
                item.setFavoriteLeague(!item.getFavoriteLeague());
                holder.getEvent().invoke(new FavoriteLeagueClicked(new FavoriteLeagueValue(item.getLeagueId(), item.getSportId(), item.getFavoriteLeague())));
                boolean isFavorite = item.getFavoriteLeague();
                holder.getCardBinding().image.setImageResource(isFavorite ? R.drawable.ic_favorite_league_on : R.drawable.ic_favorite_league_off);
                return;
            }
        }
    }
}
