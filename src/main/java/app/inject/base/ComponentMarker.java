package app.inject.base;

/**
 * Marks a component of the app's graph.
 */
public interface ComponentMarker {
}
