/*
 * Click listener that flips the adapter's search-open flag and then asks the header holder to
 * refresh its search input. Every kind value runs the same steps.
 */
package app.event.list;

import android.view.View;

public final class ExpandToggleClickListener implements View.OnClickListener {
   public final int kind;
   public final GameGroupAdapter holder;
   public final SearchHeaderViewHolder toggle;

   public ExpandToggleClickListener(GameGroupAdapter holder, SearchHeaderViewHolder toggle, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.toggle = toggle;
   }

   @Override
   public void onClick(View v) {
      switch(this.kind) {
         case 0:
            // The flag is flipped first, so updateSearchInput runs after the adapter already holds
            // the new value.
            this.holder.setSearchOpen(this.holder.getSearchOpen() ^ true);
            this.toggle.updateSearchInput();
            break;
         default:
            this.holder.setSearchOpen(this.holder.getSearchOpen() ^ true);
            this.toggle.updateSearchInput();
      }

   }
}
