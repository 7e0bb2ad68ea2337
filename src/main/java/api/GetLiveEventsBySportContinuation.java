/*
 * Resumes SportsRepository.getLiveEventsBySport: invokeSuspend records the delivered value in
 * result, marks state, then calls getLiveEventsBySport again with null and this object.
 */
package api;

// Continuation of SportsRepository.getLiveEventsBySport.
public final class GetLiveEventsBySportContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetLiveEventsBySportContinuation(final SportsRepository owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR adds only the sign bit, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.getLiveEventsBySport(null, this);
  }
}
