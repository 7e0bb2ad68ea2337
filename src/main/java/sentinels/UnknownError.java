/*
 * Singleton marker subtype of Strings: INSTANCE is the shared value, equals holds for any
 * UnknownError, hashCode is a fixed constant and toString gives the class name.
 */
package sentinels;

import core.Strings;

public final class UnknownError extends Strings {
  public static final UnknownError INSTANCE = new UnknownError();

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UnknownError)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 474879897;
  }

  @Override
  public final String toString() {
    return "UnknownError";
  }
}
