/*
 * Continuation that keeps the state of a suspended BankAccountMapLambda.load call; on resumption
 * it records the value, sets the sign bit of label and calls load again with itself as the
 * continuation.
 */
package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for BankAccountMapLambda.load(...)
public final class ConfigLoadContinuation extends ContinuationImpl {

    /**
     * Object whose load is re-entered on every resumption; fixed at construction.
     */
    public final BankAccountMapLambda fetcher;
    public int label;
    public Object result;
    public BankAccountMapLambda owner;

    public ConfigLoadContinuation(
            BankAccountMapLambda fetcher, ContinuationImpl completion
    ) {
        super(completion);

        this.fetcher = fetcher;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {

        // Saved on this object before load is re-entered with it.
        this.result = result;

        // Marks the call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;

        return fetcher.load(this);
    }
}
