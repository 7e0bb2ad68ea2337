/*
 * Re-enters BankAccountQueryUseCase.getAllBankAccounts. invokeSuspend stores the delivered value
 * in result, sets the sign bit of suspendState and calls getAllBankAccounts again, passing only
 * this object.
 */
package app.banking.continuation;

import app.config2.Continuation2;

public final class PlainOperationContinuation
    extends Continuation2 {
    public int suspendState;
    public Object result;
    public final BankAccountQueryUseCase owner;
    public BankAccountQueryUseCase rep;

    public PlainOperationContinuation(BankAccountQueryUseCase bankAccountQueryUseCase,
                                      Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountQueryUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes; the lower 31 bits of suspendState are kept.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.getAllBankAccounts(this);
    }
}
