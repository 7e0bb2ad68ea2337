/*
 * Coroutine body for one casino section. It starts a ResultCollector job on the home view model,
 * then calls dispatchAction with the section's index and id. create copies the captured view
 * model, index and section onto a new continuation, invoke runs that copy once, and invokeSuspend
 * does the work.
 */
package app.casino.screen2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine.result.UnitValue;

import app.viewmodel.HomeViewModel;
import app.viewmodel.ResultCollector;

import androidx.lifecycle.ViewModelKt;

import be.evvaria.meridianbet.core.modelui.CasinoSectionsUI;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineDispatchers;

import kotlin.ResultKt;

public final class LoadSectionsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int sectionIndex;
    public final HomeViewModel repository;
    public final CasinoSectionsUI section;

    public LoadSectionsCoroutine(HomeViewModel homeViewModel, int sectionIndex, CasinoSectionsUI section, Continuation continuation) {
        super(2, continuation);
        this.repository = homeViewModel;
        this.sectionIndex = sectionIndex;
        this.section = section;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSectionsCoroutine(this.repository, this.sectionIndex, this.section, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance for each call keeps that run's continuation separate from the instance
        // that holds the captured values.
        LoadSectionsCoroutine coroutine = (LoadSectionsCoroutine)this.create(((CoroutineScope)obj), (Continuation)obj2);
        UnitValue unit = UnitValue.instance;
        // The result of invokeSuspend is not used, and unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before any work starts.
        ResultKt.throwOnFailure(obj);
        HomeViewModel repository = this.repository;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(repository), CoroutineDispatchers.background, null, new ResultCollector(repository, null), 2);
        // Runs right after the launch without waiting for the collector job, so that job may still
        // be starting when this call happens.
        this.repository.dispatchAction(this.sectionIndex, this.section.getSectionId(), 0, 200);
        return UnitValue.instance;
    }
}
