/*
 * Holds one shared instance and declares no other state.
 */
package util.counter;

public final class Defaults {

   public static final Defaults INSTANCE = new Defaults();
}
