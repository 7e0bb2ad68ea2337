/*
 * Copies the results of a flow into the owning CasinoViewModel's Compose state. Each value is
 * taken as a ResultState, and only SuccessState values change anything. The int fixed at
 * construction picks the target: kind 0 writes a list into the items state, and every other kind
 * writes a Boolean into the refreshing state. emit never suspends and always returns
 * kotlin.Unit.INSTANCE.
 */
package app.viewmodel;

import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collection;
import java.util.List;

import app.outcome.ResultState;
import app.outcome.SuccessState;

import kotlin.coroutines.Continuation;

public final class FlowValueCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final CasinoViewModel owner;
    public final int kind;

    public FlowValueCollector(CasinoViewModel casinoViewModel, int i) {
        this.kind = i;
        this.owner = casinoViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Only 0 is tested, so kinds 1, 7 and -3 all take the default refreshing branch.
        switch (kind) {
            case 0: {
                ResultState resultState = (ResultState) obj;
                // Loading or error states fall through untouched, so the previously shown list
                // stays in place.
                if ((resultState instanceof SuccessState)) {
                    List items = (List) ((SuccessState) resultState).getData();
                    // A null list is skipped rather than replacing the items with an empty one.
                    if (items != null) {
                        // toMutableStateList builds a new snapshot state list from the items, so
                        // the UI observes a new list object on each success.
                        this.owner.getItemsState().setValue(SnapshotStateKt.toMutableStateList((Collection) items));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ResultState resultState2 = (ResultState) obj;
                if (resultState2 instanceof SuccessState) {
                    Boolean bool = (Boolean) ((SuccessState) resultState2).getData();
                    // A success carrying a null Boolean counts as not refreshing, so the state
                    // becomes false.
                    boolean refreshing = bool != null ? bool.booleanValue() : false;
                    this.owner.getRefreshingState().setValue(Boolean.valueOf(refreshing));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
