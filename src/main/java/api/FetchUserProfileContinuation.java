/*
 * Resumes ApiRepository.fetchUserProfile: invokeSuspend keeps the resumed value in result, flags
 * state, and re-enters fetchUserProfile with this object as its continuation.
 */
package api;

import app.cache.sql.ApiRepository;

// Continuation of ApiRepository.fetchUserProfile.
public final class FetchUserProfileContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public ApiRepository savedTarget;

  public final ApiRepository owner;

  public FetchUserProfileContinuation(final ApiRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The low bits survive, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.fetchUserProfile(this);
  }
}
