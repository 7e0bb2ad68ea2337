package app.inject.component;

/**
 * State kept for an activity across configuration changes, created by the retained component.
 */
public final class RetainedState {
}
