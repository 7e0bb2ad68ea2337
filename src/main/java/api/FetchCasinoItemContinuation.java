/*
 * Resumes CasinoService.fetchCasinoItem: invokeSuspend keeps the resumed value in result, marks
 * state, and re-enters fetchCasinoItem with null and this continuation.
 */
package api;

// Continuation of CasinoService.fetchCasinoItem.
public final class FetchCasinoItemContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public CasinoService savedTarget;

  public final CasinoService owner;

  public FetchCasinoItemContinuation(final CasinoService owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Only the sign bit changes, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.fetchCasinoItem(null, this);
  }
}
