/*
 * Empty interface that declares no methods.
 */
package ui.permission;

public interface PermissionCallback {
}
