package app.renravik;

/**
 * Marker for the generated component that {@link HiltFragment} casts to on attach.
 */
public interface MenuDialogComponent {
}
