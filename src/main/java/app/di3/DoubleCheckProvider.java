/*
 * Wraps a ScopedProvider so its value is computed once and then cached. create builds the wrapper,
 * and get uses double-checked locking on the volatile instance field before it calls the delegate.
 */
package app.di3;

import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider {

    /**
     * Sentinel meaning nothing is cached yet, so a null returned by the delegate is cached like
     * any other value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Object instance;
    public volatile ScopedProvider provider;

    public static Provider create(ScopedProvider provider) {
        // Already wrapped providers are returned unchanged.
        if ((Object) provider instanceof DoubleCheckProvider) {
            return provider;
        } else {
            DoubleCheckProvider check = new DoubleCheckProvider();
            check.instance = UNINITIALIZED;
            check.provider = provider;
            return check;
        }
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock, because another thread may have filled the cache
                // between the first check and entering the block.
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    Object currentInstance = instance;

                    // A recursive get from inside provider.get can store a value first, since the
                    // lock is reentrant. The same object is accepted; a different one throws.
                    if (currentInstance == UNINITIALIZED || currentInstance == result) {
                        instance = result;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + ("different results: " + currentInstance + " & " + result + ". This ")
                                + "is likely due to a circular dependency.");
                    }

                    // Once a value is cached, the delegate is dropped so it is never called again.
                    provider = null;
                }
            }
        }
        return result;
    }
}
