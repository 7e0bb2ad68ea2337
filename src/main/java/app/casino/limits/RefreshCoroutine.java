/*
 * A coroutine body that asks the MainViewModel to refresh the balance. It has no suspension point,
 * so invokeSuspend finishes in a single pass. create copies the view model into a new instance
 * bound to the given continuation, and invoke runs that new instance.
 */
package app.casino.limits;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.viewmodel.MainViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public RefreshCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        // An arity of 2 matches the scope and continuation that invoke accepts.
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance built by create rather than this one. It returns kotlin.Unit.INSTANCE whatever
        // invokeSuspend returned.
        RefreshCoroutine refreshcoroutine = (RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit Unit = kotlin.Unit.INSTANCE;
        refreshcoroutine.invokeSuspend(Unit);
        return Unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, because no step in this body
        // suspends.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutinesingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the value this body was resumed with carries one, before any
        // refresh is triggered.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.triggerBalanceRefresh();
        return kotlin.Unit.INSTANCE;
    }
}
