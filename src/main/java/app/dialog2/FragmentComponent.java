package app.dialog2;

/**
 * HiltDialogFragmentE casts its component to this type to inject ReportDialog,
 * so the component must implement it.
 */
public interface FragmentComponent {}
