/*
 * Kotlin suspend lambda of two arguments that logs a failed remote-config fetch. invoke builds a
 * fresh instance through create, binding the first argument as the failure message, then runs
 * invokeSuspend, which logs the message under tag SessionConfigFetcher and returns Unit without
 * suspending.
 */
package app.session;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigFetchErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object failure;

    public ConfigFetchErrorLogger(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation _completion) {
        // Arity 2 goes to SuspendLambda; each create returns a new instance, so failure is never
        // shared between calls.
        ConfigFetchErrorLogger i = new ConfigFetchErrorLogger(2, _completion);
        i.failure = value;
        return i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to String, so a non-String first argument throws ClassCastException before
        // anything is logged.
        ConfigFetchErrorLogger i = (ConfigFetchErrorLogger) create((String) p1, (Continuation) p2);
        return i.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if the resume value is a failure result; invoke passes Unit, which is not one.
        kotlin.ResultKt.throwOnFailure(result);

        String message = (String) this.failure;
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + message);

        return Unit.INSTANCE;
    }

}
