/*
 * Composable bodies for the casino screens, picked by kind. Kind 0 obtains the MainViewModel from
 * the current view-model store owner through a Hilt factory, turns its account state into
 * remembered LiveData of StateHandler values, and observes it as Compose state. It then starts
 * loading and draws the themed casino content with that state. Kind 1 draws the game activity's
 * screen with defaults, and any other kind runs the host as content under a provider with no
 * values. Every kind first applies the skip test on the changed mask.
 */
package app.casino.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import app.casino.hilt.HiltViewModelFactoryKt;
import app.coroutine.result.UnitValue;
import app.dispatch3.EmptyCreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import app.theme.LocalColors;
import app.viewmodel.MainViewModel;
import app.viewmodel2.ViewModelHelperKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.casino.CasinoGameActivity;
import kotlin.jvm.functions.Function2;
import composable.ComposableLambdaFactory;
import functions.Callback2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import app.outcome.ResultState;
import app.outcome.StateHandler;

public final class CasinoScreenContent2 implements Callback2 {
    public final int kind;
    public final Object host;

    public CasinoScreenContent2(Object obj, int i) {
        this.kind = i;
        this.host = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the mask equal 2 and the composer reports
                // skipping; a mask of 2 may skip, while 3 never does.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceGroup(1890788296);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
                    // A composition without a store owner cannot supply the view model, so the
                    // else branch throws instead of continuing.
                    if (owner != null) {
                        ViewModelProvider.Factory factory = HiltViewModelFactoryKt.createFactory(owner, composer);
                        composer.startReplaceGroup(1729797275);
                        // Owners that offer default creation extras pass them to the factory; any
                        // other owner gets the empty extras.
                        CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                                : EmptyCreationExtras.instance;
                        ViewModel model = ViewModelHelperKt.viewModelFromClass(MainViewModel.class, owner, factory, extras, composer);
                        // Both replace groups close here, in the reverse of the order they were
                        // opened, before any further composable calls.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                        MainViewModel viewModel = (MainViewModel) model;
                        // myAccountState carries the bare result; the lobby's header reads it
                        // wrapped in a StateHandler (mapped once, remembered).
                        Object accountHandlers = composer.rememberedValue();
                        // Built once, on the first composition that finds the slot empty; nothing
                        // is compared, so later compositions reuse that same LiveData.
                        if (accountHandlers == Composer.Companion.getEmpty()) {
                            accountHandlers = Transformations.map(viewModel.getMyAccountState(), (kotlin.jvm.functions.Function1) result -> new StateHandler((ResultState) result));
                            composer.updateRememberedValue(accountHandlers);
                        }
                        State collectAsState = LiveDataAdapterKt.observeAsState((LiveData) accountHandlers, composer, 0);
                        // These two calls run on every pass through this branch, not only the
                        // first, so they repeat whenever the block recomposes.
                        viewModel.startInitialLoad();
                        viewModel.triggerBalanceRefresh();
                        // The content is wrapped as a composable lambda carrying the activity host
                        // and the observed state, then drawn inside the theme with its first
                        // argument false.
                        LocalColors.INSTANCE.Theme(false, (Function2) ComposableLambdaFactory.composableLambda(-894814348, new CasinoComposables(0, (CasinoActivity) this.host, collectAsState), composer), composer, 48);
                    } else {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 1:
                Composer composer2 = (Composer) obj;
                // Unless the skip test passes, renders the game screen with its default HomeViewModel
                // (default mask bit 0) and a zero changed mask.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ((CasinoGameActivity) this.host).renderGameScreen(null, composer2, 0, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // The empty array means no composition locals change, and the host, cast to
                    // Function2, is run as the content.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[0], (Function2) this.host, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }
}
