package casino.sections;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import be.evvaria.meridianbet.core.modelui.CasinoPageUI;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.CasinoSectionsLoader;
import app.viewmodel.CasinoSectionsViewModel;
import app.viewmodel.FetchCasinoSectionsContinuation;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine body that, for a page id other than -1, launches two jobs on the sections view model's
 * scope with the IO dispatcher: FetchCasinoSectionsContinuation and CasinoSectionsLoader, both for
 * the same page id. invoke creates a fresh instance through create and runs invokeSuspend once;
 * nothing here suspends.
 */
public final class LoadPageIdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int pageId;
    public final CasinoSectionsViewModel viewModel;
    public final List items;

    /**
     * i is the page id; the list is stored by reference.
     */
    public LoadPageIdContinuation(int i, CasinoSectionsViewModel casinoSectionsViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.pageId = i;
        this.viewModel = casinoSectionsViewModel;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CasinoSectionsViewModel casinoSectionsViewModel = viewModel;
        List list = items;
        return new LoadPageIdContinuation(pageId, casinoSectionsViewModel, list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadPageIdContinuation loadPageIdContinuation = (LoadPageIdContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        loadPageIdContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int pageId = this.pageId;
        // A page id of -1 launches nothing, so items is never read in that case.
        if (pageId != -1) {
            List items = this.items;

            // Inside this branch pageId is never -1, so the value is pageId itself: pageId 12
            // gives 12, and items.get(0) is not evaluated.
            int resolvedPageId = pageId == -1 ? ((CasinoPageUI) items.get(0)).getCasinoPageId() : pageId;
            CasinoSectionsViewModel viewModel = this.viewModel;
            viewModel.getClass();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
            kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
            // Both launches return immediately and run as separate coroutines on IO, so neither
            // waits for the other and their completion order is not fixed.
            BuildersKt.launch(viewModelScope, ioDispatcher, CoroutineStart.DEFAULT, new FetchCasinoSectionsContinuation(viewModel, resolvedPageId, null));
            int resolvedPageId2 = this.pageId;
            // Repeats the same resolution from the field, so with pageId 12 both jobs receive 12.
            if (resolvedPageId2 == -1) {
                resolvedPageId2 = ((CasinoPageUI) items.get(0)).getCasinoPageId();
            }
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), ioDispatcher, CoroutineStart.DEFAULT, new CasinoSectionsLoader(viewModel, resolvedPageId2, null));
        }
        return Unit.INSTANCE;
    }
}
