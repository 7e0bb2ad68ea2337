/*
 * Resumes PaymentRepository.getWithdrawLocation: invokeSuspend stores the resumed value in result,
 * flags state, and re-enters getWithdrawLocation with null and this continuation.
 */
package api;

// Continuation of PaymentRepository.getWithdrawLocation.
public final class GetWithdrawLocationContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public PaymentRepository savedTarget;

  public final PaymentRepository owner;

  public GetWithdrawLocationContinuation(final PaymentRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The low bits stay, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getWithdrawLocation(null, this);
  }
}
