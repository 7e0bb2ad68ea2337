package app.inject.retained;

/**
 * A component that provides the activity's retained state.
 */
public interface RetainedProviderContract {
}
