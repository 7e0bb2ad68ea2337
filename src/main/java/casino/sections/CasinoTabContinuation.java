/*
 * Runs as a coroutine body that opens the internal CASINO page through the navigation view model
 * and then starts StateCollectCoroutine on the home view model's scope. invoke builds a fresh copy
 * through create and runs invokeSuspend once, returning Unit; the body never suspends.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.HomeViewModel;
import app.viewmodel.NavigationViewModel;
import app.viewmodel.StateCollectCoroutine;
import kotlinx.coroutines.Dispatchers;

public final class CasinoTabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeViewModel repository;
    public final NavigationViewModel logger;

    public CasinoTabContinuation(NavigationViewModel navigationViewModel, HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.logger = navigationViewModel;
        this.repository = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance that keeps the captured view models but is bound to the
        // given continuation; the first argument is ignored.
        return new CasinoTabContinuation(logger, repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CasinoTabContinuation casinoTabContinuation = (CasinoTabContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        casinoTabContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result is a failure, so a failed resume never reaches
        // loadInternalUrl.
        kotlin.ResultKt.throwOnFailure(obj);
        logger.loadInternalUrl("CASINO");
        HomeViewModel repository = this.repository;
        repository.getClass();
        // launch returns at once. The collector runs on the IO dispatcher and is cancelled with
        // the home view model's scope, not with this coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StateCollectCoroutine(repository, null));
        return Unit.INSTANCE;
    }
}
