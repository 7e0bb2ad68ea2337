// Library internal (the platform font loader of Compose/androidx.core font requests, reached only
// through app/core/SwitchedLambdaLibraryCode.kt), which no app code uses: FontLoader.java
// moved here whole and unchanged (coordinator's LibraryCode policy). Not built.
package app.font;

import app.core.SwitchedLambda;

import app.coroutines.CoroutineContext2;
import app.coroutines.CoroutineJob;
import app.coroutines.CoroutineScopes;
import app.coroutines.JobContextElement;
import app.coroutines.JobKey;

import app.getid.handler.TypedDispatcher;

import app.image.DatabaseHolder2;

import app.push2.FlagProvider;

import app.cache.sql.ApkFileRepository;

import app.cache.FontResultCache;

import app.text2.FontDefaults;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Resolves a font request by passing its weight through the interceptor and then loading it
 * through a cache. loadWithCache looks up the request under the cache lock, runs the loader
 * outside the lock, and stores the result afterwards. It stores the result only when the font is
 * cacheable and no entry was added meanwhile. The constructor also assembles an exception-handling
 * coroutine context.
 */
public final class FontLoader implements FontResolver {

    public final FlagProvider lockSource;

    public final FontResolveInterceptor interceptor;

    /**
     * Every FontLoader takes the same FontCacheHolder.defaultCache, so all loaders see each
     * other's entries.
     */
    public final ApkFileRepository cache;
    public final ExceptionHandlerHolder errorHandler;
    public final TypedDispatcher loadingState;

    public FontLoader(FlagProvider lockSource, AndroidFontResolveInterceptor interceptor) {
        ApkFileRepository fontCache = FontCacheHolder.defaultCache;
        CoroutineContext context = EmptyCoroutineContext.INSTANCE;
        ExceptionHandlerHolder errorHandler = new ExceptionHandlerHolder();
        // The loading scope is built here but not kept.
        CoroutineContext2 dispatcher = FontDefaults.dispatcher;
        // Layers the shared font exception handler, the font dispatcher and the empty context. The
        // job looked up from the empty context is null and is passed on as such.
        CoroutineContext scopeContext = ExceptionHandlerHolder.exceptionHandler.plus(dispatcher).plus(context);
        CoroutineJob parentJob = (CoroutineJob) context.get(JobKey.key);
        CoroutineScopes.scopeOf(scopeContext.plus(new JobContextElement(parentJob)));
        this.lockSource = lockSource;
        this.interceptor = interceptor;
        this.cache = fontCache;
        this.errorHandler = errorHandler;
        this.loadingState = new TypedDispatcher(25);
        new DatabaseHolder2(this, 5);
    }

    public final CachedFont loadWithCache(FontRequest fontRequest) {
        ApkFileRepository fontCache = this.cache;
        SwitchedLambda loader = new SwitchedLambda(26, this, fontRequest);
        CachedFont cachedFont;
        // A hit that is not cacheable is removed and reloaded; only cacheable entries are returned
        // from the cache.
        synchronized (fontCache.lock) {
            cachedFont = (CachedFont) ((FontResultCache) fontCache.entries).get(fontRequest);
            if (cachedFont != null) {
                if (cachedFont.cacheable) {
                    return cachedFont;
                }
                ((FontResultCache) fontCache.entries).remove(fontRequest);
            }
        }
        // Loading runs outside the lock, so two threads may load the same request at the same
        // time.
        try {
            cachedFont = (CachedFont) loader.invoke(new SwitchedLambda(27, fontCache, fontRequest));
        } catch (Exception e) {
            // Any Exception from the loader becomes an IllegalStateException with the cause
            // attached; other Throwables pass through unwrapped.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (fontCache.lock) {
            // If another thread stored an entry for this request while this one loaded, that entry
            // is kept, but this call still returns its own result.
            if (((FontResultCache) fontCache.entries).get(fontRequest) == null && cachedFont.cacheable) {
                ((FontResultCache) fontCache.entries).put(fontRequest, cachedFont);
            }
        }
        return cachedFont;
    }

    public final CachedFont resolve(DefaultFontFamily defaultFontFamily, FontWeight fontWeight, int i, int i3) {
        FontResolveInterceptor fontResolveInterceptor = this.interceptor;
        fontResolveInterceptor.getClass();
        FontWeight intercept = fontResolveInterceptor.intercept(fontWeight);
        FlagProvider fontLoadingLock = this.lockSource;
        fontLoadingLock.getClass();
        return loadWithCache(new FontRequest(defaultFontFamily, intercept, i, i3, null));
    }

}
