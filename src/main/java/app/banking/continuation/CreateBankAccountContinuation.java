/*
 * Re-enters BankAccountUseCase.saveBankAccount. invokeSuspend stores the delivered value in
 * result, flags suspendState and calls saveBankAccount again with a null first argument and this
 * object. Its public fields, including lastResult, array and model, remain readable by the owner
 * between calls.
 */
package app.banking.continuation;

import be.evvaria.meridianbet.core.room.model.BankAccountModel;
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue;

import app.config2.Continuation2;

public final class CreateBankAccountContinuation
    extends Continuation2 {
    public Object lastResult;
    public int suspendState;
    public Object result;
    public final BankAccountUseCase owner;
    public BankAccountUseCase rep;
    public CreateBankAccountValue array;
    public BankAccountModel model;

    public CreateBankAccountContinuation(BankAccountUseCase bankAccountUseCase,
                                         Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit is set; any state number in the lower 31 bits is kept.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.saveBankAccount(null, this);
    }
}
