/*
 * Exposes the shared CurrentTimeMillisFunction instance as the default policy.
 */
package app.lifecycle;

public abstract class CacheConstants {
    public static final CurrentTimeMillisFunction defaultPolicy = CurrentTimeMillisFunction.INSTANCE;
}
