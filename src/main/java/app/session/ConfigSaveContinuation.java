package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for ConfigManager.save(...)
public final class ConfigSaveContinuation extends ContinuationImpl {

    public final ConfigManager saver;
    public int label;
    public Object result;

    public ConfigSaveContinuation(ConfigManager saver, ContinuationImpl completion) {
        super(completion);
        this.saver = saver;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;

        // Marks the call as a resumption of the suspended function.
        label |= Integer.MIN_VALUE;

        // Resumes save through this continuation. The two leading arguments are null on every
        // resumption.
        return saver.save( null
            , null
            , this
        );
    }
}
