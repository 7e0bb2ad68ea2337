// Library internal (the platform font loader of Compose/androidx.core font requests, reached only
// through app/core/SwitchedLambdaLibraryCode.kt), which no app code uses: FontCacheHolder.java
// moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package app.font;

import app.push2.FlagProvider;

import app.cache.sql.ApkFileRepository;

public abstract class FontCacheHolder {
    /**
     * Shared by every FontLoader, because each constructor takes this same instance.
     */
    public static final ApkFileRepository defaultCache = new ApkFileRepository(10);

    static {
        new FlagProvider();
    }
}
