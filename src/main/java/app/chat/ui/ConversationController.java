/*
 * A DataContainer type for the chat model whose only added behaviour is a static routine that
 * marks the conversation's messages read. The routine acts only when the config is initialized and
 * the bot service controller is in state 2. It then starts a background DispatchRunnable (mode 14)
 * on the repository and sets dismissed on every cached message.
 */
package app.chat.ui;

import app.api.model.Message2;

import app.bots.net.BotsEventSink;
import app.bots.net.BotsServiceController;

import app.cache.sql.ApkFileRepository;

import config.AppConfig;

import data.DataContainer;

import app.dispatch.DispatchRunnable;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConversationController extends DataContainer {

    public static void markMessagesRead() {
        if (AppConfig.isInitialized()) {
            BotsServiceController controller = AppConfig.holder.controller;
            // With no controller, or outside state 2, it returns without reporting anything,
            // unlike the uninitialized case.
            if (controller == null || controller.state != 2) {
                return;
            }

            BotsEventSink sink = controller.service.sink;
            ApkFileRepository repository = sink.repository;
            if (AppConfig.getConfig() != null) {
                // The thread runs alongside the loop below, so the flags may be set before or
                // after its work finishes.
                new Thread(new DispatchRunnable(repository, 14)).start();
                Iterator<Message2> messagesIterator = sink.conversation.messages.iterator();
                while (messagesIterator.hasNext()) {
                    Message2 message = messagesIterator.next();
                    if (!message.dismissed) {
                        message.dismissed = true;
                    }
                }
            } else {
                if (Log.isLoggable("x", 6)) {
                    Log.e("x", "Unable to update read status. UserId is not available. Make sure configuration is set properly!");
                }
            }
            return;
        }
        AppConfig.reportNotInitialized(com.bumptech.glide.c_2.m()[0].getMethodName());
    }

    public ConversationController(Object source, int type) {
        super(source, type);
    }
}
