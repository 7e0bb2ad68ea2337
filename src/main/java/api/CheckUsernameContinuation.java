/*
 * Resumes MultiRoleHolder.checkUsername: invokeSuspend saves the resumed value in result, sets the
 * top bit of state, and calls checkUsername again passing null and itself.
 */
package api;

import app.cache.sql.MultiRoleHolder;

// Continuation of MultiRoleHolder.checkUsername.
public final class CheckUsernameContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleHolder savedTarget;

  public final MultiRoleHolder owner;

  public CheckUsernameContinuation(final MultiRoleHolder owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR with the sign bit keeps the lower bits, so state 1 turns into 0x80000001.
    state |= 0x80000000;
    return owner.checkUsername(null, this);
  }
}
