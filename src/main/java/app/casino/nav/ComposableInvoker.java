/*
 * Stores the arguments of one composable call and replays them whenever it is invoked with a
 * composer. invoke casts and checks its two arguments, then passes the stored index, item list,
 * flag, both event callbacks, action, view model and the supplied composer to c_2.Companion.h. The
 * stored change value has its lowest bit set before it goes through ComposerKt.updateChangedFlags.
 * The unit value is always returned.
 */
package app.casino.nav;

import app.coroutine.result.UnitValue;
import functions.Callback0;
import functions.Callback2;
import callbacks.EventCallback;
import app.image.ComposerKt;
import androidx.compose.runtime.Composer;
import app.viewmodel.CasinoFavouritesViewModel;

import java.util.List;

public final class ComposableInvoker implements Callback2 {

    public final EventCallback firstCallback;
    public final EventCallback secondCallback;
    public final Callback0 action;
    public final Boolean flag;
    public final List items;
    public final int index;
    public final int changed;
    public final CasinoFavouritesViewModel viewModel;

    public ComposableInvoker(int index,
                             List items,
                             Boolean flag,
                             EventCallback firstCallback,
                             EventCallback secondCallback,
                             Callback0 action,
                             CasinoFavouritesViewModel viewModel,
                             int changed) {
        this.index = index;
        this.items = items;
        this.flag = flag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A non-Integer second argument fails this cast, and a null one fails at getClass.
        changedArg = (Integer) changedArg;
        changedArg.getClass();
        int changed = this.changed;
        int index = this.index;
        List items = this.items;
        Boolean flag = this.flag;
        EventCallback firstCallback = this.firstCallback;
        EventCallback secondCallback = this.secondCallback;
        Callback0 action = this.action;
        CasinoFavouritesViewModel viewModel = this.viewModel;
        // secondCallback is cast to Function1 here, so an EventCallback that does not also
        // implement Function1 throws ClassCastException at this point.
        com.bumptech.glide.c_2.Companion.h(index, items, flag, firstCallback, (kotlin.jvm.functions.Function1) secondCallback, action, viewModel, composer, ComposerKt.updateChangedFlags(changed | 1));
        return UnitValue.instance;
    }
}
