/*
 * Resumes ApiRepository.updatePauseLimit: invokeSuspend records the delivered value in result,
 * marks state, then calls updatePauseLimit again with null and this object.
 */
package api;

import app.cache.sql.ApiRepository;

// Continuation of ApiRepository.updatePauseLimit.
public final class UpdatePauseLimitContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public ApiRepository savedTarget;

  public final ApiRepository owner;

  public UpdatePauseLimitContinuation(final ApiRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR adds only the sign bit, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.updatePauseLimit(null, this);
  }
}
