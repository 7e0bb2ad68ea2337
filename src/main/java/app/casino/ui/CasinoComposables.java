/*
 * Supplies the composable bodies that the casino activity hands to Compose: kind 0 draws the main
 * casino content, kind 1 the top bar, and any other kind a favourites action driven by a
 * remembered clear callback. Each body first applies the standard skip test on the changed mask.
 * The remembered callbacks are rebuilt only when their key object changes or nothing has been
 * stored yet.
 */
package app.casino.ui;

import app.coroutine.result.UnitValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.image.ComposerEmpty;
import app.viewmodel.CasinoFavouritesViewModel;
import app.viewmodel.CasinoViewModel;
import be.evvaria.meridianbet.casino.CasinoActivity;
import common.NullChecks;
import functions.Callback0;
import functions.Callback2;
import callbacks.EventCallback;

public final class CasinoComposables implements Callback2 {
    public final Object activity;
    public final int kind;
    public final Object payload;

    public CasinoComposables(int i, Object obj, Object obj2) {
        this.kind = i;
        this.activity = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The skip test: when the low two bits equal 2 and the composer reports skipping,
                // nothing is redrawn. For example, a mask of 6 has low bits 2 and may skip, while
                // 7 has low bits 3 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    composer.startReplaceableGroup(1901338898);
                    CasinoActivity activity = (CasinoActivity) this.activity;
                    boolean changed = composer.changed(activity);
                    Object rememberedValue = composer.rememberedValue();
                    // Rebuilds the event callback when the activity differs from the last
                    // composition or the slot is still empty, so the callback keeps pointing at
                    // the current activity.
                    if (changed || rememberedValue == ComposerEmpty.empty) {
                        rememberedValue = new CasinoActivityLambda(activity, 10);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    EventCallback callback = (EventCallback) rememberedValue;
                    composer.endReplaceableGroup();
                    CasinoViewModel viewModel = activity.getCasinoViewModel();
                    // Passes no favourites view model, so its default (bit 4 of the defaults mask)
                    // makes one; zero changed mask.
                    CasinoScreenKt.CasinoContent((CasinoActivity) this.activity, (State) this.payload, (kotlin.jvm.functions.Function1) callback, viewModel, null, composer, 0, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.instance;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    CasinoViewModel viewModel2 = ((CasinoActivity) this.activity).getCasinoViewModel();
                    // The event callback comes from the payload, which the two-argument
                    // constructor sets.
                    CasinoTopBarKt.CasinoTopBar((EventCallback) this.payload, viewModel2, composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.instance;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceableGroup(1736846125);
                    CasinoFavouritesViewModel viewModel3 = (CasinoFavouritesViewModel) this.activity;
                    boolean changed2 = composer3.changed(viewModel3);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.empty) {
                        // Remembered per favourites view model; when run, it clears that model's
                        // caches and then empties the payload list.
                        rememberedValue2 = new CasinoActionCallback(5, viewModel3, (SnapshotStateList) this.payload);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Callback0 action = (Callback0) rememberedValue2;
                    composer3.endReplaceableGroup();
                    NullChecks.render(action, composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitValue.instance;
        }
    }

    /**
     * Fixed to kind 1, so an instance built here always draws the top bar with this event
     * callback.
     */
    public CasinoComposables(EventCallback eventCallback, CasinoActivity casinoActivity) {
        this.kind = 1;
        this.payload = eventCallback;
        this.activity = casinoActivity;
    }
}
