/*
 * Event row holder created with a view type number. bind reads that stored number, not the
 * position argument passed in.
 */
package app.event.list;

import androidx.viewbinding.ViewBinding;

import be.evvaria.meridianbet.core.modelui.EventUI;

public final class EventHolder extends EventBaseHolder {
   /**
    * This number is fixed at construction, unlike the adapter position that bind receives.
    */
   public final int position;

   public EventHolder(ViewBinding binding, int position) {
      super(binding);
      this.position = position;
   }

   private final void handleEvent(EventUI event, int eventPosition) {
   }

   private final void handleEventAlt(EventUI event, int eventPosition) {
   }

   @Override
   public void bind(EventUI event, int position) {
      int viewType = this.position;
   }
}
