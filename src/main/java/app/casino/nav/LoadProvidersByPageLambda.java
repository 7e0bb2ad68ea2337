/*
 * A coroutine body that posts a provider request for one casino page to the view model's
 * selected-sport-live data. create builds a fresh instance that holds the same view model, page id
 * and page list and is bound to the given completion. invoke creates such an instance and runs its
 * body at once, and that body contains no suspension point. A requested page id of 0 is swapped
 * for the first listed page's id.
 */
package app.casino.nav;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutine.result.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.Callback2;
import kotlin.ResultKt;
import app.viewmodel.CasinoFavouritesViewModel;

import be.evvaria.meridianbet.core.modelui.CasinoPageUI;
import be.evvaria.meridianbet.core.usecase.model.GetCasinoProviderByPageIdValue;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LoadProvidersByPageLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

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
        LoadProvidersByPageLambda lambda = (LoadProvidersByPageLambda) this.create((CoroutineScope) scope, (Continuation) continuation);
        UnitValue unit = UnitValue.instance;
        // The body finishes synchronously, so its return value is discarded and unit is returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        int requested = this.pageId;
        int pageId = requested;
        // without a requested page the first page of the list is used
        if (requested == 0) {
            List pages = this.pages;
            pageId = requested;
            // For example, id 0 with pages whose ids are 42 and 7 posts 42, while id 0 with an
            // empty list posts 0; any nonzero id is posted as it is, whatever the list holds.
            if (!pages.isEmpty()) {
                pageId = ((CasinoPageUI) pages.get(0)).getCasinoPageId();
            }
        }

        this.viewModel.getSelectedSportLive().postValue(new GetCasinoProviderByPageIdValue(pageId));
        return UnitValue.instance;
    }
}
