/*
 * Resumes AuthRepository.ensureGuestSession: invokeSuspend stores the delivered value in result,
 * marks state, and calls ensureGuestSession again with this continuation.
 */
package api;

// Continuation of AuthRepository.ensureGuestSession.
public final class EnsureGuestSessionContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public final AuthRepository owner;

  public EnsureGuestSessionContinuation(final AuthRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR leaves the low bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.ensureGuestSession(this);
  }
}
