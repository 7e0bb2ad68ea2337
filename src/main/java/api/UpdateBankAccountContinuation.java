/*
 * Resumes MeridianAccountApi.updateBankAccount: invokeSuspend keeps the resumed value in result,
 * marks state, then re-enters updateBankAccount with 0L, null and this continuation.
 */
package api;

// Continuation of MeridianAccountApi.updateBankAccount.
public final class UpdateBankAccountContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public MeridianAccountApi savedTarget;

  public final MeridianAccountApi owner;

  public UpdateBankAccountContinuation(final MeridianAccountApi owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // Only the sign bit changes, so state 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.updateBankAccount(0L, null, this);
  }
}
