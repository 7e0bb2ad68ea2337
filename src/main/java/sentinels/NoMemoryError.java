/*
 * Singleton marker subtype of Strings: INSTANCE is the shared value, equals holds for any
 * NoMemoryError, hashCode returns one fixed constant and toString gives the class name.
 */
package sentinels;

import core.Strings;

public final class NoMemoryError extends Strings {
  public static final NoMemoryError INSTANCE = new NoMemoryError();

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NoMemoryError)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1468532565;
  }

  @Override
  public final String toString() {
    return "NoMemoryError";
  }
}
