/*
 * Maps cache keys to files on disk and stores values under keys.
 */
package app.imagecache;

import java.io.File;

import cachekeys.CacheKey;
import cachevalues.CacheValue;

public interface CacheFileStore {
    File getFile(CacheKey key);

    void write(CacheKey key, CacheValue value);
}
