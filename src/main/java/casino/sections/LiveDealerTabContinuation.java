/*
 * Coroutine body that asks the navigation view model to load the internal LIVE-DEALER page and
 * returns Unit without suspending. invoke creates a fresh instance through create, bound to the
 * given continuation, and runs invokeSuspend once.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.viewmodel.NavigationViewModel;

public final class LiveDealerTabContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavigationViewModel logger;

    public LiveDealerTabContinuation(NavigationViewModel navigationViewModel, Continuation continuation) {
        super(2, continuation);
        this.logger = navigationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the logger is carried over; the scope argument is ignored.
        return new LiveDealerTabContinuation(logger, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LiveDealerTabContinuation liveDealerTabContinuation = (LiveDealerTabContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        liveDealerTabContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so loadInternalUrl runs only on success.
        // Unlike the casino tab body, no further job is started.
        kotlin.ResultKt.throwOnFailure(obj);
        logger.loadInternalUrl("LIVE-DEALER");
        return Unit.INSTANCE;
    }
}
