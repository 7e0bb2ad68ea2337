/*
 * Resumes TicketRemoteDataSource.fetchTicket: invokeSuspend stores the resumed value in result,
 * flags state, then re-enters fetchTicket with null and this continuation.
 */
package api;

// Continuation of TicketRemoteDataSource.fetchTicket.
public final class FetchTicketContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public TicketRemoteDataSource savedTarget;

  public final TicketRemoteDataSource owner;

  public FetchTicketContinuation(final TicketRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // The low bits stay, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.fetchTicket(null, this);
  }
}
