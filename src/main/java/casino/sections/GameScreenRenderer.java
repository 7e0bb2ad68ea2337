/*
 * Defers a call to CasinoSectionsScreen.INSTANCE.Content until a Composer is supplied. The
 * constructor captures the section item, three ints, a callback, four view models, the activity
 * and two flag words. invoke casts the Composer, turns both flag words into changed values and
 * forwards everything, returning Unit.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import be.evvaria.meridianbet.casino.CasinoActivity;
import casino.model.CasinoSectionItem;
import app.viewmodel.CasinoFavouritesViewModel;
import app.viewmodel.CasinoSectionsViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.MainViewModel;

public final class GameScreenRenderer implements Function2 {
    public final CasinoSectionItem state;
    public final int pageId;
    public final int gameId;
    public final app.casino.ui.CasinoInitLambda filter;
    public final int index;
    public final HomeViewModel repository;
    public final CasinoSectionsViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onBack;
    public final CasinoFavouritesViewModel navigation;
    public final MainViewModel pageState;
    public final CasinoActivity activity;
    public final int flags;
    public final int flags2;

    /**
     * Arguments are mapped by position: i to pageId, i2 to gameId, i3 to index, i4 to flags and i5
     * to flags2. Swapping any two ints still compiles but changes the call.
     */
    public GameScreenRenderer(CasinoSectionItem casinoSectionItem, int i, int i2, app.casino.ui.CasinoInitLambda casinoInitLambda, int i3, HomeViewModel homeViewModel, CasinoSectionsViewModel casinoSectionsViewModel, kotlin.jvm.functions.Function0 function0, CasinoFavouritesViewModel casinoFavouritesViewModel, MainViewModel mainViewModel, CasinoActivity casinoActivity, int i4, int i5) {
        state = casinoSectionItem;
        pageId = i;
        gameId = i2;
        filter = casinoInitLambda;
        index = i3;
        repository = homeViewModel;
        viewModel = casinoSectionsViewModel;
        onBack = function0;
        navigation = casinoFavouritesViewModel;
        pageState = mainViewModel;
        activity = casinoActivity;
        flags = i4;
        flags2 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object changedInt) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedInt).getClass();
        // Only the first flag word gets its lowest bit set before O.d_2.O; flags2 is passed as
        // stored. For example, flags 4 becomes 5, while flags2 4 stays 4.
        int changed = O.d_2.O(flags | 1);
        int changed2 = O.d_2.O(flags2);
        CasinoSectionItem state = this.state;
        app.casino.ui.CasinoInitLambda filter = this.filter;
        MainViewModel pageState = this.pageState;
        CasinoActivity activity = this.activity;
        // The trailing 0 is fixed for every call.
        CasinoSectionsScreen.INSTANCE.Content(state, pageId, gameId, filter, index, repository, viewModel, onBack, navigation, pageState, activity, composer, changed, changed2, 0);
        return Unit.INSTANCE;
    }
}
