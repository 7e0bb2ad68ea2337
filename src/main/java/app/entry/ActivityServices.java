package app.entry;

/**
 * The activity component, as the source of its views' components.
 */
public interface ActivityServices {
}
