/*
 * Re-enters LorvaNorTokenizer.tokenizeCard. invokeSuspend stores the delivered value in result,
 * sets the sign bit of suspendState and calls tokenizeCard again with a null first argument and
 * this object, which can also hold a PostPaymentValue in data.
 */
package app.payment.continuation;

import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue;

import app.config2.Continuation2;

public final class PostPaymentContinuation
    extends Continuation2 {
    public int suspendState;
    public Object result;
    public final LorvaNorTokenizer owner;
    public PostPaymentValue data;

    public PostPaymentContinuation(LorvaNorTokenizer lorvaNorTokenizer,
                                   Continuation2 continuation2) {
        super(continuation2);
        this.owner = lorvaNorTokenizer;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only the sign bit changes; the lower 31 bits of suspendState are kept.
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.tokenizeCard(null, this);
    }
}
