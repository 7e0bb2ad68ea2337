package app.ui.keno;

/**
 * Field-less keno selection event, available as a shared static INSTANCE.
 */
public final class SubmitButtonNoop extends KenoSelectionEvent {
    public static final SubmitButtonNoop INSTANCE = new SubmitButtonNoop();
}
