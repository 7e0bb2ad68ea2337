package app.dialog2;

/**
 * HiltDialogFragmentI casts its component to this type to inject ChangeEmailFragment,
 * so the component must implement it.
 */
public interface LimitConfigurationDaoImpl {}
