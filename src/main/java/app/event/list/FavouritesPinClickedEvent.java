/*
 * Value event carrying a game template id and the requested favourite flag. Two events are equal
 * exactly when both fields match, and toString prints both fields by name.
 */
package app.event.list;

public final class FavouritesPinClickedEvent extends sports.EventAction {
   public final boolean favourite;
   public final long gameTemplateId;

   public FavouritesPinClickedEvent(long gameTemplateId, boolean favourite) {
      this.gameTemplateId = gameTemplateId;
      this.favourite = favourite;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavouritesPinClickedEvent)) {
         return false;
      } else {
         FavouritesPinClickedEvent event = (FavouritesPinClickedEvent)other;
         if (this.gameTemplateId != event.gameTemplateId) {
            return false;
         } else if (this.favourite != event.favourite) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines both fields as 31 times the id hash plus the flag hash. For example, id 5 with
      // true gives 5*31 + 1231 = 1386, so equal events always hash alike.
      return Long.hashCode(this.gameTemplateId) * 31 + Boolean.hashCode(this.favourite);
   }

   @Override
   public String toString() {
      return "OnFavouritesPinClicked(gameTemplateId=" + this.gameTemplateId + ", favourite=" + this.favourite + ')';
   }
}
