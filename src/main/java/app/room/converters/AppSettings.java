package app.room.converters;

import java.util.ArrayList;

import app.bots.net.ChatSettings;
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI;

/**
 * The assistant chat's settings: the chat server connection and what the conversation screens
 * allow and show. config.AppConfig fills it once when the chat starts.
 */
public class AppSettings {
    public ChatSettings settings;
    public boolean enabled;
    public boolean attachmentsEnabled;
    public boolean saveToGallery;
    public boolean notificationsEnabled;
    public boolean autoStart;
    public boolean typingIndicator;
    public boolean displayMessages;
    /** 2 opens links in the in-app web view. */
    public int linkHandling;
    public int timestampMode;
    /** Seconds the typing indicator stays up. */
    public int typingTimeout;
    public ArrayList<AttachmentType> attachmentTypes = new ArrayList<>();
    public Object layoutConfig;
    public JsonHelper jsonHelper;
    /** The user the chat was started for; its profile goes to the assistant when the socket opens. */
    public OracleChatUserDataUI userProfile;
    /** The bot's answers are not read aloud by default (the "odaas_bot_audio_response" preference's default). */
    public boolean audioResponseOff;
    /** The bot audio-response feature; the app's chat does not turn it on. */
    public boolean audioResponseEnabled;
    /** The multi-language chat's settings (the languages the player may pick); null without one. */
    public Object multiLanguageChat;
}
