/*
 * A coroutine body that stores a snapshot list in a CasinoFavouritesViewModel's filter state. The
 * target view model and the list are captured at construction. When run, the body writes that same
 * list object into getFilterState() and finishes without suspending.
 */
package app.viewmodel;

import kotlin.coroutines.Continuation;

public final class ViewModelStateSetter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * This exact list instance becomes the filter state value, so later changes to it are visible
     * through that state.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList state;
    public final CasinoFavouritesViewModel viewModel;

    public ViewModelStateSetter(CasinoFavouritesViewModel viewModel, androidx.compose.runtime.snapshots.SnapshotStateList listState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = listState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewModelStateSetter(viewModel, state, continuation);
    }

    /**
     * Builds a fresh copy through create, runs it at once and always returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelStateSetter viewModelStateSetter = (ViewModelStateSetter) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        viewModelStateSetter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        viewModel.getFilterState().setValue(state);
        return kotlin.Unit.INSTANCE;
    }

}
