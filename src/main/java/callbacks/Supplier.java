/*
 * Yields an untyped value on demand through get.
 */
package callbacks;

public interface Supplier {
  Object get();
}
