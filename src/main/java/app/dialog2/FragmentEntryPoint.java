/*
 * Empty marker interface in this package; it declares no methods.
 */
package app.dialog2;

public interface FragmentEntryPoint {}
