/*
 * NullPointerException subtype that can be created with or without a message.
 */
package app.coroutine.result;

public final class NullValueException extends NullPointerException {
   public NullValueException() {
   }

   public NullValueException(String message) {
      super(message);
   }
}
