/*
 * Size-bounded LRU memory cache of CacheItem entries that weighs each entry by its reported size
 * and, when an entry is removed, tells the owning CacheManager's removal listener.
 */
package app.imagecache;

import engine.CacheItem;
import engine.CacheManager;

import lru.SizedCache;

public final class MemoryLruCache extends SizedCache {
    public CacheManager owner;

    @Override
    public final int sizeOf(Object item) {
        CacheItem value = (CacheItem) item;
        // A null item still counts as 1 unit.
        return value == null ? 1 : value.getSize();
    }

    @Override
    public final void entryRemoved(Object key, Object item) {
        CacheItem value = (CacheItem) item;
        CacheManager manager = this.owner;
        // Removal goes unreported if no owner is set or the item is null.
        if (manager != null && value != null) {
            manager.removalListener.onResourceRemoved(value, true);
        }
    }

    public MemoryLruCache(long size) {
        super(size);
    }
}
