package app.sheet;

/**
 * Marker for the generated component that {@link HiltFragment} casts to on attach.
 */
public interface GeneratedComponentOwner {
}
