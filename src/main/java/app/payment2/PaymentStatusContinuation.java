/*
 * Coroutine continuation for PaymentLocalDataSource.getMonriCards, holding only the resumed result
 * and the label that tracks progress.
 */
package app.payment2;

import app.continuation.PaymentLocalDataSource;

public final class PaymentStatusContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentLocalDataSource this$0;

    public PaymentStatusContinuation(PaymentLocalDataSource confirmationViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = confirmationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passing this object lets getMonriCards continue from the saved label and result; its
        // return value goes straight back.
        return this.this$0.getMonriCards(null, this);
    }
}
