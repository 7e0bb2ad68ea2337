/*
 * Restart lambda for SearchScreen. It holds every argument of an earlier call and, when Compose
 * invokes it with a composer, runs SearchScreen again with those same values in the same order.
 * The two stored flag words become the call's change flags, and the first one has its force bit
 * set.
 */
package app.casino.screen2;

import java.util.List;

import app.casino.ui.CasinoLoadLambda;

import app.coroutine.result.UnitValue;

import androidx.compose.runtime.Composer;
import app.image.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;

import be.evvaria.meridianbet.casino.CasinoActivity;

import promotion.PromotionState;

public final class CasinoScreenBinder implements functions.Function2 {
    public final CasinoActivity activity;
    public final boolean enabled;
    public final CasinoLoadLambda state;
    public final List filters;
    public final callbacks.EventCallback onAction;
    public final PromotionState theme;
    public final List items;
    public final HomeViewModel extra;
    public final MutableState leftFilter;
    public final MutableState rightFilter;
    public final callbacks.EventCallback onSelect;
    public final functions.Function2 content;
    public final CasinoViewModel callbacks;
    /**
     * Change flags from the original call for the first group of parameters; bit 0 is ORed in
     * before they are reused.
     */
    public final int changedBits;
    /**
     * Second flag word, passed through updateChangedFlags without adding bit 0.
     */
    public final int changedBits2;

    public CasinoScreenBinder(CasinoActivity casinoActivity, CasinoLoadLambda casinoLoadLambda, callbacks.EventCallback onAction, PromotionState promotionState, List items, MutableState leftFilter, MutableState rightFilter, callbacks.EventCallback onSelect, functions.Function2 content, CasinoViewModel casinoViewModel, boolean enabled, List filters, HomeViewModel homeViewModel, int changedBits, int changedBits2) {
        this.activity = casinoActivity;
        this.state = casinoLoadLambda;
        this.onAction = onAction;
        this.theme = promotionState;
        this.items = items;
        this.leftFilter = leftFilter;
        this.rightFilter = rightFilter;
        this.onSelect = onSelect;
        this.content = content;
        this.callbacks = casinoViewModel;
        this.enabled = enabled;
        this.filters = filters;
        this.extra = homeViewModel;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer)obj;
        ((Integer)obj2).intValue();
        // The incoming int is read but does not affect the call, and the stored flags are used
        // instead. Setting bit 0, for example turning 0 into 1, makes the repeated call count as
        // forced.
        int changed = ComposerKt.updateChangedFlags(this.changedBits | 1);
        int changed2 = ComposerKt.updateChangedFlags(this.changedBits2);
        callbacks.EventCallback onAction = this.onAction;
        List items = this.items;
        callbacks.EventCallback onSelect = this.onSelect;
        functions.Function2 content = this.content;
        CasinoViewModel callbacks = this.callbacks;
        boolean enabled = this.enabled;
        List filters = this.filters;
        HomeViewModel extra = this.extra;
        // Arguments follow the same order as the constructor, so a field added in one place must
        // be added at the same position in the other.
        CasinoScreenKt.SearchScreen(this.activity, this.state, onAction, this.theme, items, this.leftFilter, this.rightFilter, onSelect, content, callbacks, enabled, filters, extra, composer2, changed, changed2);
        return UnitValue.instance;
    }
}
