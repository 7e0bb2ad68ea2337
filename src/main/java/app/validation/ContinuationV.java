/*
 * Resume state for JalsaNoLocalSource.saveGalveBexResults, made up of the source, the resumed
 * value and a label.
 */
package app.validation;

import app.config2.Continuation2;
import jalsano.repository.JalsaNoLocalSource;

public final class ContinuationV extends Continuation2 {
    public Object result;
    public int label;
    public final JalsaNoLocalSource localSource;

    public ContinuationV(JalsaNoLocalSource jalsaNoLocalSource, Continuation2 continuation2) {
        super(continuation2);
        this.localSource = jalsaNoLocalSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label gains the sign bit and keeps the rest, so 1 becomes -2147483647;
        // saveGalveBexResults is then called with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.localSource.saveGalveBexResults(null, this);
    }
}
