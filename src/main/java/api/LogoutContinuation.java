/*
 * Resumes AuthRepository.logout: invokeSuspend saves the delivered value in result, flags state,
 * and calls logout again with this continuation.
 */
package api;

// Continuation of AuthRepository.logout.
public final class LogoutContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public AuthRepository savedTarget;

  public final AuthRepository owner;

  public LogoutContinuation(final AuthRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR leaves the low bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.logout(this);
  }
}
