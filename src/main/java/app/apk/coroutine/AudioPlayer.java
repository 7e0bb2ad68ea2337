/*
 * Runs as a two-argument coroutine body that looks up the stored APK record through the service's
 * repository DAO. When the record, its URL path and the service's application context are all
 * non-null, it hands the context and path to a new MultiRoleTask and calls handleUri. create
 * ignores its value argument and builds a fresh instance bound to the same service, invoke chains
 * create with invokeSuspend, and invokeSuspend does all the work in one pass without suspending.
 */
package app.apk.coroutine;

import app.cache.sql.MultiRoleTask;

import android.content.Context;

import be.evvaria.distribution.android.data.room.APKDao;
import be.evvaria.distribution.android.data.room.APKModel;
import be.evvaria.distribution.android.data.service.DownloadAPKService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AudioPlayer extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Arity 2 matches Function2: a coroutine scope plus the continuation.
     */
    public AudioPlayer(DownloadAPKService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AudioPlayer(service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AudioPlayer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any DAO access
        // happens.
        ResultKt.throwOnFailure(result);
        APKModel apkFile = ((APKDao) service.apkRepository.dao).getAPKFile();
        if (apkFile != null) {
            String urlPath = apkFile.getUrlPath();
            if (urlPath != null) {
                Context applicationContext = service.getApplicationContext();
                if (applicationContext != null) {
                    (new MultiRoleTask(applicationContext, urlPath)).handleUri();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final DownloadAPKService service;
}
