/*
 * Coroutine body that refreshes one section unless the item's id is -999999999 or 88888888. It
 * launches FetchCasinoSectionsContinuation on the sections view model and FetchCasinoGamesPageJob
 * on the home view model, each on the IO dispatcher in that view model's own scope. invoke creates
 * a fresh instance through create and runs invokeSuspend once; the body never suspends.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import java.util.HashMap;
import kotlin.coroutines.Continuation;
import casino.model.CasinoSectionItem;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.sections.CountStore;
import app.sections.SectionLayouts;
import app.viewmodel.CasinoSectionsViewModel;
import app.viewmodel.FetchCasinoGamesPageJob;
import app.viewmodel.FetchCasinoSectionsContinuation;
import app.viewmodel.HomeViewModel;
import kotlinx.coroutines.Dispatchers;

public final class RefreshPagesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CasinoSectionItem state;
    public final CasinoSectionsViewModel viewModel;
    public final HomeViewModel repository;
    public final int pageId;

    public RefreshPagesContinuation(CasinoSectionItem casinoSectionItem, CasinoSectionsViewModel casinoSectionsViewModel, HomeViewModel homeViewModel, int pageId, Continuation continuation) {
        super(2, continuation);
        this.state = casinoSectionItem;
        this.viewModel = casinoSectionsViewModel;
        this.repository = homeViewModel;
        this.pageId = pageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeViewModel homeViewModel = repository;
        int pageId = this.pageId;
        CasinoSectionsViewModel casinoSectionsViewModel = viewModel;
        CasinoSectionItem casinoSectionItem = state;
        return new RefreshPagesContinuation(casinoSectionItem, casinoSectionsViewModel, homeViewModel, pageId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshPagesContinuation refreshPagesContinuation = (RefreshPagesContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        refreshPagesContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CasinoSectionItem sectionItem = state;
        int id = sectionItem.id;
        // Either of the two ids skips both launches and returns Unit.
        if (id != -999999999) {
            if (id != 88888888) {
                CasinoSectionsViewModel viewModel = this.viewModel;
                viewModel.getClass();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                kotlinx.coroutines.CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                // Uses the item's own pageId, while the games job below uses the pageId field, so
                // the two values can differ.
                BuildersKt.launch(viewModelScope, ioDispatcher, CoroutineStart.DEFAULT, new FetchCasinoSectionsContinuation(viewModel, sectionItem.pageId, null));
                int sectionId = sectionItem.id;
                // count comes from CountStore for this section id and scales the request size
                // below.
                int count = CountStore.getCount(sectionId);
                HashMap sectionHeights = SectionLayouts.INSTANCE.getSectionHeights();
                String key = sectionItem.key;
                // size is the section size for the item's key times count. For example, a section
                // size of 12 with count 3 gives 36, while sectionSizeValue stays 12. The int
                // product wraps silently if it exceeds Integer.MAX_VALUE.
                int size = SectionLayouts.INSTANCE.getSectionSize(key) * count;
                int sectionSizeValue = SectionLayouts.INSTANCE.getSectionSize(key);
                HomeViewModel repository = this.repository;
                repository.getClass();
                // pageId here resolves to the field, because invokeSuspend declares no local of
                // that name. The job starts without waiting for the sections fetch launched above.
                BuildersKt.launch(ViewModelKt.getViewModelScope(repository), ioDispatcher, CoroutineStart.DEFAULT, new FetchCasinoGamesPageJob(repository, sectionId, pageId, size, sectionSizeValue, null));
            }
        }
        return Unit.INSTANCE;
    }
}
