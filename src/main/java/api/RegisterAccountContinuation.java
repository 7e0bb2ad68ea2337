package api;

import app.cache.sql.MultiRoleHolder;

// Continuation of MultiRoleHolder.registerAccount.
public final class RegisterAccountContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleHolder savedTarget;

  public final MultiRoleHolder owner;

  public RegisterAccountContinuation(final MultiRoleHolder owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    state |= 0x80000000;
    // The first argument is null; registerAccount is called again with this continuation as the
    // only real input.
    return owner.registerAccount(null, this);
  }
}
