package app.fastregister;

/**
 * HiltFragmentWithListener casts its component to this type to inject FastRegisterDialog,
 * so the component must implement it.
 */
public interface BottomPaddingViewHolder {}
