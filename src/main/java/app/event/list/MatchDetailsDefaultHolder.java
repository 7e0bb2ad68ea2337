/*
 * Default match details holder created with a view type number. bind switches on that stored
 * number rather than on the adapter position. For any value other than 0, it only tests for a
 * FakeFirstItem.
 */
package app.event.list;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.FakeFirstItem;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class MatchDetailsDefaultHolder extends MatchDetailsAltBaseHolder {
   public final int position;

   public MatchDetailsDefaultHolder(ViewBinding viewBinding, int position) {
      super(viewBinding);
      this.position = position;
   }

   private final void handleDetails(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
   }

   @Override
   public void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
      switch(this.position) {
         case 0:
            break;
         default:
            boolean isFakeFirst = current instanceof FakeFirstItem;
      }

   }
}
