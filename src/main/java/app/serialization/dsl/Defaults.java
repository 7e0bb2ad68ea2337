/*
 * Singleton with no state; all callers share the static instance.
 */
package app.serialization.dsl;

public final class Defaults {
  public static final Defaults instance = new Defaults();
}
