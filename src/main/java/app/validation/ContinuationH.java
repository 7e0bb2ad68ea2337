/*
 * Resume state for VirtualEventSyncPair.sync, keeping the pair, the resumed value, a label and a
 * sourceValue slot.
 */
package app.validation;

import app.config2.Continuation2;

public final class ContinuationH extends Continuation2 {
    public Object result;
    public int label;
    public final VirtualEventSyncPair pair;
    public Object sourceValue;

    public ContinuationH(VirtualEventSyncPair virtualEventSyncPair, Continuation2 continuation2) {
        super(continuation2);
        this.pair = virtualEventSyncPair;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added: label 1 becomes -2147483647 while its low bits stay 1.
        this.label |= Integer.MIN_VALUE;
        return this.pair.sync(this);
    }
}
