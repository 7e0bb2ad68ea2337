/*
 * Re-enters BankAccountUseCase.processBankAccount. invokeSuspend stores the delivered value in
 * result, sets the sign bit of suspendState and calls processBankAccount again with a null first
 * argument and this object, which can also hold one value in data.
 */
package app.banking.continuation;

import app.config2.Continuation2;

public final class NullArgOperationContinuation
    extends Continuation2 {
    public int suspendState;
    public Object result;
    public final BankAccountUseCase owner;
    public BankAccountUseCase rep;
    public Object data;

    public NullArgOperationContinuation(BankAccountUseCase bankAccountUseCase,
                                        Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes; the lower 31 bits of suspendState are kept.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.processBankAccount(null, this);
    }
}
