/*
 * Binds league header rows in the event list. When the item is an EventLeagueHeaderUI, its name
 * goes into the text view; any other EventUI leaves the row as it was.
 */
package app.event.list;

import app.ui.binding.ItemTextBinding;

import be.evvaria.meridianbet.core.modelui.EventLeagueHeaderUI;
import be.evvaria.meridianbet.core.modelui.EventUI;

public final class EventLeagueHeaderHolder extends EventBaseHolder {
   public final ItemTextBinding leagueBinding;

   public EventLeagueHeaderHolder(ItemTextBinding leagueBinding) {
      super(leagueBinding);
      this.leagueBinding = leagueBinding;
   }

   @Override
   public void bind(EventUI event, int position) {
      if (event instanceof EventLeagueHeaderUI) {
         this.leagueBinding.text.setText(((EventLeagueHeaderUI)event).getName());
      }

   }
}
