/*
 * Resumes MultiRoleTask.postPayload: invokeSuspend stores the resumed value in result, marks
 * state, then re-enters postPayload with null and this continuation.
 */
package api;

import app.cache.sql.MultiRoleTask;

// Continuation of MultiRoleTask.postPayload.
public final class PostPayloadContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleTask savedTarget;

  public final MultiRoleTask owner;

  public PostPayloadContinuation(final MultiRoleTask owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Only the sign bit is set, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.postPayload(null, this);
  }
}
