package app.dialog;

/**
 * BaseHiltFragment casts its component to this type to inject AccountVerificationDialog, so the
 * component must implement it.
 */
public interface BaseFragment2_GeneratedInjector {}
