/*
 * Click listener on a selection cell that turns a tap into an event for the MatchDetailsAdapter's
 * listener. Custom-bet selections are toggled in the shared SelectionStore, the whole adapter is
 * redrawn, and an AddRemovePellaDex event carries the whole selection. Other selections send
 * AddRemoveSelection with only the id.
 */
package app.event.list;

import android.view.View;

import app.betting.notify.SelectionStore;

import be.evvaria.meridianbet.core.modelui.SelectionUI;

import java.util.ArrayList;

public final class SelectionClickListener implements View.OnClickListener {
   public final int kind;
   public final MatchDetailsAdapter adapter;
   public final SelectionUI selection;

   public SelectionClickListener(SelectionUI selection, MatchDetailsAdapter adapter, int k) {
      this.kind = k;
      this.selection = selection;
      this.adapter = adapter;
   }

   @Override
   public void onClick(View view) {
      switch(this.kind) {
         case 0:
            // Kinds 0 and 1 ignore taps on selections whose isLessThanOne is true, then branch on
            // isCustomBet.
            if (this.selection.isLessThanOne()) {
               return;
            }

            if (this.selection.isCustomBet()) {
               ArrayList selectedIds = SelectionStore.INSTANCE.getSelections();
               // The store is toggled before the redraw, so rebound rows can read the new
               // selection state, and the listener hears of the change last.
               SelectionStore.INSTANCE.toggleSelection(this.selection.getId());
               this.adapter.notifyDataSetChanged();
               this.adapter.listener.invoke(new AddRemovePellaDex(this.selection));
            } else {
               this.adapter.listener.invoke(new AddRemoveSelection(this.selection.getId()));
            }
            break;
         case 1:
            if (this.selection.isLessThanOne()) {
               return;
            }

            if (this.selection.isCustomBet()) {
               ArrayList selectedIds = SelectionStore.INSTANCE.getSelections();
               SelectionStore.INSTANCE.toggleSelection(this.selection.getId());
               this.adapter.notifyDataSetChanged();
               this.adapter.listener.invoke(new AddRemovePellaDex(this.selection));
            } else {
               this.adapter.listener.invoke(new AddRemoveSelection(this.selection.getId()));
            }
            break;
         case 2:
            // Kind 2 skips both checks and always takes the custom-bet path, even for a selection
            // that kinds 0 and 1 would ignore.
            ArrayList selectedIds = SelectionStore.INSTANCE.getSelections();
            SelectionStore.INSTANCE.toggleSelection(this.selection.getId());
            this.adapter.notifyDataSetChanged();
            this.adapter.listener.invoke(new AddRemovePellaDex(this.selection));
            break;
         default:
            // Any other kind keeps the isLessThanOne guard but skips the custom-bet check, so it
            // only ever sends AddRemoveSelection.
            if (this.selection.isLessThanOne()) {
               return;
            }

            this.adapter.listener.invoke(new AddRemoveSelection(this.selection.getId()));
      }

   }
}
