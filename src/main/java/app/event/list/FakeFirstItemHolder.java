/*
 * Match details holder for the placeholder first row. bind only tests whether the current item is
 * a FakeFirstItem and changes no views.
 */
package app.event.list;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.FakeFirstItem;
import be.evvaria.meridianbet.core.modelui.MatchDetailsUI;

public final class FakeFirstItemHolder extends MatchDetailsHolder {
   public FakeFirstItemHolder(ViewBinding binding) {
      super(binding);
   }

   @Override
   public void bind(MatchDetailsUI previous, MatchDetailsUI current, MatchDetailsUI next) {
      boolean isFakeFirst = current instanceof FakeFirstItem;
   }
}
