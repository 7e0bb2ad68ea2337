/*
 * Holds the state of a suspended withdrawPaymentLocation call on AppUseCases, with L$0 keeping an
 * AppUseCases instance; invokeSuspend stores the resumed value and re-enters
 * withdrawPaymentLocation with null and itself.
 */
package app.continuation;

import app.config2.Continuation2;
import app.usecase.AppUseCases;

public final class RepositoryContinuation extends Continuation2 {
    public AppUseCases L$0;
    public int label;
    public Object result;
    public final AppUseCases this$0;

    public RepositoryContinuation(AppUseCases appUseCases, Continuation2 continuation) {
        super(continuation);
        this.this$0 = appUseCases;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.withdrawPaymentLocation(null, this);
    }
}
