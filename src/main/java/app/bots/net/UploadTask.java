/*
 * Turns the server's response to an attachment upload into chat messages for a BotsEventSink. A
 * 200 response with a body becomes an attachment message whose type is reduced to image, audio,
 * video or file. A 413 or 415 gives a specific failure note. Other codes retry the upload while
 * sink.retries is above zero, then give a generic failure note. Except when retrying, every path
 * with a non-empty body or a failure then asks the chat screen, if any, to dismiss its dialogs.
 */
package app.bots.net;

import app.upload.UploadRunnable;

import app.api.model.Attachment2;
import app.api.model.Message2;
import app.api.model.NodeSection;
import app.api.model.ToggleSection;
import app.cache.sql.MultiRoleTask;
import app.chat.ui.ChatSessionController;
import app.wrapper.ResourceHolder;


import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Perform background operations
 */
public final class UploadTask implements Runnable {
    /**
     * Always 0, set by the only constructor; run acts only on case 0.
     */
    public final int kind;
    /**
     * HTTP status of the upload response; 200, 413 and 415 are handled specially.
     */
    public         int   responseCode;
    public Object        owner;
    public Object        payload;
    public Object fileName;

    public UploadTask(BotsEventSink sink, int code, String body, String name) {
        kind = 0;
        owner = sink;
        responseCode = code;
        payload = body;
        fileName = name;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BotsEventSink sink = (BotsEventSink) owner;
                // A 200 with an empty body does nothing, not even dismissing dialogs.
                if (responseCode == 200) {
                    String body = (String) payload;
                    if (!TextUtils.isEmpty(body)) {
                        sink.getClass();
                        try {
                            JSONObject json = new JSONObject(body);
                            String name = json.optString("fileName");
                            // The display name falls back to the title field when fileName is
                            // missing or empty.
                            if (TextUtils.isEmpty(name)) {
                                name = json.optString("title");
                            }
                            // Only the part before the first slash of the MIME type is kept, so
                            // image/png gives image; a missing type gives an empty string from
                            // optString.
                            String type = json.optString("type").split("/")[0];
                            String lowerCase = type.toLowerCase();
                            char typeIndex = 65535;
                            int hashCode = lowerCase.hashCode();
                            // Each hash test is confirmed by equals, so only exact lowercase
                            // image, audio or video match; otherwise typeIndex stays 65535.
                            if (hashCode != 93166550) {
                                if (hashCode != 100313435) {
                                    if (hashCode == 112202875 && lowerCase.equals("video")) {
                                        typeIndex = 2;
                                    }
                                } else if (lowerCase.equals("image")) {
                                    typeIndex = 0;
                                }
                            } else if (lowerCase.equals("audio")) {
                                typeIndex = 1;
                            }
                            // Example: VIDEO/mp4 lowercases to video and stays video, while
                            // application/pdf or an empty type becomes file.
                            if (typeIndex == 0) {
                                type = "image";
                            } else if (typeIndex == 1) {
                                type = "audio";
                            } else if (typeIndex != 2) {
                                type = "file";
                            } else {
                                type = "video";
                            }
                            // The normalised type is written back into the JSON before the message
                            // is built.
                            json.put("type", type);
                            MultiRoleTask eventMessage = new MultiRoleTask(type, json.optString("url"), name, true);
                            // Success goes through sink.addMessage, while the failure notes below
                            // are appended straight to conversation.messages.
                            sink.addMessage(new NodeSection(eventMessage));
                        } catch (JSONException e) {
                            // A malformed body is only logged; dialogs are still dismissed below.
                            if (Log.isLoggable("x", 6)) {
                                Log.e("x", "Unable to send attachment message", e);
                            }
                        }
                        ResourceHolder queue = sink.queue;
                        if (queue != null) {
                            ChatSessionController chatSessionController = (ChatSessionController) queue.source;
                            if (chatSessionController != null) {
                                chatSessionController.dismissDialogs();
                            }
                        }
                    }
                } else {
                    String name = (String) fileName;
                    if (responseCode == 413) {
                        // A 413 means the server rejected the size, so the note names the 25MB
                        // limit.
                        String message = name.concat(" - Upload Failed. File size should not be more than 25MB.");
                        sink.getClass();
                        ToggleSection section = new ToggleSection(message, true);
                        // Failure notes appear as BOT messages dated now and not dismissed.
                        Message2 chatItem = new Message2(section, "BOT", new Date());
                        chatItem.dismissed = false;
                        sink.conversation.messages.add(chatItem);
                        ResourceHolder queue = sink.queue;
                        if (queue != null) {
                            ChatSessionController chatSessionController = (ChatSessionController) queue.source;
                            if (chatSessionController != null) {
                                chatSessionController.dismissDialogs();
                            }
                        }
                    } else if (responseCode != 415) {
                        // Each retry uses up one of sink.retries and reruns the stored attachment
                        // upload on a new thread with the receiver's URL builder; no note is shown
                        // while retrying.
                        if (sink.retries > 0) {
                            if (Log.isLoggable("x", 3)) {
                                Log.d("x", "Retrying to upload attachment. FileName: ".concat(name));
                            }
                            sink.retries--;
                            Attachment2 attachment = sink.attachment;
                            ChatSocketReceiver receiver = sink.receiver;
                            Uri.Builder uriBuilder = receiver.urlBuilder;
                            new Thread(new UploadRunnable(receiver, attachment, uriBuilder, 2)).start();
                        } else {
                            String message = name.concat(" - Upload Failed.");
                            ToggleSection section = new ToggleSection(message, true);
                            Message2 chatItem = new Message2(section, "BOT", new Date());
                            chatItem.dismissed = false;
                            sink.conversation.messages.add(chatItem);
                            ResourceHolder queue = sink.queue;
                            if (queue != null) {
                                ChatSessionController chatSessionController = (ChatSessionController) queue.source;
                                if (chatSessionController != null) {
                                    chatSessionController.dismissDialogs();
                                }
                            }
                        }
                    } else {
                        // A 415 means the server refused the file type.
                        String message = name.concat(" - Upload Failed. Unsupported file type.");
                        sink.getClass();
                        ToggleSection section = new ToggleSection(message, true);
                        Message2 chatItem = new Message2(section, "BOT", new Date());
                        chatItem.dismissed = false;
                        sink.conversation.messages.add(chatItem);
                        ResourceHolder queue = sink.queue;
                        if (queue != null) {
                            ChatSessionController chatSessionController = (ChatSessionController) queue.source;
                            if (chatSessionController != null) {
                                chatSessionController.dismissDialogs();
                            }
                        }
                    }
                }
                return;
            }
        }
    }

}
