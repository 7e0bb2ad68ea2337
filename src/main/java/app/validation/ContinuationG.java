/*
 * Resume state for DomainUseCases.runTask; sourceUseCase is a public slot that this class never
 * sets.
 */
package app.validation;

import app.config2.Continuation2;
import app.event.DomainUseCases;

public final class ContinuationG extends Continuation2 {
    public DomainUseCases sourceUseCase;
    public Object result;
    public int label;
    public final DomainUseCases domainUseCases;

    public ContinuationG(DomainUseCases domainUseCases2, Continuation2 continuation2) {
        super(continuation2);
        this.domainUseCases = domainUseCases2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After the resumed value is stored, the sign bit is ORed into label, so 1 reads
        // -2147483647, and runTask is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.domainUseCases.runTask(this);
    }
}
