/*
 * Holds one shared instance in a static field; the class itself has no state.
 */
package app.coroutine.result;

public final class SingletonHolder {
    public static final SingletonHolder instance = new SingletonHolder();
}
