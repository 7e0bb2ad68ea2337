/*
 * One restart lambda type serves two composables, chosen by mode: mode 0 re-runs CasinoScreen and
 * any other mode re-runs CasinoContent. Each constructor fixes the mode and fills the shared
 * fields. Because of this, filter and viewModel hold different types depending on the mode and are
 * cast back in invoke. The stored flags are reused with bit 0 set.
 */
package app.casino.screen2;

import app.casino.ui.CasinoLoadLambda;
import androidx.compose.foundation.layout.ColumnScope;

import app.coroutine.result.UnitValue;

import androidx.compose.runtime.Composer;
import app.image.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.viewmodel.CasinoSectionsViewModel;
import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.MainViewModel;

import androidx.lifecycle.ViewModel;

import be.evvaria.meridianbet.casino.CasinoActivity;

import content.CasinoContentKt;

public final class CasinoScreenContent implements functions.Function2 {
    /**
     * Holds a MutableState in mode 0 and a ColumnScope in mode 1; the cast in invoke only works if
     * the mode matches.
     */
    public final Object filter;
    public final CasinoActivity activity;
    public final callbacks.EventCallback onAction;
    public final CasinoLoadLambda state;
    public final CasinoViewModel callbacks;
    /**
     * Holds a CasinoSectionsViewModel in mode 0 and a MainViewModel in mode 1.
     */
    public final ViewModel viewModel;
    public final HomeViewModel repository;
    /**
     * Set only by the constructors, to 0 or 1; it picks the branch in invoke.
     */
    public final int mode;
    public final int changedBits;

    /**
     * Mode 1 constructor. Here onAction comes before the load lambda, the reverse of the mode 0
     * constructor.
     */
    public CasinoScreenContent(CasinoActivity casinoActivity, callbacks.EventCallback onAction, CasinoLoadLambda casinoLoadLambda, ColumnScope columnScope, CasinoViewModel casinoViewModel, HomeViewModel homeViewModel, MainViewModel mainViewModel, int changedBits) {
        this.mode = 1;
        this.activity = casinoActivity;
        this.onAction = onAction;
        this.state = casinoLoadLambda;
        this.filter = columnScope;
        this.callbacks = casinoViewModel;
        this.repository = homeViewModel;
        this.viewModel = mainViewModel;
        this.changedBits = changedBits;
    }

    /**
     * Mode 0 constructor.
     */
    public CasinoScreenContent(CasinoActivity casinoActivity, CasinoLoadLambda casinoLoadLambda, callbacks.EventCallback onAction, CasinoViewModel casinoViewModel, MutableState filterState, HomeViewModel homeViewModel, CasinoSectionsViewModel casinoSectionsViewModel, int changedBits) {
        this.mode = 0;
        this.activity = casinoActivity;
        this.state = casinoLoadLambda;
        this.onAction = onAction;
        this.callbacks = casinoViewModel;
        this.filter = filterState;
        this.repository = homeViewModel;
        this.viewModel = casinoSectionsViewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch serves mode 1, and any mode other than 0 would also land there.
        switch(this.mode) {
            case 0:
                Composer composer2 = (Composer)obj;
                ((Integer)obj2).intValue();
                // Bit 0 is set on the stored flags, so 0 becomes 1 and the repeated call counts as
                // forced.
                int changed = ComposerKt.updateChangedFlags(this.changedBits | 1);
                CasinoLoadLambda state = this.state;
                HomeViewModel repository = this.repository;
                CasinoSectionsViewModel sectionsViewModel = (CasinoSectionsViewModel)this.viewModel;
                CasinoScreenKt.CasinoScreen(this.activity, state, this.onAction, this.callbacks, (MutableState)this.filter, repository, sectionsViewModel, composer2, changed);
                return UnitValue.instance;
            default:
                composer2 = (Composer)obj;
                ((Integer)obj2).intValue();
                changed = ComposerKt.updateChangedFlags(this.changedBits | 1);
                CasinoLoadLambda loadState = this.state;
                ColumnScope columnScope = (ColumnScope)this.filter;
                HomeViewModel homeViewModel = this.repository;
                MainViewModel mainViewModel = (MainViewModel)this.viewModel;
                CasinoContentKt.CasinoContent(this.activity, this.onAction, loadState, columnScope, this.callbacks, homeViewModel, mainViewModel, composer2, changed);
                return UnitValue.instance;
        }
    }
}
