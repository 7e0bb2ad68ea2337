/*
 * Coroutine body that, for a section item whose id is not -999999999, starts a
 * DelayedProviderUpdate coroutine on the main dispatcher in GlobalScope. That coroutine gets the
 * page id, page size, home view model and item. invoke creates a fresh instance through create and
 * runs invokeSuspend once; the body itself never suspends and returns Unit.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import casino.model.CasinoSectionItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel.HomeViewModel;
import kotlinx.coroutines.GlobalScope;

public final class LoadPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CasinoSectionItem state;
    public final HomeViewModel repository;
    public final int pageId;
    public final int pageSize;

    /**
     * The first int is the page id and the second is the page size; create passes them back in the
     * same order.
     */
    public LoadPageContinuation(int pageId, int i, HomeViewModel homeViewModel, CasinoSectionItem casinoSectionItem, Continuation continuation) {
        super(2, continuation);
        this.state = casinoSectionItem;
        this.repository = homeViewModel;
        this.pageId = pageId;
        this.pageSize = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int pageId = this.pageId;
        return new LoadPageContinuation(pageId, pageSize, repository, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPageContinuation loadPageContinuation = (LoadPageContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        loadPageContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CasinoSectionItem sectionItem = state;
        // With id -999999999 nothing is launched and the body just returns Unit.
        if (sectionItem.id != -999999999) {
            CoroutineScope scope = GlobalScope.INSTANCE;
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
            int pageId = this.pageId;
            HomeViewModel repository = this.repository;
            int pageSize = this.pageSize;
            // GlobalScope is not bound to any lifecycle, so the update keeps running after the
            // caller's scope is cancelled; launch returns before the update starts.
            BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new DelayedProviderUpdate(pageId, pageSize, repository, sectionItem));
        }
        return Unit.INSTANCE;
    }
}
