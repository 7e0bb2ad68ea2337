package app.webdialog;

/**
 * Marker for the generated component that {@link HiltFragmentBase} casts to on attach.
 */
public interface FragmentComponent {
}
