package app.messaging;

import events.EventTypes;

// Switch table from event type index to case number.
public abstract class MessageTypeMap {
   public static final int[] indexMap;

   static {
      // Sized to the event type array. Entries not set below stay 0, which matches no switch case.
      int[] arr = new int[EventTypes.arrayOf(9).length];

      try {
         arr[0] = 1;
      } catch (NoSuchFieldError e) {

      }

      try {
         arr[7] = 2;
      } catch (NoSuchFieldError e) {

      }

      indexMap = arr;
   }
}
