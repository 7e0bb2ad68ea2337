/*
 * Resumable state for RegistrationConfigLoader.loadRegistrationConfiguration: invokeSuspend keeps
 * the incoming result and re-enters that method with this object.
 */
package app.config4;

import app.config2.Continuation2;

public final class ReadContinuation extends Continuation2 {
    public Object result;
    public Object value;
    public int label;

    public final RegistrationConfigLoader owner;

    public ReadContinuation(RegistrationConfigLoader registrationConfigLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = registrationConfigLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; a label of 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadRegistrationConfiguration(this);
    }
}
