/*
 * Single-method interface for objects that supply a value on request.
 */
package app.coroutine.result;

public interface ValueProvider {
   Object getValue();
}
