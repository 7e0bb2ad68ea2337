/*
 * Binds game header rows in match details. A GameHeaderUI current item puts its game name in the
 * text view; the neighbouring items and other types are ignored.
 */
package app.event.list;

import app.ui.binding.ItemTextBinding;

import be.evvaria.meridianbet.core.modelui.GameHeaderUI;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class GameHeaderHolder extends MatchDetailsHolder {
   public final ItemTextBinding headerBinding;

   public GameHeaderHolder(ItemTextBinding binding) {
      super(binding);
      this.headerBinding = binding;
   }

   @Override
   public void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
      if (current instanceof GameHeaderUI) {
         this.headerBinding.text.setText(((GameHeaderUI)current).getGameName());
      }

   }
}
