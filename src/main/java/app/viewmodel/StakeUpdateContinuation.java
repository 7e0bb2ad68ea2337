/*
 * Replaces the owning TicketViewModel2's in-flight stake request with a new one for the captured
 * amount. It first cancels the job held in ticketStateJob, if there is one. It then launches a
 * StakeRequestBlock on the IO dispatcher in the view model's scope and stores that job. Finally it
 * posts a SuccessState carrying the amount, selected flag and live flag to stakeResultLiveData.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelKt;

import app.outcome.StateHandler;
import app.outcome.SuccessState;

import be.evvaria.meridianbet.core.modelui.StakeUIModel;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class StakeUpdateContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final double amount;
    public final boolean isLive;
    public final boolean isSelected;
    public final TicketViewModel2 owner;

    public StakeUpdateContinuation(TicketViewModel2 ticketViewModel2, double amount, boolean isSelected, boolean isLive, Continuation continuation) {
        super(2, continuation);
        this.owner = ticketViewModel2;
        this.amount = amount;
        this.isSelected = isSelected;
        this.isLive = isLive;
    }

    /**
     * Builds an identical instance bound to the supplied continuation; the scope argument is not
     * used.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StakeUpdateContinuation(this.owner, this.amount, this.isSelected, this.isLive, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StakeUpdateContinuation stakeUpdateContinuation = (StakeUpdateContinuation) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        stakeUpdateContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.Job authCoroutine = this.owner.ticketStateJob;
        // Cancelling before the field is overwritten keeps an older request from running on after
        // its job reference is lost; a null field means no request is pending.
        if (authCoroutine != null) {
            authCoroutine.cancel(null);
        }
        TicketViewModel2 ticketViewModel2 = this.owner;
        double amount = this.amount;
        // launch returns as soon as the job is started, so the post below happens without waiting
        // for the request to finish.
        ticketViewModel2.ticketStateJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this.owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StakeRequestBlock(ticketViewModel2, amount, null));
        // The posted model uses the local amount, which matches the amount given to the new
        // request.
        this.owner.stakeResultLiveData.postValue(new StateHandler(new SuccessState(new StakeUIModel(amount, this.isSelected, this.isLive), 2, false)));
        return kotlin.Unit.INSTANCE;
    }

}
