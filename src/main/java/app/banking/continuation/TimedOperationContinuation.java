/*
 * Re-enters BankAccountQueryUseCase.getAccountsByBankId. invokeSuspend stores the delivered value
 * in result, sets the sign bit of suspendState and calls getAccountsByBankId again with this
 * object.
 */
package app.banking.continuation;

import app.config2.Continuation2;

public final class TimedOperationContinuation
    extends Continuation2 {
    public int suspendState;
    public Object result;
    public final BankAccountQueryUseCase owner;
    public BankAccountQueryUseCase rep;

    public TimedOperationContinuation(BankAccountQueryUseCase bankAccountQueryUseCase,
                                      Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountQueryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.suspendState |= Integer.MIN_VALUE;
        // The id argument is the literal 0L here, not a value carried in this object.
        return this.owner.getAccountsByBankId(0L, this);
    }
}
