package app.coroutine2;

import casino.recent.CasinoActions;

public final class StepContinuation extends Xd.c_2 {
    
    public final CasinoActions owner;
    public Object result;
    public int label;
    public StepContinuation(CasinoActions owner, Xd.c_2 continuation) {
        super(continuation);
        this.owner=owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the low bits intact, then re-enters
        // setPromotionProgressReport with this same object.
        label |= Integer.MIN_VALUE;
        return owner.setPromotionProgressReport(null, this);
    }
}
