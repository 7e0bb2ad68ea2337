package app.viewmodel;

import kotlin.coroutines.Continuation;

/**
 * Coroutine body that writes the captured list state into viewModel.filterState. The receiver
 * argument passed to create is never used.
 */
public final class ViewModelStateSetter extends Xd.i_2 implements ae.p_2 {
    public final Z.q_2 state;
    public final CasinoFavouritesViewModel viewModel;

    public ViewModelStateSetter(CasinoFavouritesViewModel viewModel, Z.q_2 listState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = listState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelStateSetter(viewModel, state, continuation);
    }

    /**
     * Builds a fresh copy through create, runs it at once and always returns Ud.A_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelStateSetter viewModelStateSetter = (ViewModelStateSetter) create((of.J_2) obj, (Continuation) obj2);
        Ud.A_2 unitValue = Ud.A_2.a;
        viewModelStateSetter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Wd.a_2 coroutineSingletons = Wd.a_2.COROUTINE_SUSPENDED;
        y9.a_2.V(obj);
        viewModel.filterState.setValue(state);
        return Ud.A_2.a;
    }

}
