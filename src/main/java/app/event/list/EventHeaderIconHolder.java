/*
 * Binds icon header rows. Only EventHeaderIconResult values are drawn: the icon resource is set,
 * and the title is built from the first two items. Other result types leave the row untouched.
 */
package app.event.list;

import android.widget.TextView;

import app.ui.binding.ItemLayoutBinding;

import be.evvaria.meridianbet.core.modelui.EventHeaderResult;

public final class EventHeaderIconHolder extends EventHeaderBaseHolder {
   public final ItemLayoutBinding iconBinding;

   public EventHeaderIconHolder(ItemLayoutBinding binding) {
      super(binding);
      this.iconBinding = binding;
   }

   @Override
   public void bind(EventHeaderResult result, int position) {
      if (result instanceof EventHeaderResult.EventHeaderIconResult) {
         ItemLayoutBinding iconRow = this.iconBinding;
         EventHeaderResult.EventHeaderIconResult iconResult = (EventHeaderResult.EventHeaderIconResult)result;
         iconRow.icon.setImageResource(iconResult.getIcon());
         // With two or more items the title joins the first two, so items A and B give "A - B".
         // With zero or one item the title is cleared, so a recycled row shows no stale text.
         if (iconResult.getItems().size() > 1) {
            TextView title = iconRow.title;
            Object first = iconResult.getItems().get(0);
            Object second = iconResult.getItems().get(1);
            title.setText(first + " - " + second);
         } else {
            iconRow.title.setText((CharSequence)"");
         }
      }

   }
}
