/*
 * Resumption state for CasinoDataSource.fetchByKind: resuming records the result, sets the label's
 * sign bit, and re-enters fetchByKind with this object; it also declares fields for a data source
 * and a promotion progress model, which this class never writes itself.
 */
package casino;

import app.config2.Continuation2;

import be.evvaria.meridianbet.core.room.model.CasinoPromotionProgressModel;

public final class PromotionProgressContinuation extends Continuation2 {
    public CasinoDataSource stateOwner;
    public int label;
    public final CasinoDataSource owner;
    public CasinoPromotionProgressModel progress;
    public Object result;

    public PromotionProgressContinuation(CasinoDataSource casinoDataSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = casinoDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchByKind(this);
    }
}
