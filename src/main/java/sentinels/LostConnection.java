/*
 * Singleton marker subtype of Strings: INSTANCE is the shared value, equals treats any
 * LostConnection as equal, hashCode returns a fixed constant and toString returns the class name.
 */
package sentinels;

import core.Strings;

public final class LostConnection extends Strings {
  public static final LostConnection INSTANCE = new LostConnection();

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LostConnection)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -1125956067;
  }

  @Override
  public final String toString() {
    return "LostConnection";
  }
}
