/*
 * Resume state for SignInUseCase.signIn, keeping the use case plus the intermediate, result,
 * sourceValue and label fields.
 */
package signin;

import app.config2.Continuation2;

public final class SignInContinuationB extends Continuation2 {
    public Object intermediate;
    public Object result;
    public final SignInUseCase signInUseCase;
    public int label;
    public Object sourceValue;

    public SignInContinuationB(SignInUseCase signInUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.signInUseCase = signInUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label keeps its low bits under the added sign bit, so 1 becomes -2147483647, before
        // signIn is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.signInUseCase.signIn(null, this);
    }
}
