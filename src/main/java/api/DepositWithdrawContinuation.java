/*
 * Resumes PaymentRepository.depositWithdraw: invokeSuspend keeps the delivered value in result,
 * sets the top bit of state, and re-enters depositWithdraw with null, false, false and itself.
 */
package api;

// Continuation of PaymentRepository.depositWithdraw.
public final class DepositWithdrawContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public PaymentRepository savedTarget;

  public final PaymentRepository owner;

  public DepositWithdrawContinuation(final PaymentRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the existing low bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.depositWithdraw(null, false, false, this);
  }
}
