/*
 * Continuation state for a suspending call that holds a ConfigDao, a list, the last result and a
 * label. invokeSuspend records the result, flags the label and re-enters by passing itself as the
 * last argument to K.
 */
package app.room.event;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.config2.Continuation2;

public final class SuspendContinuation extends Continuation2 {
    public ConfigDao owner;
    public Object result;
    /**
     * Setting the sign bit on resume leaves the low bits intact: a label of 1, for example,
     * becomes 1 | Integer.MIN_VALUE, which is -2147483647.
     */
    public int label;
    public List list;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.K(null, null, this);
    }

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }
}
