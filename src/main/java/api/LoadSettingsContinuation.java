/*
 * Resumes GalveBexUseCase.loadSettings: invokeSuspend keeps the resumed value in result, sets the
 * top bit of state, and re-enters loadSettings with this continuation.
 */
package api;

import app.validation.GalveBexUseCase;

// Continuation of GalveBexUseCase.loadSettings.
public final class LoadSettingsContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public GalveBexUseCase savedTarget;

  public final GalveBexUseCase owner;

  public LoadSettingsContinuation(final GalveBexUseCase owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Low bits are preserved, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.loadSettings(this);
  }
}
