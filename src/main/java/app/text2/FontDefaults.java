package app.text2;

import app.dispatch.CoroutineDispatchers;
import app.dispatch.DispatcherContext;

import app.dispatch.loader.IoDispatcher;

import app.dispatch.scheduling.SchedulerDispatcher;

public abstract class FontDefaults {
    /**
     * Holds IoDispatcher.dispatcher, which is read once when this class initialises.
     */
    public static final DispatcherContext DEFAULT_FONT_FAMILY;

    static {
        // Reads the default dispatcher before the other one is taken.
        SchedulerDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
        DEFAULT_FONT_FAMILY = IoDispatcher.dispatcher;
    }
}
