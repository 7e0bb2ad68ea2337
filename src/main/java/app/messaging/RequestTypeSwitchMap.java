package app.messaging;

import events.EventTypes;

// Switch table of ConfigManager.getParams, from request type ordinal to case number: the library
// version goes with a registration, the app's keys with engagements and conversions.
public abstract class RequestTypeSwitchMap {
   public static final int[] values;

   static {
      int[] arr = new int[EventTypes.arrayOf(9).length];
      arr[0] = 1;
      arr[2] = 2;
      arr[5] = 2;
      arr[6] = 2;
      values = arr;
   }
}
