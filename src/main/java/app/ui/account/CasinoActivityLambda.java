/*
 * Composable body that calls one of two casino screen composables again with the arguments
 * captured at construction. The constructor taking a CasinoInitLambda sets kind 0, and the one
 * taking a String id sets kind 1. The two targets take the same captured values in different
 * argument orders, so the fields each constructor fills must match its case in invoke. Every call
 * passes changedBits with bit 0 set.
 */
package app.ui.account;

import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import Q2.s_2;

import app.casino.ui.CasinoInitLambda;
import app.casino.ui.CasinoLoadLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import be.evvaria.meridianbet.casino.CasinoActivity;

public final class CasinoActivityLambda implements Function2 {

    public final int kind;
    public final CasinoActivity activity;
    public final MutableState state;
    public final Function1 callback;
    /**
     * invoke casts this by kind, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    public final Object extra; // CasinoInitLambda or String
    public final CasinoLoadLambda loadLambda;
    public final Function0 action;
    public final s_2 scope;
    public final CasinoViewModel viewModel;
    public final HomeViewModel homeViewModel;
    /**
     * Flags captured from the original call; they are only read with bit 0 forced on, e.g. 4
     * becomes 5.
     */
    public final int changedBits;

    public CasinoActivityLambda(CasinoActivity activity, String id, MutableState state, Function1 callback,
                                CasinoLoadLambda loadLambda, Function0 action, s_2 scope,
                                CasinoViewModel viewModel, HomeViewModel homeViewModel, int changed) {
        this.kind = 1;
        this.activity = activity;
        this.extra = id;
        this.state = state;
        this.callback = callback;
        this.loadLambda = loadLambda;
        this.action = action;
        this.scope = scope;
        this.viewModel = viewModel;
        this.homeViewModel = homeViewModel;
        this.changedBits = changed;
    }

    public CasinoActivityLambda(CasinoActivity activity, MutableState state,
                                Function1 callbackErrorLoading, Function0 action,
                                CasinoLoadLambda loadLambda, CasinoInitLambda init,
                                s_2 scope, CasinoViewModel viewModel,
                                HomeViewModel homeViewModel, int changed) {
        this.kind = 0;
        this.activity = activity;
        this.state = state;
        this.callback = callbackErrorLoading;
        this.loadLambda = loadLambda;
        this.extra = init;
        this.scope = scope;
        this.viewModel = viewModel;
        this.homeViewModel = homeViewModel;
        this.changedBits = changed;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // The second argument is only checked to be a non-null Integer; its value is
                // ignored, and the captured changedBits are used instead.
                int updatedFlags = O.d_2.O(changedBits | 1);
                // Argument order here is callback, action, loadLambda, then the init lambda.
                com.bumptech.glide.c_2.e(activity, state, callback, action, loadLambda,
                        (CasinoInitLambda) extra, scope, viewModel, homeViewModel, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // As in kind 0, only the captured flags are used.
                int updatedFlags = O.d_2.O(changedBits | 1);
                // Here the id follows activity, and loadLambda comes before action, the reverse of
                // kind 0.
                y9.a_2.a(activity, (String) extra, state, callback, loadLambda, action,
                        scope, viewModel, homeViewModel, composer, updatedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
