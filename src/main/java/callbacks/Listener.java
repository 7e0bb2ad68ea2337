/*
 * Callback that is handed a Supplier to subscribe to.
 */
package callbacks;

public interface Listener {
  void subscribe(Supplier supplier);
}
