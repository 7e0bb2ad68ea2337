/*
 * Suspended frame for PeriodicFetcher.run. invokeSuspend stores the incoming value in result, sets
 * the top bit of label, and calls run again on owner, passing this frame.
 */
package app.api.continuation;

import app.config2.Continuation2;

public final class BoundContinuationA extends Continuation2 {
    public int label;
    public PeriodicFetcher delegate;
    public Object result;
    public final PeriodicFetcher owner;

    public BoundContinuationA(PeriodicFetcher periodicFetcher, Continuation2 continuation2) {
        super(continuation2);
        this.owner = periodicFetcher;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
