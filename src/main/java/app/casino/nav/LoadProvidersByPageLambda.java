package app.casino.nav;

import app.config2.SuspendBlock;
import app.coroutine.result.UnitValue;
import app.coroutine.scope.WorkScope;
import app.coroutine.state.SuspendState;
import functions.Callback2;
import app.result.ResultChecks;
import app.viewmodel.CasinoFavouritesViewModel;

import be.evvaria.meridianbet.core.modelui.CasinoPageUI;
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Suspend block of arity 2 that posts a page id to the view model. It never suspends.
 */
public final class LoadProvidersByPageLambda extends SuspendBlock implements Callback2 {

    public final CasinoFavouritesViewModel viewModel;
    public final int pageId;
    public final List pages;

    public LoadProvidersByPageLambda(CasinoFavouritesViewModel viewModel, int pageId, List pages, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.pageId = pageId;
        this.pages = pages;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CasinoFavouritesViewModel viewModel = this.viewModel;
        int pageId = this.pageId;
        List pages = this.pages;
        return new LoadProvidersByPageLambda(viewModel, pageId, pages, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once on a new instance and returns Unit, whatever invokeSuspend
        // returns.
        LoadProvidersByPageLambda lambda = (LoadProvidersByPageLambda) this.create((WorkScope) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.instance;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(result);
        int requested = this.pageId;
        int pageId = requested;
        // without a requested page the first page of the list is used
        if (requested == 0) {
            List pages = this.pages;
            pageId = requested;
            // With an empty list the id stays 0 and is posted as is.
            if (!pages.isEmpty()) {
                pageId = ((CasinoPageUI) pages.get(0)).getCasinoPageId();
            }
        }

        // postValue may be called from any thread. Observers get the value later on the main
        // thread.
        this.viewModel.selectedSportLive.postValue(new GetCasinoProviderByPageIdValue(pageId));
        return UnitValue.instance;
    }
}
