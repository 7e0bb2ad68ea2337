package app.casino.limits;

import Ud.A_2;

import Xd.i_2;

import ae.p_2;

import app.viewmodel.MainViewModel;

import kotlin.coroutines.Continuation;

import of.J_2;

/**
 * Coroutine body that asks the view model for a balance refresh. It has no suspension point, so
 * invokeSuspend completes in a single pass.
 */
public final class RefreshCoroutine extends i_2 implements p_2 {
    public final MainViewModel viewModel;

    public RefreshCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance built by create rather than this one. It returns A_2.a whatever
        // invokeSuspend returned.
        RefreshCoroutine refreshcoroutine = (RefreshCoroutine) create((J_2) obj, (Continuation) obj2);
        A_2 Unit = A_2.a;
        refreshcoroutine.invokeSuspend(Unit);
        return Unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wd.a_2 coroutinesingletons = Wd.a_2.COROUTINE_SUSPENDED;
        y9.a_2.V(obj);
        this.viewModel.triggerBalanceRefresh();
        return A_2.a;
    }
}
