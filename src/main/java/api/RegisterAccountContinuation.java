/*
 * Resumes RegistrationRemoteDataSource.registerAccount after a suspension: invokeSuspend records
 * the delivered value in result, sets the top bit of state, and calls registerAccount again with
 * null and itself.
 */
package api;


// Continuation of RegistrationRemoteDataSource.registerAccount.
public final class RegisterAccountContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public RegistrationRemoteDataSource savedTarget;

  public final RegistrationRemoteDataSource owner;

  public RegisterAccountContinuation(final RegistrationRemoteDataSource owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the lower bits, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.registerAccount(null, this);
  }
}
