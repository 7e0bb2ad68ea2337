/*
 * Click listener that forwards its player market group to the holder's onMarketGroupClicked. The
 * holder attaches one with kind 0 to the selection name and one with kind 1 to an image view, and
 * both act alike.
 */
package app.event.list;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.SelectionPlayerMarketGroupUI;

public final class MarketGroupClickListener implements View.OnClickListener {
   public final int kind;
   public final SelectionPlayerMarketGroupHolder holder;
   public final SelectionPlayerMarketGroupUI marketGroup;

   public MarketGroupClickListener(SelectionPlayerMarketGroupHolder holder, SelectionPlayerMarketGroupUI marketGroup, int k) {
      this.kind = k;
      this.holder = holder;
      this.marketGroup = marketGroup;
   }

   @Override
   public void onClick(View view) {
      switch(this.kind) {
         case 0:
            this.holder.onMarketGroupClicked(this.marketGroup);
            break;
         default:
            this.holder.onMarketGroupClicked(this.marketGroup);
      }

   }
}
