/*
 * Holds the saved state of a suspended call: a TicketQueries, a list, a step label and the last
 * result. When resumed, it passes itself back to c_2.X.
 */
package app.room.event;

import com.bumptech.glide.c_2;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class TicketSuspendContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public TicketQueries dao;
    public List items;
    public int label;
    public Object result;

    public TicketSuspendContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, and the lower bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return c_2.X(null, null, this);
    }
}
