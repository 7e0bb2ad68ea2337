/*
 * Resume frame for StateMachine.resume: invokeSuspend stores the incoming value and re-enters
 * resume with itself; spilledMachine is not touched here.
 */
package app.state;

import app.config2.Continuation2;

public final class StateMachineContinuation extends Continuation2 {

    public StateMachine spilledMachine;

    public Object result;

    public int label;

    public final StateMachine machine;

    public StateMachineContinuation(StateMachine machine, Continuation2 continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets only the sign bit of label, so 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.machine.resume(this);
    }
}
