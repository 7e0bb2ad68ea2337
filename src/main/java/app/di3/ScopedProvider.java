/*
 * Marker subtype of Provider that DoubleCheckProvider.create wraps for caching.
 */
package app.di3;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
