/*
 * Resumes AuthRepository.requestOtpCode: invokeSuspend keeps the resumed value in result, flags
 * state, and re-enters requestOtpCode with null and this continuation.
 */
package api;

// Continuation of AuthRepository.requestOtpCode.
public final class RequestOtpCodeContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public final AuthRepository owner;

  public RequestOtpCodeContinuation(final AuthRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The low bits survive, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.requestOtpCode(null, this);
  }
}
