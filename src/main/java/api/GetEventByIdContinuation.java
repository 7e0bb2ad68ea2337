package api;

// Continuation of SportsRepository.getEventById.
public final class GetEventByIdContinuation
    extends Xd.c_2 {

  public Object result;

  public int state;

  public SportsRepository savedTarget;

  public final SportsRepository owner;

  public GetEventByIdContinuation(final SportsRepository owner, final Xd.c_2 $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The sign bit is set on top of the current state; 3 becomes 0x80000003.
    state |= 0x80000000;
    return owner.getEventById(null, this);
  }
}
