package api;

import app.cache.sql.MultiRoleHolder;

// Continuation of MultiRoleHolder.activateEmail.
public final class ActivateEmailContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleHolder savedTarget;

  public final MultiRoleHolder owner;

  public ActivateEmailContinuation(final MultiRoleHolder owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Bit 31 is switched on while bits 0 to 30 stay as they were.
    state |= 0x80000000;
    return owner.activateEmail(null, this);
  }
}
