/*
 * Resumes MultiRoleHolder.updateContact: invokeSuspend saves the delivered value in result, sets
 * the top bit of state, and calls updateContact again with two nulls and itself.
 */
package api;

import app.cache.sql.MultiRoleHolder;

// Continuation of MultiRoleHolder.updateContact.
public final class UpdateContactContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleHolder savedTarget;

  public final MultiRoleHolder owner;

  public UpdateContactContinuation(final MultiRoleHolder owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR preserves the lower bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.updateContact(null, null, this);
  }
}
