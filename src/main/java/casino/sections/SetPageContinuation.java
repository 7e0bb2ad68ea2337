/*
 * Coroutine body that selects a page in three steps. It first starts DelayedTrueSetter on the main
 * dispatcher in GlobalScope with the captured MutableState, then calls selectPage on the
 * favourites view model, then launches ResultCollector on the home view model's scope with the IO
 * dispatcher. invoke creates a fresh instance through create and runs invokeSuspend once; nothing
 * here suspends.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.viewmodel.CasinoFavouritesViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.ResultCollector;
import kotlinx.coroutines.GlobalScope;

public final class SetPageContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CasinoFavouritesViewModel navigation;
    public final int pageId;
    public final HomeViewModel repository;
    public final androidx.compose.runtime.MutableState theme;


    /**
     * i is the page id that is later passed to selectPage.
     */
    public SetPageContinuation(CasinoFavouritesViewModel casinoFavouritesViewModel, int i, HomeViewModel homeViewModel, androidx.compose.runtime.MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        navigation = casinoFavouritesViewModel;
        pageId = i;
        repository = homeViewModel;
        theme = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetPageContinuation(navigation, pageId, repository, theme, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetPageContinuation setPageContinuation = (SetPageContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        setPageContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope globalScope = GlobalScope.INSTANCE;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // launch returns before DelayedTrueSetter runs, so selectPage below does not wait for it.
        // Because it is in GlobalScope, that coroutine is not cancelled with any view model.
        BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DelayedTrueSetter(theme, null));
        int pageId = this.pageId;
        navigation.selectPage(pageId);
        HomeViewModel repository = this.repository;
        repository.getClass();
        // Starts only after selectPage returns, so the collector begins after the page change has
        // been requested.
        BuildersKt.launch(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResultCollector(repository, null));
        return Unit.INSTANCE;
    }
}
