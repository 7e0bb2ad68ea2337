package app.bots.net;

import android.util.Log;

import app.api.model.Attachment;
import app.api.model.ButtonAttachment;
import app.api.model.CardSection;
import app.api.model.Choice;
import app.api.model.EmptyContent;
import app.api.model.EmptySection;
import app.api.model.GeoLocation;
import app.api.model.ItemGroup;
import app.api.model.KeyValueSection;
import app.api.model.LinkAttachment;
import app.api.model.Message2;
import app.api.model.NodeSection;
import app.api.model.Section2;
import app.api.model.TextAttachment;
import app.api.model.TextContent;
import app.api.model.UrlAttachment;
import app.api.model.VideoAttachment;
import app.api.model.Attachment2;
import app.cache.sql.ApkFileRepository;
import app.cache.sql.MultiRoleTask;
import app.chat.ui.ChatSessionController;
import app.getid.handler.TypedDispatcher;
import app.wrapper.ResourceHolder;

import conversation.db.ConversationDao;

import entity.ConversationEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;

import okhttp3.internal.ws.RealWebSocket;

/**
 * The chat conversation of the running session: turns what the user sends into the chat server's
 * JSON messages on the socket, turns the server's messages into chat messages, keeps them in order
 * (and in the Conversation table) and tells the screen's presenter (queue.source).
 */
public final class BotsEventSink {
    /** Receives the sink's events for the open chat screen; set by ConversationActivity. */
    public static TypedDispatcher handler;

    public final ChatSocketReceiver receiver;
    public final ResourceHolder queue;
    public final ApkFileRepository repository;
    public final Conversation conversation = new Conversation();
    /** The attachment being uploaded, kept for retries. */
    public Attachment2 attachment;
    public int retries = 2;

    public BotsEventSink(ChatSocketReceiver receiver, ResourceHolder queue, ApkFileRepository repository) {
        this.receiver = receiver;
        this.queue = queue;
        this.repository = repository;
    }

    /** The messages of the conversation, oldest first. */
    public static final class Conversation {
        public final ArrayList<Message2> messages = new ArrayList<>();
    }

    /** Sends what the user chose or typed; it is also added to the conversation as a USER message. */
    public void send(Section2 section) {
        JSONObject payload;
        try {
            payload = toPayload(section);
        } catch (JSONException e) {
            Log.e("x", "Unable to build the message", e);
            return;
        }
        if (payload == null) {
            return;
        }
        if (!(section instanceof EmptySection)) {
            addToConversation(new Message2(section, "USER", new Date()), payload.toString());
        }
        sendPayload(payload);
    }

    /** The uploaded attachment's message: shown and sent like any other. */
    public void addMessage(Section2 section) {
        send(section);
    }

    public void sendLocation(GeoLocation location) {
        try {
            JSONObject loc = new JSONObject();
            loc.put("latitude", location.latitude);
            loc.put("longitude", location.longitude);
            JSONObject payload = new JSONObject();
            payload.put("type", "location");
            payload.put("location", loc);
            sendPayload(payload);
        } catch (JSONException e) {
            Log.e("x", "Unable to send the location", e);
        }
    }

    void sendPayload(JSONObject messagePayload) {
        RealWebSocket socket = receiver.socket;
        ChatSettings settings = receiver.settings;
        if (socket == null || settings == null || receiver.state != 2) {
            Log.e("x", "Message not sent: the chat is not connected");
            return;
        }
        try {
            JSONObject to = new JSONObject();
            to.put("type", "bot");
            to.put("id", settings.channelId);
            JSONObject message = new JSONObject();
            message.put("to", to);
            message.put("userId", settings.userId);
            message.put("messagePayload", messagePayload);
            socket.send(message.toString());
        } catch (JSONException e) {
            Log.e("x", "Unable to send the message", e);
        }
    }

    static JSONObject toPayload(Section2 section) throws JSONException {
        JSONObject payload = new JSONObject();
        if (section instanceof TextContent) {
            payload.put("type", "text");
            payload.put("text", ((TextContent) section).text);
        } else if (section instanceof Choice) {
            Choice choice = (Choice) section;
            payload.put("type", "text");
            payload.put("text", choice.name);
            if (choice.value != null) {
                payload.put("type", "postback");
                payload.put("postback", postback(choice.value));
            }
        } else if (section instanceof KeyValueSection) {
            KeyValueSection pair = (KeyValueSection) section;
            payload.put("type", "postback");
            payload.put("text", pair.key);
            payload.put("postback", postback(pair.value));
        } else if (section instanceof NodeSection) {
            MultiRoleTask node = ((NodeSection) section).node;
            JSONObject attachment = new JSONObject();
            attachment.put("type", node.type);
            attachment.put("url", node.url);
            attachment.put("title", node.name);
            payload.put("type", "attachment");
            payload.put("attachment", attachment);
        } else if (section instanceof EmptySection) {
            // Starts the conversation over: an empty text makes the server greet again.
            payload.put("type", "text");
            payload.put("text", "");
        } else {
            return null;
        }
        return payload;
    }

    /** A postback is sent back as the object the server gave, or as {"action": value}. */
    static Object postback(String value) {
        if (value != null && value.trim().startsWith("{")) {
            try {
                return new JSONObject(value);
            } catch (JSONException ignored) {
            }
        }
        JSONObject action = new JSONObject();
        try {
            action.put("action", value);
        } catch (JSONException ignored) {
        }
        return action;
    }

    /**
     * A message from the chat server: shown, stored and passed to the screen. Invalid JSON is
     * logged and dropped.
     */
    public void receive(String text) {
        Message2 message;
        try {
            JSONObject json = new JSONObject(text);
            JSONObject body = json.optJSONObject("body");
            JSONObject payload = body != null ? body.optJSONObject("messagePayload") : json.optJSONObject("messagePayload");
            if (payload == null) {
                return;
            }
            String source = json.optString("source", "BOT");
            message = new Message2(toSection(payload), source.isEmpty() ? "BOT" : source, new Date());
        } catch (JSONException e) {
            Log.e("x", "Received invalid message!", e);
            return;
        }
        if (!(message.block instanceof EmptyContent)) {
            addToConversation(message, text);
        }
        ChatSessionController presenter = queue != null ? (ChatSessionController) queue.source : null;
        if (presenter != null) {
            presenter.onMessage(message);
        } else if (handler != null) {
            handler.dispatch(message);
        }
    }

    void addToConversation(Message2 message, String json) {
        synchronized (conversation.messages) {
            conversation.messages.add(message);
        }
        ConversationDao dao = dao();
        ChatSettings settings = receiver.settings;
        if (dao != null && settings != null) {
            ConversationEntity row = new ConversationEntity();
            row.userId = settings.userId;
            row.type = message.text;
            row.payload = json;
            row.timeStamp = String.valueOf(message.timestamp.getTime());
            row.status = "USER".equals(message.text) ? 1 : 0;
            new Thread(() -> dao.insert(row)).start();
        }
    }

    ConversationDao dao() {
        Object holder = repository != null ? repository.resources : null;
        return holder instanceof ResourceHolder ? (ConversationDao) ((ResourceHolder) holder).source : null;
    }

    static Section2 toSection(JSONObject payload) throws JSONException {
        String type = payload.optString("type");
        JSONObject extensions = payload.optJSONObject("channelExtensions");
        if (payload.has("state") && payload.has("source") && !payload.has("text")) {
            EmptyContent indicator = new EmptyContent();
            indicator.source = payload.optString("source");
            indicator.state = payload.optString("state");
            return indicator;
        }
        switch (type) {
            case "attachment": {
                JSONObject attachment = payload.optJSONObject("attachment");
                if (attachment == null) {
                    attachment = new JSONObject();
                }
                return new NodeSection(new MultiRoleTask(attachment.optString("type"), attachment.optString("url"),
                        attachment.optString("title"), false));
            }
            case "card": {
                CardSection cards = new CardSection(null, payload.optString("headerText", null), null,
                        actions(payload.optJSONArray("globalActions")), extensions);
                cards.items2 = new ArrayList();
                JSONArray list = payload.optJSONArray("cards");
                for (int i = 0; list != null && i < list.length(); i++) {
                    JSONObject card = list.getJSONObject(i);
                    // A card shows its title, description and image (the group's description) and
                    // opens its url; its actions become the group's buttons.
                    cards.items2.add(new ItemGroup(card.optString("title", null), card.optString("description", null),
                            card.optString("imageUrl", null), card.optString("url", null), actions(card.optJSONArray("actions"))));
                }
                cards.count = cards.items2.size();
                return cards;
            }
            case "location": {
                JSONObject location = payload.optJSONObject("location");
                String where = location == null ? "" : location.optString("title", "")
                        + " https://maps.google.com/maps?q=" + location.optDouble("latitude") + "," + location.optDouble("longitude");
                return new Choice(where.trim(), null, null, actions(payload.optJSONArray("actions")), null, extensions);
            }
            default: {
                String text = payload.optString("text", type);
                return new Choice(text, null, payload.optString("headerText", null),
                        actions(payload.optJSONArray("actions")), actions(payload.optJSONArray("globalActions")), extensions);
            }
        }
    }

    /** The server's actions as the attachments the message views turn into buttons. */
    public static ArrayList<Attachment> actions(JSONArray array) throws JSONException {
        ArrayList<Attachment> actions = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject action = array.getJSONObject(i);
            String label = action.optString("label");
            String image = action.optString("imageUrl", null);
            switch (action.optString("type")) {
                case "url":
                    actions.add(new VideoAttachment(image, label, action.optString("url"), false, action));
                    break;
                case "call":
                    ButtonAttachment call = new ButtonAttachment(image, 2, label, action);
                    call.text = action.optString("phoneNumber");
                    actions.add(call);
                    break;
                case "share":
                    actions.add(new UrlAttachment(image, label, action.optString("url", label), action));
                    break;
                case "location":
                    actions.add(new TextAttachment(image, 4, label, action));
                    break;
                default:
                    LinkAttachment postback = new LinkAttachment(image, 1, label, action);
                    Object value = action.opt("postback");
                    postback.payload = value == null ? label : value.toString();
                    actions.add(postback);
                    break;
            }
        }
        return actions;
    }
}
