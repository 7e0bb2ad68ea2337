/*
 * Coroutine body that asks MainViewModel for a balance refresh and then posts Unit to
 * SearchViewModel2's search-query LiveData. It has no suspension points, so it finishes in one
 * pass.
 */
package app.casino.gamemodal;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel.MainViewModel;
import app.viewmodel.SearchViewModel2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CasinoRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel gameState;
    public final SearchViewModel2 liveState;

    public CasinoRefreshCoroutine(MainViewModel gameState, SearchViewModel2 liveState, Continuation completion) {
        super(2, completion);
        this.gameState = gameState;
        this.liveState = liveState;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CasinoRefreshCoroutine(gameState, liveState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke makes a fresh copy through create and runs its body directly, returning Unit
        // rather than a suspended marker.
        CasinoRefreshCoroutine coroutine = (CasinoRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result carries an exception, so neither update
        // happens in that case.
        ResultKt.throwOnFailure(result);
        gameState.triggerBalanceRefresh();
        MutableLiveData data = liveState.getSearchQuery();
        Unit unit = Unit.INSTANCE;
        // postValue hands the value to the main thread, so this body can run on any dispatcher.
        // Several posts made before the main thread runs may collapse into one delivery.
        data.postValue(unit);
        return unit;
    }
}
