/*
 * Resumes ApiRepository.updateFirebaseToken: invokeSuspend stores the resumed value in result,
 * flags state, and re-enters updateFirebaseToken with null and this continuation as arguments.
 */
package api;

import app.cache.sql.ApiRepository;

// Continuation of ApiRepository.updateFirebaseToken.
public final class UpdateFirebaseTokenContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public ApiRepository savedTarget;

  public final ApiRepository owner;

  public UpdateFirebaseTokenContinuation(final ApiRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The low bits stay, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.updateFirebaseToken(null, this);
  }
}
