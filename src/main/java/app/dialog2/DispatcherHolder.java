package app.dialog2;

/**
 * HiltDialogFragmentH casts its component to this type to inject PayoutRetailFragment,
 * so the component must implement it.
 */
public interface DispatcherHolder {}
