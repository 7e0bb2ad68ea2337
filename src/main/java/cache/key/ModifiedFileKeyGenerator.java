/*
 * Cache keys for File data: the path alone, or, when includeModifiedTime is set, the path plus ":"
 * and lastModified, so an edited file gets a new key.
 */
package cache.key;

import decode.DecodeOptions;

import java.io.File;

public final class ModifiedFileKeyGenerator implements CacheKeyGenerator {
    public final boolean includeModifiedTime;

    public ModifiedFileKeyGenerator(boolean includeModifiedTime) {
        this.includeModifiedTime = includeModifiedTime;
    }

    @Override
    public final String key(Object data, DecodeOptions options) {
        // Data must be a File, or this throws ClassCastException. The options argument is not
        // used.
        File file = (File) data;
        if (!this.includeModifiedTime) {
            return file.getPath();
        }
        StringBuilder sb = new StringBuilder();
        sb.append(file.getPath());
        sb.append(':');
        // File.lastModified is 0 for a missing file, giving a key such as "/a/b.svg:0".
        sb.append(file.lastModified());
        return sb.toString();
    }
}
