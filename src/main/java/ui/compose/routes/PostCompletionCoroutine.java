/*
 * Coroutine body that, when run, posts the unit value to the search results holder of the captured
 * view model. create builds a fresh instance bound to the same view model and a new continuation.
 * invoke builds one and runs invokeSuspend on it directly.
 */
package ui.compose.routes;

import app.viewmodel.SearchViewModel2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine.result.UnitValue;

import kotlin.coroutines.Continuation;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class PostCompletionCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SearchViewModel2 liveDataState;

    public PostCompletionCoroutine(SearchViewModel2 liveDataState, Continuation continuation) {
        super(2, continuation);
        this.liveDataState = liveDataState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PostCompletionCoroutine(this.liveDataState, completion);
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        return ((PostCompletionCoroutine) create((CoroutineScope) v1, (Continuation) v2)).invokeSuspend(UnitValue.instance);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so it always finishes in one step and returns the unit
        // value.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown before any value is posted.
        ResultKt.throwOnFailure(result);
        this.liveDataState.getSearchResults().postValue(UnitValue.instance);
        return UnitValue.instance;
    }
}
