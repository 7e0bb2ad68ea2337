/*
 * Resumes SportsRepository.getFavoriteLiveDelta: invokeSuspend saves the delivered value in
 * result, sets the top bit of state, and calls getFavoriteLiveDelta again with null and itself.
 */
package api;

// Continuation of SportsRepository.getFavoriteLiveDelta.
public final class GetFavoriteLiveDeltaContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetFavoriteLiveDeltaContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the lower bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getFavoriteLiveDelta(null, this);
  }
}
