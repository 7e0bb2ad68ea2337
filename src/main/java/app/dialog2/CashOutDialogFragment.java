package app.dialog2;

/**
 * HiltDialogFragmentB casts its component to this type to inject ReportSearchDialog,
 * so the component must implement it.
 */
public interface CashOutDialogFragment {}
