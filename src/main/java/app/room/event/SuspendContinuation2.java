/*
 * Holds the resume state for a suspending payment-method sync: the owner, the item list, the label
 * and the last result. invokeSuspend stores the result, marks the label and calls
 * ComposeRoomUtils.syncPaymentMethods again with this object and null for the other two arguments.
 */
package app.room.event;

import java.util.List;

import app.base2.ComposeRoomUtils;
import app.config2.Continuation2;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends Continuation2 {
    public PromoDaoHolder owner;
    public int labelState;
    public Object result;
    public List items;

    public SuspendContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as resumed.
        this.labelState |= Integer.MIN_VALUE;
        return ComposeRoomUtils.syncPaymentMethods(null, null, this);
    }
}
