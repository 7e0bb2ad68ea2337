/*
 * Resumes SportsRepository.getStandardByRegionDelta: invokeSuspend saves the delivered value in
 * result, sets the top bit of state, and calls getStandardByRegionDelta again with null and
 * itself.
 */
package api;

// Continuation of SportsRepository.getStandardByRegionDelta.
public final class GetStandardByRegionDeltaContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetStandardByRegionDeltaContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the low bits, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.getStandardByRegionDelta(null, this);
  }
}
