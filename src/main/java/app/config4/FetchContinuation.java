/*
 * Resumable state for InitialConfigLoader.loadInitialConfiguration: invokeSuspend records the
 * incoming result and re-enters that method with this object.
 */
package app.config4;

import app.config2.Continuation2;

public final class FetchContinuation extends Continuation2 {
    public Object value;
    public Object result;
    public int label;

    public final InitialConfigLoader owner;

    public FetchContinuation(InitialConfigLoader initialConfigLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = initialConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInitialConfiguration(this);
    }
}
