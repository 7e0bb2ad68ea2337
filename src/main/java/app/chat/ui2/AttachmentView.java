/*
 * Attachment footer view contract; it adds nothing beyond PermissionCallback.
 */
package app.chat.ui2;

import ui.permission.PermissionCallback;

public interface AttachmentView extends PermissionCallback {}
