/*
 * Drives the chat screen from incoming messages and connection states. It tracks whether a reply
 * is awaited, shows and clears a typing indicator, refreshes or empties the message list, and
 * reflects connection state in the footer and the status text. Work that touches views is handed
 * to the activity with runOnUiThread, because Timer tasks run on their own thread. Two pieces of
 * state are shared between methods: awaitingReply and pendingTask link scheduleTimeoutCheck,
 * startWaiting and stopWaiting, while idle and timer hold the agent typing state kept by
 * onMessage. View work is skipped whenever no view is attached.
 */
package app.chat.ui;

import app.api.model.EmptyContent;
import app.api.model.Message2;
import app.api.model.Section2;

import app.message.MessageAdapter;

import app.media.gallery.ClientHolder;
import app.media.gallery.MediaGalleryFragment;

import app.chat.ui2.AttachmentFragment;

import app.options.OptionsFragment;

import config.AppConfig;

import data.DataContainer;

import app.dispatch.BasePresenter;

import app.task.SessionTimerTask;

import app.ui2.ControllerRunnable;

import ui.permission.PermissionCallback;

import android.app.Dialog;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import be.evvaria.meridianbet.R;

import java.util.Timer;

import oracle.cloud.bots.mobile.ui.ConversationActivity;

/**
 * Represents a chat session controller.
 *
 */
 public final class ChatSessionController extends BasePresenter {

    /**
     * Gates the typing indicator in startWaiting and picks the branch in onMessage; when false,
     * typing indicators are dropped and other messages are only appended to the view.
     */
    public boolean attached;
    /**
     * Carries the delayed typing-timeout task; it is null-checked before callbacks are removed.
     */
    public Handler handler;
    /**
     * The most recently posted timeout; it is removed before a new one is posted and again when a
     * reply arrives, so a newer wait replaces an older one.
     */
    public ActionRunnable pendingTask;
    /**
     * Set by scheduleTimeoutCheck; startWaiting shows the indicator only while it is true.
     */
    public boolean awaitingReply;
    /**
     * Starts true; a RESPONDING indicator clears it so later RESPONDING events neither restart the
     * timer nor show the indicator again, and LISTENING or any non-indicator message sets it back.
     */
    public boolean idle = true;
    /**
     * Holds the agent-typing timer; it is cancelled and nulled on LISTENING or a real message, and
     * a fresh Timer is built each time because a cancelled Timer cannot schedule again.
     */
    public Timer timer;
    /** True while the chat screen is in front. */
    public boolean running;
    public boolean enabled;
    /** Whether the conversation starts by itself when the screen opens (the settings' autoStart). */
    public boolean ready;
    /**
     * Controller initialization.
     *
     * @param model data container.
     */
    public ChatSessionController(DataContainer model) {
        // Methods later cast the model to ConversationController, so the container passed here
        // must be one.
        super(model);
    }

    /**
     * Shows the typing text in the header and arms a timeout, but only when a view and model
     * exist, attached and awaitingReply are set, a config exists and typingIndicator is on.
     */
    public final void startWaiting() {
        if ((PermissionCallback) view != null) {
            DataContainer dataContainerModel = (DataContainer) this.model;
            if (dataContainerModel != null && this.attached) {
                ConversationController controller = (ConversationController) dataContainerModel;
                if (AppConfig.getConfig() != null && this.awaitingReply) {
                    ((ConversationController) (DataContainer) this.model).getClass();

                    if (AppConfig.getConfig().typingIndicator) {
                        ((ConversationController) (DataContainer) this.model).getClass();
                        AppConfig.getConfig().getClass();
                        // TextUtils.isEmpty returns true for null, so this check passes whenever
                        // the outer conditions hold.
                        if (TextUtils.isEmpty(null)) {
                            app.ui2.ConversationController screen = (app.ui2.ConversationController) (PermissionCallback) view;
                            ConversationActivity activity = screen.activity;
                            // Refreshes activity.headerFragment from the fragment manager;
                            // findFragmentByTag gives null if no fragment is added under that tag.
                            activity.headerFragment = (OptionsFragment) activity.getSupportFragmentManager().findFragmentByTag("HeaderFragment");
                            // The header text change is posted to the UI thread, because views may
                            // only be changed there.
                            activity.runOnUiThread(new ControllerRunnable(screen, R.string.chat_typing, 0));
                            Handler current = handler;
                            if (current != null) {
                                // Drops any earlier timeout so repeated sends restart the
                                // countdown instead of stacking several.
                                current.removeCallbacks(this.pendingTask);
                            }

                            // Runs stopWaiting() once the configured timeout has passed.
                            ActionRunnable task = this.pendingTask = new ActionRunnable(this, 1);
                            Handler delayed = handler;
                            ((ConversationController) (DataContainer) model).getClass();
                            // typingTimeout is in seconds, so 30 gives a 30000 ms delay;
                            // multiplying by the long literal keeps the product in long
                            // arithmetic.
                            delayed.postDelayed(task, AppConfig.getConfig().typingTimeout * 1000L);
                        }
                    }
                }
            }
        }

    }

    /** Shows the socket's state (1 connecting, 2 connected, 3 not connected); input is enabled only when connected. */
    public final void showBanner(int state) {
        PermissionCallback callback = (PermissionCallback) this.view;
        if (callback != null) {
            app.ui2.ConversationController screen = (app.ui2.ConversationController) callback;
            // Any state other than 2 disables input, so 1 and 3 behave alike here.
            screen.activity.runOnUiThread(() -> screen.setFooterEnabled(state == 2));
            // The same state number goes to showStatus as its status code.
            showStatus(state);
        }
    }

    /** The user sent something: the reply is awaited, with the typing indicator while it lasts. */
    public final void scheduleTimeoutCheck() {
        this.awaitingReply = true;
        // awaitingReply has to be set before this call, since startWaiting shows nothing without
        // it.
        startWaiting();
    }

    /**
     * Empties the conversation list, releasing players and stopping videos first so no media keeps
     * playing for items that are removed.
     */
    public final void clearMessages() {
        PermissionCallback callback = (PermissionCallback) this.view;
        if (callback != null) {
            MediaGalleryFragment homeChatPresenter = ((app.ui2.ConversationController) callback).activity.conversationFragment;
            // Both the fragment and its adapter are needed; without either, nothing is cleared.
            if (homeChatPresenter != null && homeChatPresenter.adapter != null) {
                homeChatPresenter.releasePlayers();
                homeChatPresenter.stopVideos();
                MessageAdapter dataContainer = homeChatPresenter.adapter;
                dataContainer.messages.clear();
                // Makes the list redraw from the data that is now empty.
                dataContainer.notifyDataSetChanged();
            }
        }

    }

    /**
     * Ends the reply wait. With typingIndicator on, it posts ControllerRunnable mode 1 on the UI
     * thread and returns; otherwise it shows the default status. Without a model it does nothing.
     */
    public final void stopWaiting() {
        DataContainer dataContainerModel = (DataContainer) this.model;
        if (dataContainerModel != null) {
            if ((PermissionCallback) view != null) {
                ConversationController controller = (ConversationController) dataContainerModel;
                if (AppConfig.getConfig() != null) {
                    ((ConversationController) (DataContainer) this.model).getClass();
                    AppConfig.getConfig().getClass();
                    ((ConversationController) (DataContainer) this.model).getClass();
                    if (AppConfig.getConfig().typingIndicator) {
                        app.ui2.ConversationController screen = (app.ui2.ConversationController) (PermissionCallback) view;
                        screen.getClass();
                        ControllerRunnable task = new ControllerRunnable(screen, 1);
                        screen.activity.runOnUiThread(task);
                        return;
                    }
                }
            }

            ((ConversationController) (DataContainer) this.model).getClass();
            // Reached when there is no view, no config or the indicator is off; showStatus itself
            // skips when no view is attached.
            this.showStatus(AppConfig.getDefaultStatus());
        }


    }

    /**
     * Closes the footer's progress dialog if there is one, then refreshes the message list.
     */
    public final void dismissDialogs() {
        PermissionCallback callback = (PermissionCallback) this.view;
        if (callback != null) {
            AttachmentFragment attachmentFragment = ((app.ui2.ConversationController) callback).activity.footerFragment;
            if (attachmentFragment != null) {
                Dialog dialog = attachmentFragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            // Runs whenever a view is attached, even when there is no footer or dialog.
            this.updateMessageList();
        }

    }

    /**
     * Routes one incoming message. When attached, typing indicators toggle the agent typing
     * display, while other messages end agent typing, mark messages read and refresh the list.
     * When not attached, only non-indicator messages are added, and only if displayMessages is
     * set. Afterwards, even for a null message, the reply wait is ended once a config exists.
     */
    public final void onMessage(Message2 message2) {

        if ((PermissionCallback) view != null) {
            DataContainer dataContainerModel = (DataContainer) this.model;
            if (dataContainerModel != null) {
                if (message2 != null) {
                    Section2 messageWrapperObject = message2.block;
                    if (this.attached) {
                        if (messageWrapperObject instanceof EmptyContent) {
                            EmptyContent botTypingIndicator = (EmptyContent) messageWrapperObject;
                            String state = botTypingIndicator.state;
                            // Only indicators whose source matches "osvc" (case ignored) are acted
                            // on; the rest are ignored.
                            if (botTypingIndicator.source.equalsIgnoreCase("osvc")) {
                                // Shows the indicator and schedules SessionTimerTask mode 2 after
                                // typingTimeout seconds, for example 10 seconds gives 10000 ms.
                                if (state.equalsIgnoreCase("RESPONDING") && this.idle) {
                                    ((app.ui2.ConversationController) (PermissionCallback) view).setTyping(0, true);
                                    this.idle = false;
                                    Timer scheduled = this.timer = new Timer();
                                    SessionTimerTask task = new SessionTimerTask(this, 2);
                                    ((ConversationController) (DataContainer) model).getClass();
                                    scheduled.schedule(task, AppConfig.getConfig().typingTimeout * 1000L);
                                } else if (state.equalsIgnoreCase("LISTENING")) {
                                    this.idle = true;
                                    Timer current = this.timer;
                                    if (current != null) {
                                        current.cancel();
                                        this.timer = null;
                                    }

                                    ((app.ui2.ConversationController) (PermissionCallback) view).setTyping(0, false);
                                }
                            }
                        } else {
                            // Any non-indicator message ends the agent typing state and cancels
                            // its timer; the indicator view itself is not changed here.
                            if (!this.idle) {
                                Timer current = this.timer;
                                if (current != null) {
                                    current.cancel();
                                    this.timer = null;
                                }

                                this.idle = true;
                            }

                            ((ConversationController) (DataContainer) model).getClass();
                            // Marks the service's cached messages read before the list is redrawn.
                            ConversationController.markMessagesRead();
                            updateMessageList();
                            MediaGalleryFragment mediaPresenter = ((app.ui2.ConversationController) (PermissionCallback) view).activity.conversationFragment;
                            label: {
                                if (mediaPresenter != null) {
                                    // Nothing more is done while do-not-disturb is on.
                                    boolean condition = Build.VERSION.SDK_INT >= 26;
                                    if (condition) {
                                        try {
                                            // Reads the global zen_mode setting on API 26 and
                                            // above; any non-zero value leaves the block. Below
                                            // API 26 the setting is not read.
                                            int zenMode = Settings.Global.getInt(mediaPresenter.requireActivity().getContentResolver(), "zen_mode");
                                            if (zenMode != 0) {
                                                break label;
                                            }
                                        } catch (Settings.SettingNotFoundException exception) {
                                            String tag = mediaPresenter.tag;
                                            if (Log.isLoggable(tag, 6)) {
                                                Log.e(tag, "DND Settings Unavailable", exception);
                                            }
                                            break label;
                                        }
                                    }

                                    BasePresenter mcp = mediaPresenter.presenter;
                                    DataContainer mediaModel = (DataContainer) mcp.model;
                                    if (mediaModel != null && (PermissionCallback) mcp.view != null) {
                                        ClientHolder mediaContainer = (ClientHolder) mediaModel;
                                                                                AppConfig.getConfig();
                                    }
                                }
                            }


                            ((ConversationController) (DataContainer) model).getClass();
                            if (AppConfig.getConfig() != null) {
                                ((ConversationController) (DataContainer) model).getClass();
                                AppConfig.getConfig().getClass();
                            }
                        }
                    } else if (!(messageWrapperObject instanceof EmptyContent)) {
                        ConversationController botDataContainer = (ConversationController) dataContainerModel;
                        if (AppConfig.getConfig().displayMessages) {
                            ((app.ui2.ConversationController) (PermissionCallback) view).addMessage(message2);
                        }
                    }
                }
                ((ConversationController) (DataContainer) model).getClass();
                if (AppConfig.getConfig() != null) {
                    ((ConversationController) (DataContainer) model).getClass();
                    AppConfig.getConfig().getClass();
                    // As in startWaiting, the null check passes, so having a config is enough to
                    // end the wait.
                    if (TextUtils.isEmpty(null)) {
                        stopWaiting();
                        Handler current = this.handler;
                        if (current != null) {
                            // Removing pendingTask keeps the timeout from calling stopWaiting a
                            // second time.
                            current.removeCallbacks(this.pendingTask);
                        }
                    }
                }
            }


        }

    }

    /**
     * Hands the status code to the screen through ControllerRunnable mode 1 on the UI thread;
     * without a view it does nothing.
     */
    public final void showStatus(int status) {
        PermissionCallback permissionCallback = (PermissionCallback) this.view;
        if (permissionCallback != null) {
            app.ui2.ConversationController conversationScreen = (app.ui2.ConversationController) permissionCallback;
            ControllerRunnable task = new ControllerRunnable(conversationScreen, status, 1);
            conversationScreen.activity.runOnUiThread(task);
        }
    }

    public final void updateMessageList() {
         PermissionCallback permissionCallback = (PermissionCallback) this.view;
         if (permissionCallback != null) {
             app.ui2.ConversationController conversationScreen = (app.ui2.ConversationController) permissionCallback;
             ConversationActivity activity = conversationScreen.activity;
             // Refreshes only while conversationFragment is set.
             if (activity.conversationFragment != null) {
                 // The refresh itself, ControllerRunnable mode 0, runs on the UI thread.
                 activity.runOnUiThread(new ControllerRunnable(conversationScreen, 0));
             }
         }
    }
}
