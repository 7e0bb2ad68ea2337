/*
 * Holds the saved state of the suspend function AppConfig.suspendBetItems (the dao, the items and
 * the label) so the function can resume at the point where it paused.
 */
package app.room.event;

import app.config.AppConfig;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class BetSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public GameGroupDao dao;
    public List items;
    public Object result;
    public int label;

    public BetSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming. The re-entered call then
        // reuses this object, rather than wrapping a new one, and restores its arguments from
        // these fields, which is why it gets nulls.
        this.label |= Integer.MIN_VALUE;
        return AppConfig.suspendBetItems(null, 0L, null, this);
    }
}
