/*
 * Resumes AuthRepository.signIn: invokeSuspend records the delivered value in result, flags state,
 * and calls signIn again with null and this continuation.
 */
package api;

// Continuation of AuthRepository.signIn.
public final class SignInContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public final AuthRepository owner;

  public SignInContinuation(final AuthRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the low bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.signIn(null, this);
  }
}
