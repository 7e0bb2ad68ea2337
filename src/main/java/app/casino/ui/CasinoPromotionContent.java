/*
 * Restart blocks for three casino composables: kind 0 re-calls the casino content, kind 1 the
 * promotion progress view, and any other kind the providers dialog. Each instance keeps up to five
 * captured arguments plus the changed mask. Invoke passes them back with bit 0 of that mask set
 * through updateChangedFlags.
 */
package app.casino.ui;

import casino.ui.CasinoPromotionProgressKt;
import app.casino.screen.CasinoUtils;
import kotlin.jvm.internal.FunctionBase;
import app.coroutine.result.UnitValue;
import app.image.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.viewmodel.CasinoFavouritesViewModel;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import be.evvaria.meridianbet.casino.CasinoActivity;
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI;
import functions.Callback0;
import functions.Callback2;
import callbacks.EventCallback;
import androidx.compose.ui.Modifier;

public final class CasinoPromotionContent implements Callback2 {
    public final Object first;
    public final int flags;
    public final Object fourth;
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object fifth;

    /**
     * The FunctionBase goes into fourth and the next argument into third, so the slot order
     * differs from the parameter order; the kind comes last.
     */
    public CasinoPromotionContent(Object obj, Object obj2, FunctionBase functionBase, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.fourth = functionBase;
        this.third = obj3;
        this.fifth = obj4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Casting obj2 to Integer only checks it; the stored flags, not that value, drive
                // the restarted call.
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                CasinoViewModel viewModel = (CasinoViewModel) this.third;
                CasinoFavouritesViewModel favourites = (CasinoFavouritesViewModel) this.fifth;
                // The trailing 0 passes the stored favourites view model instead of letting a
                // default be made.
                CasinoScreenKt.CasinoContent((CasinoActivity) this.first, (State) this.second, (kotlin.jvm.functions.Function1) this.fourth, viewModel, favourites, composer, updateChangedFlags, 0);
                return UnitValue.instance;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                // Callbacks go out in second, fourth, third, fifth order, which undoes the
                // constructor's swap and restores the caller's parameter order.
                CasinoPromotionProgressKt.ProgressContent((CasinoPromotionProgressItemUI) this.first, (Callback0) this.second, (Callback0) this.fourth, (Callback0) this.third, (Callback0) this.fifth, composer2, updateChangedFlags2);
                return UnitValue.instance;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = ComposerKt.updateChangedFlags(this.flags | 1);
                // Unlike kind 1, this branch reads fourth as the HomeViewModel that the
                // six-argument constructor stores there.
                CasinoUtils.showCasinoProvidersDialog((Modifier) this.first, (Callback0) this.second, (CasinoViewModel) this.third, (HomeViewModel) this.fourth, (CasinoFavouritesViewModel) this.fifth, composer3, updateChangedFlags3);
                return UnitValue.instance;
        }
    }

    /**
     * Fixed to kind 2; here every slot matches its parameter position.
     */
    public CasinoPromotionContent(Modifier modifier2, Callback0 function0, CasinoViewModel casinoViewModel, HomeViewModel homeViewModel, CasinoFavouritesViewModel casinoFavouritesViewModel, int i) {
        this.kind = 2;
        this.first = modifier2;
        this.second = function0;
        this.third = casinoViewModel;
        this.fourth = homeViewModel;
        this.fifth = casinoFavouritesViewModel;
        this.flags = i;
    }
}
