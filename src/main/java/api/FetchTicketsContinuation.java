/*
 * Resumes TicketRemoteDataSource.fetchTickets: invokeSuspend stores the resumed value in result,
 * marks state, then re-enters fetchTickets with this continuation as its only argument.
 */
package api;

// Continuation of TicketRemoteDataSource.fetchTickets.
public final class FetchTicketsContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public TicketRemoteDataSource savedTarget;

  public final TicketRemoteDataSource owner;

  public FetchTicketsContinuation(final TicketRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Only the sign bit is added, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.fetchTickets(this);
  }
}
