/*
 * Presenter behind the attachment footer: it sends typed text as Choice objects through AppConfig
 * and shows send errors through the navigator's ConversationController. It also dismisses the
 * fragment's progress dialog and switches the footer into voice input. The fragment sets view,
 * sessionConfig and navigator, passes a ChatContext to the constructor, and clears view and model
 * in onDestroyView.
 */
package app.chat.ui2;

import app.api.model.Choice;
import app.api.model.Message2;
import app.api.model.ToggleSection;
import app.chat.ui.ChatSessionController;
import config.AppConfig;
import app.dispatch.BasePresenter;
import data.DataContainer;
import app.room.converters.AppSettings;
import app.ui2.ConversationController;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class AttachmentPresenter extends BasePresenter {
    public AppSettings sessionConfig;
    /**
     * Set by the fragment's onStart; showSendError reads its view and its running flag.
     */
    public ChatSessionController navigator;
    /** The voice input in progress; null while there is none. */
    public VoiceState voiceState;

    /** Whether the voice input is listening. */
    public static final class VoiceState {
        public boolean active;
    }

    /**
     * An empty or null match builds a one-argument Choice; otherwise the Choice carries the match
     * too. The choice is sent only while a model is attached, but the input field is cleared
     * either way.
     */
    public final void sendText(String inputStr, String match) {
        ChatContext chatContext;
        if (TextUtils.isEmpty(match)) {
            Choice choice = new Choice(inputStr);
            chatContext = (ChatContext) this.model;
            if (chatContext != null) {
                AppConfig.send(choice);
            }
        } else {
            Choice choice = new Choice(inputStr, match);
            chatContext = (ChatContext) this.model;
            if (chatContext != null) {
                AppConfig.send(choice);
            }
        }

        ((AttachmentFragment) this.view).inputField.setText(null);
    }

    /**
     * Skipped entirely when no view is attached. When the navigator is not running and
     * notifications are enabled, the message becomes a notification; otherwise a short snackbar
     * shows the ToggleSection key from message.block. The fragment's progress dialog is dismissed
     * afterwards, if one exists.
     */
    public final void showSendError(Message2 message) {
        Dialog progressDialog;
        if (this.view != null) {
            if (this.navigator != null && this.navigator.view != null) {
                if (!(this.navigator).running) {
                    if (AppConfig.getSettings().notificationsEnabled) {
                        ((ConversationController) this.navigator.view).showNotification(message);
                    } else {
                        ConversationController controller = (ConversationController) this.navigator.view;
                        Snackbar snackbar = Snackbar.make(controller.activity.findViewById(android.R.id.content), ((ToggleSection) message.block).key, -1);
                        snackbar.show();
                    }
                } else {
                    ConversationController controller = (ConversationController) this.navigator.view;
                    Snackbar snackbar = Snackbar.make(controller.activity.findViewById(android.R.id.content), ((ToggleSection) message.block).key, -1);
                    snackbar.show();
                }
            }

            AttachmentFragment fragment = (AttachmentFragment) this.view;
            if (fragment != null) {
                progressDialog = fragment.progressDialog;
            } else {
                progressDialog = null;
            }

            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Does nothing without a model. When speech is disabled, it only logs an error at Log.ERROR
     * level (6) under tag "Bots".
     */
    public final void checkSpeechFlag() {
        ChatContext chatContext = (ChatContext) this.model;
        if (chatContext != null) {
            if (AppConfig.isSpeechDisabled()) {
                if (Log.isLoggable("Bots", 6)) {
                    Log.e("Bots", "Speech feature flag is not enabled!");
                }
            } else {
                // Passes the name of the current method
                AppConfig.invokeSpeech(com.bumptech.glide.c_2.m()[0].getMethodName());
            }
        }
    }

    /**
     * Hides the mic and shows the close button and speech panel before checking the speech flag,
     * so the panel appears even when speech turns out to be disabled.
     */
    public final void showVoiceInput() {
        AttachmentFragment fragment = (AttachmentFragment) this.view;
        if (fragment != null) {
            TextUtils.isEmpty(fragment.inputField.getText().toString());
            fragment.micButton.setVisibility(View.GONE);
            fragment.closeButton.setVisibility(View.VISIBLE);
            fragment.speechPanel.setVisibility(View.VISIBLE);
            checkSpeechFlag();
        }
    }

    public AttachmentPresenter(DataContainer dataContainer) {
        super(dataContainer);
    }
}
