package app.dialog2;

/**
 * HiltDialogFragmentC casts its component to this type to inject BankAccountsDialogFragment,
 * so the component must implement it.
 */
public interface ChatController {}
