/*
 * Resume state for LoginUseCase.balanceRefresh, with two result slots and two SignInValue slots
 * besides the use case.
 */
package signin;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.usecase.model.SignInValue;

public final class SignInContinuationD extends Continuation2 {
    public Object result;
    public Object result2;
    public SignInValue signInValue;
    public SignInValue signInValue2;
    public final LoginUseCase loginUseCase;
    public int label;

    public SignInContinuationD(LoginUseCase loginUseCase2, Continuation2 continuation2) {
        super(continuation2);
        this.loginUseCase = loginUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into result2; this class never assigns result.
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loginUseCase.balanceRefresh(null, this);
    }
}
