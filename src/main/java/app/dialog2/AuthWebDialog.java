package app.dialog2;

/**
 * HiltDialogFragmentF casts its component to this type to inject ChangePasswordDialog,
 * so the component must implement it.
 */
public interface AuthWebDialog {}
