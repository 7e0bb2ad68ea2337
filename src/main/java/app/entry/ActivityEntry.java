package app.entry;

/**
 * The activity component, as an entry point of the activity.
 */
public interface ActivityEntry {
}
