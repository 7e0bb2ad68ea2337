package api;

import app.cache.sql.MultiRoleHolder;

// Continuation of MultiRoleHolder.loadSettings.
public final class LoadSettingsContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MultiRoleHolder savedTarget;

  public final MultiRoleHolder owner;

  public LoadSettingsContinuation(final MultiRoleHolder owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    state |= 0x80000000;
    // loadSettings takes only the continuation; result and state are what this object hands back.
    return owner.loadSettings(this);
  }
}
