/*
 * Resumes PaymentRepository.depositWithdrawV2: invokeSuspend saves the resumed value in result,
 * flags state, then calls depositWithdrawV2 again with null and this object.
 */
package api;

// Continuation of PaymentRepository.depositWithdrawV2.
public final class DepositWithdrawV2Continuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public PaymentRepository savedTarget;

  public final PaymentRepository owner;

  public DepositWithdrawV2Continuation(final PaymentRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Setting the sign bit keeps the low bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.depositWithdrawV2(null, this);
  }
}
