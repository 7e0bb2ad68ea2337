package app.inject.retained;

/**
 * A component that creates the activity's view-model component.
 */
public interface ActivityCreatorContract {
}
