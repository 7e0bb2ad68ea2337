/*
 * Runs one coroutine step over two view models. It calls refresh and then loadItems(50) on the
 * home view model, then starts two background jobs, one on each view model's scope. create copies
 * the captured view models onto a new continuation, and invoke runs that copy once.
 */
package app.casino.screen2;

import app.config2.ContinuationImpl;

import app.coroutine.result.UnitValue;

import app.viewmodel.CasinoSectionsViewModel;
import app.viewmodel.GetPaymentProviderContinuation;
import app.viewmodel.HomeViewModel;
import app.viewmodel.StateCollectCoroutine;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineDispatchers;

import results.ResultKt;

public final class ScreenInitCoroutine extends ContinuationImpl implements functions.Function2 {
    public final CasinoSectionsViewModel detailViewModel;
    public final HomeViewModel viewModel;

    public ScreenInitCoroutine(HomeViewModel homeViewModel, CasinoSectionsViewModel casinoSectionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.detailViewModel = casinoSectionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenInitCoroutine(this.viewModel, this.detailViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call gets its own copy bound to the given continuation.
        ScreenInitCoroutine coroutine = (ScreenInitCoroutine)this.create(((CoroutineScope)obj), (Continuation)obj2);
        UnitValue unit = UnitValue.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in before either view model is touched.
        ResultKt.throwOnFailure(obj);
        HomeViewModel viewModel = this.viewModel;
        // refresh and loadItems run on the caller's thread, in this order, before either job is
        // launched.
        viewModel.refresh();
        viewModel.loadItems(50);
        // The collector job runs in the home view model's scope on the background dispatcher.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), CoroutineDispatchers.background, null, new StateCollectCoroutine(viewModel, null), 2);
        CasinoSectionsViewModel sectionsVm = this.detailViewModel;
        // The second job uses the sections view model's own scope, not the home one.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(sectionsVm), CoroutineDispatchers.background, null, new GetPaymentProviderContinuation(sectionsVm, null), 2);
        return UnitValue.instance;
    }
}
