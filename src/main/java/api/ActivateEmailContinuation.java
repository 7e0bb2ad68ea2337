/*
 * Resumes RegistrationActivation.activateByEmail after a suspension: invokeSuspend stores the
 * delivered value in result, marks state, then calls activateByEmail again with null and this
 * object as its continuation.
 */
package api;

import app.account.usecase.RegistrationActivation;

// Continuation of RegistrationActivation.activateByEmail.
public final class ActivateEmailContinuation
    extends kotlin.coroutines.jvm.internal.ContinuationImpl {

  public Object result;

  public int state;

  public RegistrationActivation savedTarget;

  public final RegistrationActivation owner;

  public ActivateEmailContinuation(final RegistrationActivation owner, final kotlin.coroutines.Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    result = $result;
    // OR keeps the low bits, so a state of 1 becomes 0x80000001.
    state |= 0x80000000;
    return owner.activateByEmail(null, this);
  }
}
