/*
 * Resumes TicketRemoteDataSource.fetchTicketStatus: invokeSuspend keeps the resumed value in
 * result, sets the top bit of state, and re-enters fetchTicketStatus with null and itself.
 */
package api;

// Continuation of TicketRemoteDataSource.fetchTicketStatus.
public final class FetchTicketStatusContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public TicketRemoteDataSource savedTarget;

  public final TicketRemoteDataSource owner;

  public FetchTicketStatusContinuation(final TicketRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Setting the sign bit keeps the low bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.fetchTicketStatus(null, this);
  }
}
