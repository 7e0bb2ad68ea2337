/*
 * Resume state for JalsaNoLocalSource.saveVirtualEvents, holding the source, the last resumed
 * value and a label.
 */
package app.validation;

import app.config2.Continuation2;
import jalsano.repository.JalsaNoLocalSource;

public final class ContinuationU extends Continuation2 {
    public Object result;
    public int label;
    public final JalsaNoLocalSource localSource;

    public ContinuationU(JalsaNoLocalSource jalsaNoLocalSource, Continuation2 continuation2) {
        super(continuation2);
        this.localSource = jalsaNoLocalSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 2 becomes -2147483646 before
        // saveVirtualEvents runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.localSource.saveVirtualEvents(null, this);
    }
}
