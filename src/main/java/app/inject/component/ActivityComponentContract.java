package app.inject.component;

/**
 * A component scoped to one activity.
 */
public interface ActivityComponentContract {
}
