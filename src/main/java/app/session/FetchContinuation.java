package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for AudioPlayer.fetch(...)
public final class FetchContinuation extends ContinuationImpl {

    /**
     * Shared with fetch: it reads label, state, result and caller to continue where the last
     * suspension left off.
     */
    public final AudioPlayer owner;
    public int label;
    public Object state;
    public Object result;
    public xf.a_2 caller;

    public FetchContinuation(
            AudioPlayer owner,
            ContinuationImpl completion
    ) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(
            Object result
    ) {

        this.result = result;

        // Marks the call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;

        // Re-enters fetch with this object, so the call continues from the saved label instead of
        // starting over.
        return owner.fetch(this);
    }
}
