/*
 * Resumes MeridianAccountApi.fetchTranslations: invokeSuspend records the delivered value in
 * result, sets the top bit of state, and calls fetchTranslations again with this continuation.
 */
package api;

// Continuation of MeridianAccountApi.fetchTranslations.
public final class FetchTranslationsContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MeridianAccountApi savedTarget;

  public final MeridianAccountApi owner;

  public FetchTranslationsContinuation(final MeridianAccountApi owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the low bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.fetchTranslations(this);
  }
}
