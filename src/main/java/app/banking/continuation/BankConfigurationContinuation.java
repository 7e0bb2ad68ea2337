/*
 * Re-enters BankAccountUseCase.canAddBankAccount. invokeSuspend stores the delivered value in
 * result, flags suspendState and calls canAddBankAccount again, passing this object, whose public
 * fields the owner and the repeated call share.
 */
package app.banking.continuation;

import be.evvaria.meridianbet.core.room.model.BankConfigurationModel;

import app.config2.Continuation2;

public final class BankConfigurationContinuation
    extends Continuation2 {
    public int suspendState;
    public Object result;
    public final BankAccountUseCase owner;
    public BankAccountUseCase rep;
    public BankConfigurationModel data;

    public BankConfigurationContinuation(BankAccountUseCase bankAccountUseCase,
                                         Continuation2 continuation2) {
        super(continuation2);
        this.owner = bankAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so the lower 31 bits of suspendState
        // survive unchanged.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.canAddBankAccount(this);
    }
}
