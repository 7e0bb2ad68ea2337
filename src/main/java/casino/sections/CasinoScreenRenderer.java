/*
 * Packages a call to CasinoSectionsKt.CasinoSections as a two-argument function that takes a
 * Composer and an Integer. The constructor captures eight arguments plus a flag word. invoke casts
 * the Composer, derives the changed value from the flags with the lowest bit set, and forwards the
 * captured values, returning Unit.
 */
package casino.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import be.evvaria.meridianbet.casino.CasinoActivity;
import java.util.List;
import app.viewmodel.CasinoFavouritesViewModel;
import app.viewmodel.CasinoSectionsViewModel;
import app.viewmodel.HomeViewModel;

public final class CasinoScreenRenderer implements Function2 {
    public final app.casino.ui.CasinoInitLambda state;
    public final int pageId;
    public final List items;
    public final app.casino.ui.CasinoLoadLambda filter;
    public final CasinoSectionsViewModel viewModel;
    public final CasinoActivity activity;
    public final CasinoFavouritesViewModel navigation;
    public final HomeViewModel repository;
    public final int flags;

    /**
     * i becomes pageId and i2 becomes flags; the list reference is stored as given.
     */
    public CasinoScreenRenderer(app.casino.ui.CasinoInitLambda casinoInitLambda, int i, List list, app.casino.ui.CasinoLoadLambda casinoLoadLambda, CasinoSectionsViewModel casinoSectionsViewModel, CasinoActivity casinoActivity, CasinoFavouritesViewModel casinoFavouritesViewModel, HomeViewModel homeViewModel, int i2) {
        state = casinoInitLambda;
        pageId = i;
        items = list;
        filter = casinoLoadLambda;
        viewModel = casinoSectionsViewModel;
        activity = casinoActivity;
        navigation = casinoFavouritesViewModel;
        repository = homeViewModel;
        flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object changedInt) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedInt).getClass();
        int changed = O.d_2.O(flags | 1);
        app.casino.ui.CasinoInitLambda state = this.state;
        List items = this.items;
        app.casino.ui.CasinoLoadLambda filter = this.filter;
        CasinoFavouritesViewModel navigation = this.navigation;
        HomeViewModel homeViewModel = this.repository;
        // The final 0 is a fixed argument. The second invoke argument is only cast to Integer, so
        // a null or non-Integer value fails there, before this call is reached.
        CasinoSectionsKt.CasinoSections(state, pageId, items, filter, viewModel, activity, navigation, homeViewModel, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
