/*
 * Resumes TicketRemoteDataSource.cancelTicket: invokeSuspend keeps the value it is resumed with in
 * result, flags state, and re-enters cancelTicket with null and this continuation.
 */
package api;

// Continuation of TicketRemoteDataSource.cancelTicket.
public final class CancelTicketContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public TicketRemoteDataSource savedTarget;

  public final TicketRemoteDataSource owner;

  public CancelTicketContinuation(final TicketRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Setting the sign bit leaves the low bits intact, so state 2 becomes 0x80000002.
    state |= 0x80000000;
    return owner.cancelTicket(null, this);
  }
}
