/*
 * Resumes PaymentRepository.getMonriPaymentStatus: invokeSuspend saves the delivered value in
 * result, flags state, and calls getMonriPaymentStatus again with three nulls and this
 * continuation.
 */
package api;

// Continuation of PaymentRepository.getMonriPaymentStatus.
public final class GetMonriPaymentStatusContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public PaymentRepository savedTarget;

  public final PaymentRepository owner;

  public GetMonriPaymentStatusContinuation(final PaymentRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR leaves the lower bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.getMonriPaymentStatus(null, null, null, this);
  }
}
