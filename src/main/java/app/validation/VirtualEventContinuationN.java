/*
 * Resume state for JalsaNoLocalSource.getNextEvent, keeping the source, a VirtualEventModel slot,
 * the resumed value and a label.
 */
package app.validation;

import app.config2.Continuation2;
import be.evvaria.meridianbet.core.room.model.VirtualEventModel;
import jalsano.repository.JalsaNoLocalSource;

public final class VirtualEventContinuationN extends Continuation2 {
    public VirtualEventModel eventModel;
    public Object result;
    public int label;
    public final JalsaNoLocalSource localSource;

    public VirtualEventContinuationN(JalsaNoLocalSource jalsaNoLocalSource, Continuation2 continuation2) {
        super(continuation2);
        this.localSource = jalsaNoLocalSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR adds only the sign bit, so a label of 1 reads -2147483647 when getNextEvent is
        // called again.
        this.label |= Integer.MIN_VALUE;
        return this.localSource.getNextEvent(null, this);
    }
}
