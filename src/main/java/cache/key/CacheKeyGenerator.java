/*
 * Builds a cache key string for a loaded object under the given decode options.
 */
package cache.key;

import decode.DecodeOptions;

public interface CacheKeyGenerator {
    String key(Object obj, DecodeOptions decodeOptions);
}
