/*
 * Runs one of several unrelated background or UI tasks, chosen by an integer kind given at
 * construction, and casts the shared target field to the type that kind expects. Kinds 22 and 24
 * log a retry delay and post a new instance of kind 21 or 23 whose target is the posting runnable
 * itself, so the later run reaches the real object through two target hops. Kind 28 reposts itself
 * once a second to keep a video seek bar in step. Kind 25 builds a GET request URL from config and
 * user data, then hands a parameter map to the request object. The target must hold the type
 * matching the kind before run, or the cast fails.
 */
package app.dispatch;

import app.bots.net.ChatSocketReceiver;
import app.api.model.Attachment2;
import app.bots.net.BotsEventSink;
import app.bots.net.UploadTask;
import app.flags.DebugFlags;
import app.logging.PushLog;
import text.Strings;
import app.ui2.ClickHandler;
import app.ui2.VideoPlayerHolder;
import compat.ContextUtils;
import app.messaging.BatchSyncRequest;
import app.messaging.ConfigManager;
import app.messaging.DeviceInfoProvider;
import app.messaging.HttpRequestManager;
import app.messaging.InAppManager;
import app.messaging.InboxManager;
import app.messaging.MessageCenterManager;
import androidx.sqlite.db.SupportSQLiteStatement;
import config.AppConfig;
import app.upload.UploadRunnable;
import app.cache.sql.ApkFileRepository;
import app.wrapper.ResourceHolder;
import conversation.db.ConversationDao;
import app.timing.TimeUtil;

import android.content.Context;
import android.text.TextUtils;
import android.widget.VideoView;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import be.evvaria.meridianbet.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;
import oracle.cloud.bots.mobile.ui.ConversationActivity;

/**
 * Runnable whose behaviour is selected by {@code kind}; {@code target} holds the object it acts on.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Fixed at construction and picks the switch branch in run; any value not listed falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Its required type depends on kind, and some kinds expect another DispatchRunnable here.
     */
    public Object target;

    /**
     * Leaves target null, so callers of this form must assign target before the runnable executes.
     */
    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Target is an UploadRunnable; the event sink comes from its receiver's holder pair,
            // and the attachment's mimeType field is passed as the id of the reported result.
            case 7: {
                UploadRunnable runnable = (UploadRunnable) this.target;
                BotsEventSink client = (BotsEventSink) runnable.receiver.holder.second;
                String id = runnable.attachment.mimeType;
                // The upload gave no answer in time; it is reported as 408 unless it answered meanwhile.
                if (runnable.take()) {
                    // The report runs on its own thread rather than on the thread executing this
                    // runnable.
                    UploadTask uploadTask = new UploadTask(client, 408, "", id);
                    new Thread(uploadTask).start();
                }
                return;
            }
            // Target is a ChatSocketReceiver.
            case 8: {
                ((ChatSocketReceiver) this.target).reconnecting = false;
                return;
            }
            // Target is an ApkFileRepository whose resources holder wraps the ConversationDao; the
            // update is tied to the current session's user id.
            case 14: {
                ConversationDao conversationStore = (ConversationDao) ((ResourceHolder) ((ApkFileRepository) this.target).resources).source;
                String userId = AppConfig.getInstance().session.userId;
                RoomDatabase database = (ConversationDatabase_Impl) conversationStore.database;
                // Room check made before the shared statement is acquired.
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedStatement = conversationStore.statement;
                SupportSQLiteStatement acquire = sharedStatement.acquire();
                // Parameters 1 and 3 are bound to 1 and parameter 2 to the user id; a null user id
                // is bound as SQL NULL because bindString rejects null.
                acquire.bindLong(1, 1);
                if (userId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, userId);
                }
                acquire.bindLong(3, 1);
                // Nested finally blocks make endTransaction follow beginTransaction and return the
                // statement to the shared holder even when the update throws; skipping release
                // would leave the shared statement held.
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Without this call endTransaction rolls the update back.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    sharedStatement.release(acquire);
                }
                return;
            }
            case 20: {
                // Locks on the class object, so runs of kind 20, and any other code locking
                // BatchSyncRequest.class, sync one at a time.
                synchronized (BatchSyncRequest.class) {
                    ((BatchSyncRequest) this.target).syncBatch();
                }
                return;
            }
            case 21: {
                // Target here is the kind-22 runnable that posted this one, so its own target
                // holds the DeviceInfoProvider.
                DeviceInfoProvider core = (DeviceInfoProvider) ((DispatchRunnable) this.target).target;
                core.refreshDeviceToken();
                return;
            }
            case 22: {
                Object[] args = new Object[1];
                DeviceInfoProvider core2 = (DeviceInfoProvider) this.target;
                // The retry count is incremented before the delay is computed, so the first retry
                // uses count 1 and the second uses 2; the count is not reset here.
                long delay = TimeUtil.backoffDelay(core2.retryCount.incrementAndGet());
                args[0] = "PIODP rF waiting " + delay + "...";
                PushLog.log(2, args);
                // Passing this as target lets kind 21 reach the provider through this runnable's
                // target.
                core2.mainHandler.postDelayed(new DispatchRunnable(this, 21), delay);
                return;
            }
            case 23: {
                // Same two-hop lookup as kind 21: this.target is the kind-24 runnable, whose
                // target is the InAppManager.
                DispatchRunnable outer = (DispatchRunnable) this.target;
                ((InAppManager) outer.target).prefs.getString("iam_next_req_time");
                boolean empty = TextUtils.isEmpty(null);
                InAppManager fetcher = (InAppManager) outer.target;
                fetcher.fetchMessages();
                return;
            }
            case 24: {
                Object[] args = new Object[1];
                InAppManager fetcher = (InAppManager) this.target;
                // Same counting as kind 22, using the InAppManager's own retry counter.
                long delay = TimeUtil.backoffDelay(fetcher.retryCount.incrementAndGet());
                args[0] = "PIOMCM rFM waiting " + delay + "...";
                PushLog.log(2, args);
                fetcher.mainHandler.postDelayed(new DispatchRunnable(this, 23), delay);
                return;
            }
            case 25: {
                ConfigManager urlBuilder = ConfigManager.INSTANCE;
                // Here requestParams holds a String that is appended to the URL.
                HttpRequestManager request = (HttpRequestManager) this.target;
                Context context = request.context;
                // An empty routing URL leaves requestUrl null, which leads to the failure branch
                // below.
                String baseUrl = urlBuilder.getRoutingUrl(4);
                boolean empty = TextUtils.isEmpty(baseUrl);
                String fallback = "";
                String requestUrl;
                if (empty) {
                    requestUrl = null;
                } else {
                    StringBuilder builder = Strings.newBuilder(baseUrl);
                    // Only when this flag check passes are device, user, verification and
                    // modified-since parameters added; otherwise requestParams is appended
                    // straight to the base URL. With all values present, base B gives
                    // B?ver=2&deviceId=D&userID=U&verifiedUserId=V&modifiedSince=M&inbox= followed
                    // by the encoded params.
                    if (DebugFlags.isSet(4, 4)) {
                        InboxManager registry = InboxManager.INSTANCE;
                        // Both singletons are initialised with the request's context before device
                        // and user ids are read.
                        registry.init(context);
                        DeviceInfoProvider core = DeviceInfoProvider.INSTANCE;
                        core.init(context);
                        builder.append("?ver=2&");
                        builder.append("deviceId=" + core.getDeviceId());
                        String userId = registry.getUserId();
                        // An empty user id still yields a userID parameter with no value; if
                        // encoding fails, the raw id is appended.
                        if (TextUtils.isEmpty(userId)) {
                            userId = "";
                        } else {
                            try {
                                userId = URLEncoder.encode(userId, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                PushLog.log(3, app.image.UrlBuilder.logAndStart(3, new Object[]{Strings.concat("PIOConfM cMCU encoding error for ", userId)}, "PIOConfM cMCU error:  ").append(e.getMessage()).toString());
                            }
                        }
                        builder.append("&userID=" + userId);
                        ApkFileRepository prefs = registry.prefs;
                        String verifiedUserId;
                        if (prefs != null) {
                            verifiedUserId = prefs.getString("pio_verified_user_id");
                        } else {
                            verifiedUserId = null;
                        }
                        // The verifiedUserId parameter is left out when prefs is null or no value
                        // is stored; if encoding fails, the unencoded value is used.
                        if (!TextUtils.isEmpty(verifiedUserId)) {
                            try {
                                verifiedUserId = URLEncoder.encode(verifiedUserId, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            builder.append("&verifiedUserId=" + verifiedUserId);
                        }
                        Date modified = MessageCenterManager.getInstance(context).getModifiedSince();
                        if (modified != null) {
                            // The date is formatted in UTC with the US locale, so digits and
                            // offset do not depend on device settings, and is then URL-encoded
                            // because the formatted time contains colons.
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            Object[] args = new Object[1];
                            Locale locale = Locale.US;
                            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale);
                            format.setTimeZone(timeZone);
                            String modifiedSince = format.format(modified);
                            args[0] = Strings.concat("PIOCU gDAS dt: ", modifiedSince);
                            PushLog.log(2, args);
                            try {
                                builder.append("&modifiedSince=" + URLEncoder.encode(modifiedSince, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                PushLog.log(3, "PIOConfM cMCU " + e.getMessage());
                            }
                        }
                        builder.append("&inbox=");
                    }
                    PushLog.log(2, "PIOConfM cMCU url: " + builder.toString());
                    requestUrl = builder.toString();
                }
                // Without a base URL there is nothing to append to, so the request ends in the failure branch
                if (requestUrl != null) {
                    try {
                        // Empty requestParams appends the empty fallback; if encoding fails,
                        // requestUrl keeps its value without the params.
                        requestUrl = new StringBuilder().append(requestUrl)
                                .append(!TextUtils.isEmpty((String) request.requestParams) ? URLEncoder.encode((String) request.requestParams, "UTF-8") : fallback)
                                .toString();
                    } catch (UnsupportedEncodingException e) {
                        PushLog.log(2, "PIOMCReqM gRU error: " + e.getMessage());
                    }
                }
                PushLog.log(2, Strings.concat("PIOMCRM fMFCM Request Url: ", requestUrl));
                // A non-empty URL is sent as a GET expecting JSON, with the config API key passed
                // as extra data in the map given to executeRequest.
                if (!TextUtils.isEmpty(requestUrl)) {
                    PushLog.log(3, " [PIOMessageCenter] Fetch messages for MessageCenter: " + ((String) request.requestParams) + ", Requested URL: " + requestUrl);
                    HashMap hashMap = new HashMap();
                    hashMap.put("httpRequestUrl", requestUrl);
                    hashMap.put("httpRequestHeaderAccept", "application/json");
                    hashMap.put("httpRequestType", "GET");
                    hashMap.put("httpRequestExtraData", urlBuilder.getApiKey());
                    request.executeRequest(hashMap);
                } else {
                    // Reports a non-success result with null values to the manager when no URL
                    // could be built.
                    request.dispatchResult(null, null, false);
                    PushLog.log(3, "[PIOMessageCenter] Unable to create URL for MessageCenter: " + ((String) request.requestParams));
                }
                return;
            }
            case 26: {
                // Here requestParams holds a HashMap, unlike kind 25 where it holds a String; the
                // map is passed unchanged to sendRequest.
                HttpRequestManager messageCenterRequest = (HttpRequestManager) this.target;
                messageCenterRequest.sendRequest((HashMap) messageCenterRequest.requestParams);
                return;
            }
            case 27: {
                // Target is a ConversationActivity and is handed to the static helper.
                ConversationActivity.checkLocationSettings((ConversationActivity) this.target);
                return;
            }
            case 28: {
                // Polls the player: while the video plays, the seek bar's max and progress and the
                // time label follow its duration and current position.
                VideoPlayerHolder holder2 = (VideoPlayerHolder) this.target;
                VideoView videoView = holder2.videoView;
                if (videoView != null) {
                    if (videoView.isPlaying()) {
                        holder2.duration = holder2.videoView.getDuration();
                        holder2.seekBar.setMax(holder2.duration);
                        holder2.position = holder2.videoView.getCurrentPosition();
                        holder2.seekBar.setProgress(holder2.position);
                        holder2.timeText.setText(VideoPlayerHolder.formatTime(holder2, holder2.position));
                    }
                    // Reposts itself every 1000 ms even while paused, so updates resume with
                    // playback; polling stops only once videoView is null.
                    holder2.handler.postDelayed(this, 1000L);
                }
                return;
            }
            default: {
                // Any other kind expects a ClickHandler whose target is a VideoPlayerHolder; the
                // play button tint is set to the chat_white colour resolved through the player's
                // fragment.
                VideoPlayerHolder player = (VideoPlayerHolder) ((ClickHandler) this.target).target;
                player.playButton.setImageTintList(ContextUtils.getColorStateList(R.color.chat_white, player.fragment));
                return;
            }
        }
    }

    /**
     * Used for chained posts, as in kinds 22 and 24, where the target is known at creation.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
