/*
 * Coroutine step that starts FetchAndPostContinuation on the home view model's scope with the
 * background dispatcher, then returns at once. create binds the captured view model to a new
 * continuation, and invoke runs that copy once and returns unit.
 */
package app.casino.screen2;

import app.config2.ContinuationImpl;

import app.coroutine.result.UnitValue;

import app.viewmodel.FetchAndPostContinuation;
import app.viewmodel.HomeViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineDispatchers;

import results.ResultKt;

public final class ViewModelLoadCoroutine extends ContinuationImpl implements functions.Function2 {
    public final HomeViewModel viewModel;

    public ViewModelLoadCoroutine(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call leaves this one holding only the captured view model.
        ViewModelLoadCoroutine coroutine = (ViewModelLoadCoroutine)this.create(((CoroutineScope)obj), (Continuation)obj2);
        UnitValue unit = UnitValue.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the job is launched.
        ResultKt.throwOnFailure(obj);
        HomeViewModel viewModel = this.viewModel;
        // The launch does not wait for the job before invokeSuspend returns unit.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.background, null, new FetchAndPostContinuation(viewModel, null), 2);
        return UnitValue.instance;
    }
}
