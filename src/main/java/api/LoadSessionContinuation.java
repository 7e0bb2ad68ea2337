/*
 * Resumes MultiRoleHolder.loadSession: invokeSuspend records the delivered value in result, marks
 * state, then calls loadSession again with this continuation as its argument.
 */
package api;

import app.cache.sql.MultiRoleHolder;

// Continuation of MultiRoleHolder.loadSession.
public final class LoadSessionContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleHolder savedTarget;

  public final MultiRoleHolder owner;

  public LoadSessionContinuation(final MultiRoleHolder owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR adds only the sign bit, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.loadSession(this);
  }
}
