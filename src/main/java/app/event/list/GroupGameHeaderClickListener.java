/*
 * Click listener that hands its group header model to the holder's updateFilter. Every kind value
 * makes the same call.
 */
package app.event.list;

import android.view.View;

import be.evvaria.meridianbet.core.modelui.GroupGameHeaderModelUI;
import be.evvaria.meridianbet.core.modelui.GroupGameHeaderUI;

public final class GroupGameHeaderClickListener implements View.OnClickListener {
   public final int kind;
   public final GroupGameHeaderViewHolder holder;
   public final GroupGameHeaderModelUI group;

   public GroupGameHeaderClickListener(GroupGameHeaderViewHolder holder, GroupGameHeaderModelUI group, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.group = group;
   }

   @Override
   public void onClick(View v) {
      switch(this.kind) {
         case 0:
            // The model must be a GroupGameHeaderUI here, or this cast throws ClassCastException
            // inside the click.
            this.holder.updateFilter((GroupGameHeaderUI)this.group);
            break;
         default:
            this.holder.updateFilter((GroupGameHeaderUI)this.group);
      }

   }
}
