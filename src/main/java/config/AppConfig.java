package config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.model.GeoLocation;
import app.api.model.Message2;
import app.api.model.Section2;
import app.api.model.TextContent;
import app.bots.net.BotsEventSink;
import app.bots.net.BotsServiceController;
import app.bots.net.ChatSettings;
import app.bots.net.ChatSocketReceiver;
import app.bots.net.OpenCallback;
import app.bots.net.SocketTask;
import app.casino.limits.AppConfigHolder;
import app.chat.ui.ChatSessionController;
import app.room.converters.AppSettings;
import app.room.converters.AttachmentType;
import be.evvaria.meridianbet.MeridianApp;
import be.evvaria.meridianbet.core.modelui.MeridianConfig;
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI;
import be.evvaria.meridianbet.core.room.model.InitialConfigurationModel;
import oracle.cloud.bots.mobile.core.internals.BotsService;
import session.ChatSessionHolder;

/**
 * The assistant chat's entry point: init binds the chat service for a user and connects it to the
 * chat server named by the configuration; the rest reads the session's settings and state or acts
 * on its conversation. Until init has run, calls that need the service only log.
 */
public final class AppConfig {
    /** The running chat session: its service controller and the user it runs for. */
    public static final class Session {
        public BotsServiceController controller;
        public String userId;
    }

    public static final Session session = new Session();
    public static final Session holder = session;
    public static final Session serviceHolder = session;

    private static AppConfig instance;
    private static AppSettings settings;
    /** The user the running chat was started for (its profile goes to the assistant). */
    private static OracleChatUserDataUI profile;

    private AppConfig() {
    }

    /**
     * Starts the chat for the player: builds the settings, binds the service and connects. When
     * callback is given it is run once the socket opens. A second call while a session runs only
     * replaces the callback.
     */
    public static synchronized void init(Application app, OracleChatUserDataUI userData, OpenCallback callback) {
        ChatSocketReceiver.instance.openCallback = callback;
        if (isInitialized()) {
            return;
        }
        ChatSettings chat = new ChatSettings();
        MeridianConfig meridianConfig = AppConfigHolder.getConfig();
        InitialConfigurationModel initial = AppConfigHolder.getInitialConfiguration();
        String server = initial != null && !TextUtils.isEmpty(initial.getOdaChannelIdURL()) ? initial.getOdaChannelIdURL()
                : meridianConfig != null ? meridianConfig.getChatEndpoint() : null;
        if (TextUtils.isEmpty(server)) {
            Log.e("BotsSDK", "No chat server configured; the chat is not started");
            return;
        }
        Uri serverUri = Uri.parse(server.contains("://") ? server : "https://" + server);
        chat.host = serverUri.getEncodedAuthority();
        chat.secure = "https".equals(serverUri.getScheme()) || "wss".equals(serverUri.getScheme());
        chat.channelId = initial != null && initial.getOdaChannelIdAndroid() != null ? initial.getOdaChannelIdAndroid() : "";
        chat.userId = userData != null && !TextUtils.isEmpty(userData.getUserId()) ? userData.getUserId() : deviceUserId(app);

        AppSettings config = new AppSettings();
        config.settings = chat;
        config.enabled = true;
        config.attachmentsEnabled = true;
        config.attachmentTypes.add(AttachmentType.CAMERA);
        config.attachmentTypes.add(AttachmentType.VISUAL);
        config.attachmentTypes.add(AttachmentType.AUDIO);
        config.attachmentTypes.add(AttachmentType.FILE);
        config.attachmentTypes.add(AttachmentType.LOCATION);
        config.notificationsEnabled = true;
        config.autoStart = true;
        config.typingIndicator = true;
        config.typingTimeout = 30;
        config.displayMessages = true;
        config.linkHandling = 2;
        config.userProfile = userData;
        settings = config;
        session.userId = chat.userId;
        profile = userData;
        instance = new AppConfig();

        BotsServiceController controller = new BotsServiceController((MeridianApp) app);
        session.controller = controller;
        // The first open sends the profile and runs the opening that waits for it.
        ChatSocketReceiver.instance.needsProfileSync = true;
        controller.connect(config, new ChatSessionHolder());
    }

    /** A user id kept on the device for players who are not signed in. */
    static String deviceUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("odaas_chat", Context.MODE_PRIVATE);
        String id = prefs.getString("user_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("user_id", id).apply();
        }
        return id;
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public static AppConfig current() {
        return instance;
    }

    public static AppSettings getSettings() {
        return settings;
    }

    public static AppSettings getConfig() {
        return settings;
    }

    public static AppSettings getAppSettings() {
        return settings;
    }

    public static boolean isInitialized() {
        return instance != null && session.controller != null;
    }

    public static boolean isSignedIn() {
        return isInitialized();
    }

    public static boolean isConnected() {
        return isInitialized();
    }

    public static boolean isBotsActive() {
        return isInitialized();
    }

    public static boolean isChatActive() {
        return isInitialized();
    }

    /** Logs that method needs a chat session that has not been started. */
    public static void reportNotInitialized(String method) {
        Log.e("BotsSDK", "The chat is not initialized. Call init before calling " + method);
    }

    public static void logNotInitialized(String method) {
        reportNotInitialized(method);
    }

    public static void trace(String method) {
        reportNotInitialized(method);
    }

    public static void onNotConnected(String method) {
        reportNotInitialized(method);
    }

    public static void invokeSpeech(String method) {
        reportNotInitialized(method);
    }

    /** True when the chat's bot audio-response feature is off (always so without a session). */
    public static boolean audioFlagDisabled() {
        return settings == null || !settings.audioResponseEnabled;
    }

    /** The multi-language chat's settings of the running chat; null when it has none. */
    public static Object config() {
        return settings != null ? settings.multiLanguageChat : null;
    }

    /** True when the device has no speech recognizer for voice input. */
    public static boolean isSpeechDisabled() {
        BotsServiceController controller = session.controller;
        return controller == null || !SpeechRecognizer.isRecognitionAvailable(controller.app);
    }

    /** The socket's state: 1 connecting, 2 connected, 3 not connected (also before any attempt). */
    public static int connectionState() {
        int state = ChatSocketReceiver.instance.state;
        return state == 0 ? 3 : state;
    }

    public static int getBotId() {
        return connectionState();
    }

    public static int getDefaultStatus() {
        return connectionState();
    }

    static BotsEventSink sink() {
        BotsServiceController controller = session.controller;
        BotsService service = controller != null && controller.state == 2 ? controller.service : null;
        return service != null ? service.sink : null;
    }

    public static void send(Section2 section) {
        BotsEventSink sink = sink();
        if (sink == null) {
            reportNotInitialized("send");
            return;
        }
        sink.send(section);
    }

    public static void setLocation(GeoLocation location) {
        BotsEventSink sink = sink();
        if (sink == null) {
            reportNotInitialized("setLocation");
            return;
        }
        sink.sendLocation(location);
    }

    /** Asks the assistant for help, as if the user had typed it. */
    public static void openHelp() {
        send(new TextContent("help"));
    }

    /** The conversation shown on the chat screen, oldest first; empty without a session. */
    public static List getMessages() {
        BotsEventSink sink = sink();
        return sink != null ? sink.conversation.messages : new ArrayList<Message2>();
    }

    public static Session getActiveSession() {
        return isInitialized() ? session : null;
    }

    /** A shown message changed (an answered form): the screen shows it again. */
    public static void updateMessage(Message2 message) {
        BotsEventSink sink = sink();
        if (sink != null && sink.queue != null && sink.queue.source instanceof ChatSessionController) {
            ((ChatSessionController) sink.queue.source).updateMessageList();
        }
    }

    /** Ends the conversation: its messages are dropped and the socket is closed. */
    public static void clearSession() {
        BotsEventSink sink = sink();
        if (sink != null) {
            synchronized (sink.conversation.messages) {
                sink.conversation.messages.clear();
            }
        }
        ChatSocketReceiver.instance.close(false);
    }

    /** Stops the chat of the player who signs out; the next init starts a new session. */
    public static synchronized void clear() {
        clearSession();
        BotsServiceController controller = session.controller;
        if (controller != null && controller.service != null) {
            controller.service.stopSelf();
        }
        session.controller = null;
        session.userId = null;
        settings = null;
        profile = null;
        instance = null;
    }

    public static void clearAll() {
        clear();
    }

    /** Connects the socket again after it was lost. */
    public static void reconnect() {
        ChatSocketReceiver receiver = ChatSocketReceiver.instance;
        if (!isInitialized() || receiver.urlBuilder == null) {
            reportNotInitialized("reconnect");
            return;
        }
        receiver.attempts = 0;
        receiver.closing = false;
        receiver.setState(1);
        new Thread(new SocketTask(0, receiver, true, receiver.urlBuilder)).start();
    }

    /**
     * The socket message that gives the assistant the user's profile (the profile's data: names,
     * email, country), addressed like every message of the session; null without a session.
     */
    public static JSONObject profileMessage(OracleChatUserDataUI profile) throws JSONException {
        ChatSettings chat = settings != null ? settings.settings : null;
        if (profile == null || chat == null) {
            return null;
        }
        JSONObject to = new JSONObject();
        to.put("type", "bot");
        to.put("id", chat.channelId);
        JSONObject message = new JSONObject();
        message.put("to", to);
        message.put("userId", chat.userId);
        message.put("profile", new JSONObject(profile.getData()));
        return message;
    }

    /**
     * The player signed in while a chat runs: the profile is sent again, at once when the socket is
     * open, else when it next opens.
     */
    public static void onLogin() {
        if (!isInitialized()) {
            logNotInitialized("onLogin");
            return;
        }
        ChatSocketReceiver receiver = ChatSocketReceiver.instance;
        receiver.needsProfileSync = true;
        if (receiver.state == 2 && receiver.socket != null && profile != null) {
            try {
                JSONObject message = profileMessage(profile);
                if (message != null) {
                    receiver.needsProfileSync = false;
                    receiver.socket.send(message.toString());
                }
            } catch (JSONException e) {
                Log.e("BotsSDK", "Unable to send the profile", e);
            }
        }
    }

    /** The connection was lost: an opening of the chat that waited for it is given up. */
    public static void notifyDisconnected() {
        Log.w("BotsSDK", "The chat server connection was lost");
        OpenCallback waiting = ChatSocketReceiver.instance.openCallback;
        ChatSocketReceiver.instance.openCallback = null;
        if (waiting != null && waiting.launcher instanceof common.ChatLauncher) {
            ((common.ChatLauncher) waiting.launcher).isOpening = false;
        }
    }
}
