/*
 * Process-wide holder for one mutable file-cache reference, which is null until assigned.
 */
package app.lifecycle;

public final class FileCacheHolder {
    public static Q7.i_2 fileCache;
    public static final FileCacheHolder INSTANCE = new FileCacheHolder();
}
