/*
 * Holds the resume state for PaymentLocalDataSource.getPaymentPhoneNumbers. When resumed, it
 * stores the result and calls that method again, passing itself as the continuation.
 */
package app.coroutine;

import app.config2.Continuation2;
import app.continuation.PaymentLocalDataSource;

public final class GetPaymentPhoneNumbersContinuation extends Continuation2{
    public Object result;
    public int label;

    public final PaymentLocalDataSource owner;

    public GetPaymentPhoneNumbersContinuation(PaymentLocalDataSource owner, Continuation2 continuation2){
        super(continuation2);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object result){
        this.result=result;
        // Sets the highest bit of label before re-entering the owner's method, keeping the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return owner.getPaymentPhoneNumbers(null, this);
    }
}
