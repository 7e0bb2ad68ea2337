package app.inject.retained;

/**
 * A component that lives as long as its activity's retained state.
 */
public interface RetainedComponentContract {
}
