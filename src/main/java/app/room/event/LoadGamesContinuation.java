package app.room.event;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of the game-loading suspend call across a suspension: the resume label, the DAO
 * and the list built so far.
 */
public final class LoadGamesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MiscDao dao;
    public List list;

    public LoadGamesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Stores the resume value, flags the resumed state and re-enters the suspend function.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return com.bumptech.glide.f_2.D(null, null, this);
    }
}
