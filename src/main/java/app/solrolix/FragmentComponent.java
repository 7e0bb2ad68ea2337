package app.solrolix;

/**
 * Marker for the generated component that {@link HiltBaseActivity} casts to on attach.
 */
public interface FragmentComponent {
}
