package app.ui.account;

import app.viewmodel.CasinoViewModel;
import app.viewmodel.HomeViewModel;

import O.b0_2;
import O.q_2;

import Q2.s_2;

import app.casino.ui.CasinoInitLambda;
import app.casino.ui.CasinoLoadLambda;

import Ud.A_2;

import ae.a_2;
import ae.l_2;
import ae.p_2;

import be.evvaria.meridianbet.casino.CasinoActivity;

/**
 * extra must match kind: a CasinoInitLambda for kind 0 and a String for kind 1, otherwise the cast
 * in invoke throws.
 */
public final class CasinoActivityLambda implements p_2 {

    public final int kind;
    public final CasinoActivity activity;
    public final b0_2 state;
    public final l_2 callback;
    public final Object extra; // CasinoInitLambda or String
    public final CasinoLoadLambda loadLambda;
    public final a_2 action;
    public final s_2 scope;
    public final CasinoViewModel viewModel;
    public final HomeViewModel homeViewModel;
    public final int changedBits;

    /**
     * kind 1: id is stored in extra.
     */
    public CasinoActivityLambda(CasinoActivity activity, String id, b0_2 state, l_2 callback,
                                CasinoLoadLambda loadLambda, a_2 action, s_2 scope,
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

    /**
     * kind 0: init is stored in extra.
     */
    public CasinoActivityLambda(CasinoActivity activity, b0_2 state,
                                l_2 callbackErrorLoading, a_2 action,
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
                q_2 composer = (q_2) p1;
                ((Integer) p2).getClass();
                // Bit 0 is set on the stored flags, e.g. 2 becomes 3.
                int updatedFlags = O.d_2.O(changedBits | 1);
                // Here action is passed before loadLambda.
                com.bumptech.glide.c_2.e(activity, state, callback, action, loadLambda,
                        (CasinoInitLambda) extra, scope, viewModel, homeViewModel, composer, updatedFlags);
                return A_2.a;
            }
            default: {
                q_2 composer = (q_2) p1;
                ((Integer) p2).getClass();
                int updatedFlags = O.d_2.O(changedBits | 1);
                // Here loadLambda is passed before action, the reverse of kind 0.
                y9.a_2.a(activity, (String) extra, state, callback, loadLambda, action,
                        scope, viewModel, homeViewModel, composer, updatedFlags);
                return A_2.a;
            }
        }
    }
}
