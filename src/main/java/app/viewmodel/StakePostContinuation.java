/*
 * Posts a stake value to the owning TicketViewModel2 as a coroutine body. The amount, selected
 * flag and live flag are captured at construction. When the body runs, it wraps them in a
 * StakeUIModel inside a SuccessState and a StateHandler and posts the result to the stake
 * LiveData, then completes without suspending.
 */
package app.viewmodel;

import app.outcome.StateHandler;
import app.outcome.SuccessState;

import be.evvaria.meridianbet.core.modelui.StakeUIModel;

import kotlin.coroutines.Continuation;

public final class StakePostContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final double amount;
    public final boolean isLive;
    public final boolean isSelected;
    public final TicketViewModel2 owner;

    public StakePostContinuation(TicketViewModel2 ticketViewModel2, double amount, boolean isSelected, boolean isLive, Continuation continuation) {
        super(2, continuation);
        this.owner = ticketViewModel2;
        this.amount = amount;
        this.isSelected = isSelected;
        this.isLive = isLive;
    }

    /**
     * Copies the three captured values and the owner into a fresh instance tied to the given
     * continuation; the scope argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StakePostContinuation(this.owner, this.amount, this.isSelected, this.isLive, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StakePostContinuation stakePostContinuation = (StakePostContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        stakePostContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    /**
     * throwOnFailure rethrows if the resume value is a failure, so nothing is posted in that case.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue lets this run off the main thread; observers receive the value later on the
        // main thread.
        this.owner.getStakeLiveData().postValue(new StateHandler(new SuccessState(new StakeUIModel(this.amount, this.isSelected, this.isLive), 2, false)));
        return kotlin.Unit.INSTANCE;
    }

}
