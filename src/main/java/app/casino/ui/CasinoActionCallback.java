/*
 * Holds a kind code plus two captured objects and, when invoked with no arguments, runs the casino
 * UI action that code selects: launching a game, starting a search coroutine, raising a category
 * or page event, writing a state value, clearing favourites, or toggling a provider filter. Each
 * branch casts target and arg to the types its action needs, so the constructor's values must
 * match the kind chosen. Every branch returns the shared unit value.
 */
package app.casino.ui;

import app.coroutine.result.UnitValue;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.viewmodel.SearchViewModel2;
import app.viewmodel.CasinoFavouritesViewModel;
import app.viewmodel.HomeViewModel;
import be.evvaria.meridianbet.casino.CasinoGameActivity;
import be.evvaria.meridianbet.core.modelui.CasinoPageUI;
import be.evvaria.meridianbet.core.modelui.CasinoProviderUI;
import be.evvaria.meridianbet.core.modelui.SearchCasinoCategoryUI;
import be.evvaria.meridianbet.core.usecase.model.CasinoLaunchGameValue;
import casinomodel.CasinoPageLink;
import functions.Callback0;
import callbacks.EventCallback;
import app.coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import tabs.TabSide;
import ui.compose.routes.CategorySelectedEvent;
import ui.compose.routes.ViewModelLaunchBlock;

public final class CasinoActionCallback implements Callback0 {
    public final Object arg;
    public final int kind;
    public final Object target;

    public CasinoActionCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.arg = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CasinoGameActivity activity = (CasinoGameActivity) this.arg;
                // Copies the game, provider, section and page ids and the launch type from the
                // activity into a launch value, with fixed REAL and STANDARD mode strings.
                CasinoLaunchGameValue value = new CasinoLaunchGameValue(activity.getGameId(), activity.getProviderId(), "REAL", Integer.valueOf(activity.getSectionId()), Integer.valueOf(activity.getPageId()), activity.getLaunchType(), "STANDARD");
                ((HomeViewModel) this.target).launchGameWithValue(value);
                return UnitValue.instance;
            case 1:
                SearchViewModel2 activity2 = (SearchViewModel2) this.arg;
                ViewModelLaunchBlock block = new ViewModelLaunchBlock(activity2, null);
                // Starts the view-model block, built around the search view model, inside the
                // captured scope, and returns without waiting for that coroutine to finish.
                CoroutineLauncher.launch((CoroutineScope) this.target, null, null, block, 3);
                return UnitValue.instance;
            case 2:
                // Only TabSide.LEFT maps to RECENTLY_PLAYED; every other value, a null arg
                // included, gives FAVOURITES.
                CategorySelectedEvent event = new CategorySelectedEvent((TabSide) this.arg == TabSide.LEFT ? "RECENTLY_PLAYED" : "FAVOURITES");
                ((EventCallback) this.target).invoke(event);
                return UnitValue.instance;
            case 3:
                ((MutableState) this.arg).setValue((String) this.target);
                return UnitValue.instance;
            case 4:
                CasinoPageLink item = (CasinoPageLink) this.arg;
                CasinoPageUI ui = new CasinoPageUI("", item.title, "", item.id, 0, "", 1, false, "");
                ((EventCallback) this.target).invoke(ui);
                return UnitValue.instance;
            case 5:
                ((CasinoFavouritesViewModel) this.target).clearCaches();
                ((SnapshotStateList) this.arg).clear();
                return UnitValue.instance;
            case 6:
                int providerId = ((CasinoProviderUI) this.target).getProviderId();
                SnapshotStateList selected = (SnapshotStateList) this.arg;
                // Toggles membership: with selected [3], provider 3 leaves [] and provider 7 gives
                // [3, 7]. Because the id is boxed, remove drops the matching value instead of
                // treating it as an index.
                if (selected.contains(Integer.valueOf(providerId))) {
                    selected.remove(Integer.valueOf(providerId));
                } else {
                    selected.add(Integer.valueOf(providerId));
                }
                return UnitValue.instance;
            default:
                ((EventCallback) this.target).invoke((SearchCasinoCategoryUI) this.arg);
                return UnitValue.instance;
        }
    }
}
