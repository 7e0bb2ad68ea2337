package app.solrolix;

/**
 * Marker for the generated component that {@link HiltBottomSheetFragment} casts to on attach.
 */
public interface FragmentInjector {
}
