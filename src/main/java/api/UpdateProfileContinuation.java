/*
 * Resumes ApiRepository.updateProfile: invokeSuspend keeps the resumed value in result, sets the
 * top bit of state, and re-enters updateProfile with null and itself.
 */
package api;

import app.cache.sql.ApiRepository;

// Continuation of ApiRepository.updateProfile.
public final class UpdateProfileContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public ApiRepository savedTarget;

  public final ApiRepository owner;

  public UpdateProfileContinuation(final ApiRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Low bits are preserved, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.updateProfile(null, this);
  }
}
