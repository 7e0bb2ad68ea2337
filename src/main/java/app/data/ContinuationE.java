/*
 * Resume frame for AccessLimitManager.emitLimitState: invokeSuspend keeps the incoming value in
 * result, flags state and hands itself back to that method.
 */
package app.data;

import app.config2.Continuation2;

import app.limit.AccessLimitManager;

public final class ContinuationE extends Continuation2 {

    public int state;

    public Object result;

    public final AccessLimitManager manager;

    public ContinuationE(AccessLimitManager accessLimitManager, Continuation2 continuation2) {
        super(continuation2);
        this.manager = accessLimitManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit, so state 1 becomes -2147483647 and the low 31 bits survive.
        this.state |= Integer.MIN_VALUE;
        return this.manager.emitLimitState(this);
    }
}
