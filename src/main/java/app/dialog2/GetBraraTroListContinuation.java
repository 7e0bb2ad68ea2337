package app.dialog2;

/**
 * HiltDialogFragmentG casts its component to this type to inject MyAccountDialogFragment,
 * so the component must implement it.
 */
public interface GetBraraTroListContinuation {}
