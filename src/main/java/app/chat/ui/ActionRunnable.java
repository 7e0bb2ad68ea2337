/*
 * Wraps one of two controller actions so it can be posted to a Handler or the UI thread. Action 0
 * empties the message list, calls AppConfig.clearSession() and then triggers the activity's back
 * handling when a view is attached. Any other action value ends the reply wait through
 * stopWaiting().
 */
package app.chat.ui;

import config.AppConfig;

import data.DataContainer;


import ui.permission.PermissionCallback;

/**
 * Runs one of the chat session controller's actions.
 *
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final ChatSessionController owner;

    public ActionRunnable(ChatSessionController controller, int action) {
        super();
        this.action = action;
        this.owner = controller;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ChatSessionController controller = this.owner;
                controller.clearMessages();
                ((ConversationController) (DataContainer) controller.model).getClass();
                AppConfig.clearSession();
                PermissionCallback callback = (PermissionCallback) controller.view;
                if (callback != null) {
                    ((app.ui2.ConversationController) callback).activity.onBackPressed();
                }

                return;
            }
            // Action 1, which startWaiting posts as the typing timeout, lands here.
            default:
                this.owner.stopWaiting();
                return;
        }

    }
}
