/*
 * Re-enters BankAccountUseCase.deleteStaleAccounts. invokeSuspend stores the delivered value in
 * result, sets the sign bit of suspendState and calls deleteStaleAccounts again with two null
 * arguments and this object, whose items and iterator fields can hold a list and a position in it.
 */
package app.banking.continuation;

import java.util.Iterator;
import java.util.List;

import app.config2.Continuation2;

public final class IterativeOperationContinuation
    extends Continuation2 {
    public int suspendState;
    public Object result;
    public final BankAccountUseCase owner;
    public BankAccountUseCase rep;
    public List items;
    public Iterator iterator;

    public IterativeOperationContinuation(BankAccountUseCase bankAccountUseCase,
                                          Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes; the lower 31 bits of suspendState are kept.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.deleteStaleAccounts(null, null, this);
    }
}
