/*
 * Continuation for savePromos: on resume it stores the result, sets label's sign bit and calls
 * savePromos with a null dao, null list and zero timestamp, so only this object carries state into
 * the call.
 */
package app.room.event;

import java.util.List;

import app.shared.Strings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PromoSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public EventDao dao;
    public List list;

    public PromoSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Strings.savePromos(null, null, 0L, this);
    }
}
