/*
 * Resumes CasinoApiService.fetchCasinoGamesBySectionAndPage after a suspension: invokeSuspend
 * stores the delivered value in result, flags state, then calls fetchCasinoGamesBySectionAndPage
 * again with null and itself.
 */
package api;

// Continuation of CasinoApiService.fetchCasinoGamesBySectionAndPage.
public final class FetchCasinoGamesBySectionAndPageContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public CasinoApiService savedTarget;

  public final CasinoApiService owner;

  public FetchCasinoGamesBySectionAndPageContinuation(final CasinoApiService owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the lower bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.fetchCasinoGamesBySectionAndPage(null, this);
  }
}
