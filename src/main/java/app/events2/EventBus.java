package app.events2;

import app.coroutine.result.UnitValue;
import app.config2.Continuation2;

import flow.FlowKt;
import flow.SharedEventFlow;

import intrinsics.CoroutineSingletons;

/**
 * Publishes {@link Event}s through a shared flow.
 */
public final class EventBus {

    public final SharedEventFlow flow;

    public EventBus() {
        this.flow = FlowKt.createShared(
                0,
                16,
                2,
                1
        );
    }

    /**
     * Emits the event, suspending if needed.
     */
    public final Object emitEvent(Event event, Continuation2 continuation) {
        Object result = this.flow.emit(event, continuation);
        // A suspended emit returns the marker so the caller suspends too; otherwise the emit has
        // finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.instance;
    }

    /**
     * Emits the event without suspending.
     */
    public final void postEvent(Event event) {
        // Unlike emitEvent, this never suspends; the result of tryEmit is discarded.
        this.flow.tryEmit(event);
    }
}
