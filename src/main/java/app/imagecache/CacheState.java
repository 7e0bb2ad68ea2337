/*
 * Holds a mutable size count beside a reentrant lock that callers can share.
 */
package app.imagecache;

import java.util.concurrent.locks.ReentrantLock;

public final class CacheState {
    public final ReentrantLock lock = new ReentrantLock();
    public int size;
}
