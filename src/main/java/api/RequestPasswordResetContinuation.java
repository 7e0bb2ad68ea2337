/*
 * Resumes MultiRoleHolder.requestPasswordReset after a suspension: invokeSuspend saves the
 * delivered value in result, marks state, then calls requestPasswordReset again with null and this
 * object.
 */
package api;

import app.cache.sql.MultiRoleHolder;

// Continuation of MultiRoleHolder.requestPasswordReset.
public final class RequestPasswordResetContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleHolder savedTarget;

  public final MultiRoleHolder owner;

  public RequestPasswordResetContinuation(final MultiRoleHolder owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR adds the sign bit only, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.requestPasswordReset(null, this);
  }
}
