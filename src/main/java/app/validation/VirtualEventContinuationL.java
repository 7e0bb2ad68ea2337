/*
 * Resume state for NextLucky6EventUseCase.getNextEvent, with public eventModel and sourceValue
 * slots that this class never assigns.
 */
package app.validation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;

public final class VirtualEventContinuationL extends Continuation2 {
    public VirtualEventModel eventModel;
    public Object result;
    public int label;
    public Object sourceValue;
    public final NextLucky6EventUseCase useCase;

    public VirtualEventContinuationL(NextLucky6EventUseCase nextLucky6EventUseCase, Continuation2 continuation2) {
        super(continuation2);
        this.useCase = nextLucky6EventUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label turns 2 into -2147483646 and keeps the low bits;
        // getNextEvent then gets null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.getNextEvent(null, this);
    }
}
