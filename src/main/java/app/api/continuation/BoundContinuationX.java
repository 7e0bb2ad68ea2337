/*
 * Suspended frame for a DomainUseCases polling function. It has the same fields as
 * BoundContinuationJ, but invokeSuspend calls an instance method on owner rather than a static
 * helper, after saving the value and flagging label.
 */
package app.api.continuation;

import app.config2.Continuation2;
import app.event.DomainUseCases;

public final class BoundContinuationX extends Continuation2 {
    public int label;
    public DomainUseCases delegate;
    public Object result;
    public final DomainUseCases owner;

    public BoundContinuationX(DomainUseCases domainUseCases, Continuation2 continuation2) {
        super(continuation2);
        this.owner = domainUseCases;
    }

    @Override // app.config2.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This frame resumes pollUntilActiveLong, not pollUntilActive as in BoundContinuationJ.
        return this.owner.pollUntilActiveLong(this);
    }
}
