package app.dialog2;

/**
 * HiltDialogFragmentD casts its component to this type to inject CasinoPromotionsDialog,
 * so the component must implement it.
 */
public interface HeaderResultAdapter {}
