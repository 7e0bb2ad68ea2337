package app.dispatch;

import app.autoscroll.FlingListener;
import app.autoscroll.FlingScroller;
import app.callbacks.CallbackAdapter;
import app.bots.net.ChatSocketReceiver;
import app.api.model.Attachment2;
import app.bots.net.BotsEventSink;
import app.bots.net.UploadTask;
import app.push2.Checks;
import app.common.Helpers;
import app.drawer.DrawerLayoutParams;
import app.drawer.DrawerPeek;
import app.emitter.EventEmitter;
import app.engineio.ClientTask;
import app.engineio.EngineSocket;
import app.engineio.Transport;
import app.engineio.UpgradeHolder;
import app.engineio.UpgradeState;
import app.flags.DebugFlags;
import app.logging.PushLog;
import text.Strings;
import app.measurement.AlarmManagerHelper;
import app.measurement.AppEventRecorder;
import app.measurement.AppMeasurementHelper;
import app.measurement.ConfigProvider;
import app.measurement.DelayedTask;
import app.measurement.EventBuffer;
import app.measurement.FetchBannersContinuation;
import app.measurement.FetchSettingsContinuation;
import app.measurement.FlagKey;
import app.measurement.ForegroundEvent;
import app.measurement.LastUploadTime;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementEngine;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLogger;
import app.measurement.MeasurementService;
import app.measurement.MeasurementTask;
import app.measurement.MeasurementUtils;
import app.measurement.RequestInfo;
import app.measurement.ServiceCall;
import app.measurement.ServiceClient;
import app.measurement.StorageManager;
import app.measurement.TriggerManager;
import app.measurement.UploadManager;
import app.measurement.UploadScheduler;
import app.measurement.UploadWorker;
import app.ui2.ClickHandler;
import app.ui2.VideoPlayerHolder;
import compat.ContextUtils;
import app.parser.ProtocolPacket;
import app.messaging.BatchSyncRequest;
import app.messaging.ConfigManager;
import app.messaging.DeviceInfoProvider;
import app.messaging.HttpRequestManager;
import app.messaging.InAppManager;
import app.messaging.InboxManager;
import app.messaging.MessageCenterManager;
import androidx.sqlite.db.SupportSQLiteStatement;
import config.AppConfig;
import app.socketio.ConnectAttempt;
import app.socketio.ReconnectTask;
import app.socketio.SocketClient;
import app.socketio.SocketError;
import app.socketio.SocketManager;
import app.upload.UploadRunnable;
import app.startup.StartupArgs;
import app.cache.sql.ApkFileRepository;
import app.wrapper.ResourceHolder;
import conversation.db.ConversationDao;
import app.tasks.ConnectTask;
import app.threads.TaskExecutor;
import app.timing.TimeUtil;
import app.tracking.EngagementTracker;
import app.transports.ClosingSocket;
import app.transports.DrainableSocket;
import app.transports.SocketHolder;
import app.wrappers.ForegroundHolder;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.VideoView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.logging.Logger;

import oracle.cloud.bots.mobile.core.internals.Dao.ConversationDatabase_Impl;
import oracle.cloud.bots.mobile.ui.ConversationActivity;

/**
 * Runnable whose behaviour is selected by {@code kind}; {@code target} holds the object it acts on.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public Object target;

    /**
     * With this constructor target stays null and must be set before run(), or the first cast in
     * the chosen case ends in a NullPointerException.
     */
    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each kind casts target to a different type, so a kind paired with the wrong target fails
        // with ClassCastException at its first cast.
        switch (kind) {
            case 0: {
                TouchView touchView = (TouchView) target;
                // Removes any other pending post of this runnable so the replayed event is sent at
                // most once per run.
                touchView.removeCallbacks(this);
                MotionEvent motionEvent = touchView.lastEvent;
                if (motionEvent != null) {
                    boolean isMouse = motionEvent.getToolType(0) == 3;
                    int actionMasked = motionEvent.getActionMasked();
                    // For a mouse (tool type 3) the replay stops on ACTION_HOVER_EXIT (10) or
                    // ACTION_UP (1); for other tools it stops only on ACTION_UP.
                    if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                        boolean isHover = actionMasked == 7 || actionMasked == 9;
                        // Hover move or hover enter (7, 9) replays as ACTION_HOVER_MOVE (7);
                        // everything else replays as ACTION_MOVE (2). The original downTime is
                        // kept so the replay belongs to the same gesture.
                        int action = isHover ? 7 : 2;
                        TouchView touchView2 = (TouchView) target;
                        touchView2.dispatchMotion(motionEvent, action, touchView2.downTime, false);
                    }
                }
                return;
            }
            case 1: {
                FlingListener flingListener = (FlingListener) target;
                if (flingListener.flinging) {
                    // The first frame after a fling starts records the start time; endTime -1
                    // means no end has been set yet.
                    if (flingListener.needsStart) {
                        flingListener.needsStart = false;
                        FlingScroller flingScroller = flingListener.scroller;
                        flingScroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        flingScroller.endTime = -1L;
                        flingScroller.lastTime = flingScroller.startTime;
                        flingScroller.deceleration = 0.5f;
                    }
                    // Stops once an end time exists and the current time is past endTime plus
                    // duration, or when canContinue() refuses. With endTime still -1 only
                    // canContinue() can stop it.
                    if ((flingListener.scroller.endTime > 0 && AnimationUtils.currentAnimationTimeMillis() > flingListener.scroller.endTime + flingListener.scroller.duration) || !flingListener.canContinue()) {
                        flingListener.flinging = false;
                        return;
                    }
                    if (flingListener.needsCancel) {
                        flingListener.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // A synthetic ACTION_CANCEL (action 3) goes to the view only once, because
                        // needsCancel is cleared before sending. The event is recycled right after
                        // dispatch.
                        MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        flingListener.view.onTouchEvent(obtain);
                        obtain.recycle();
                    }
                    FlingScroller flingScroller2 = flingListener.scroller;
                    // A lastTime of zero means no start time was ever recorded, so no elapsed time
                    // can be computed.
                    if (flingScroller2.lastTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                    float interpolate = flingScroller2.interpolate(currentAnimationTimeMillis);
                    long elapsed = currentAnimationTimeMillis - flingScroller2.lastTime;
                    flingScroller2.lastTime = currentAnimationTimeMillis;
                    // The factor 4t - 4t² is 0 at t = 0 and t = 1 and peaks at 1.0 when t = 0.5.
                    // With 16 ms elapsed and scale 1, t = 0.5 gives a delta of 16 px and t = 0.25
                    // gives 16 × 0.75 = 12 px. The int cast truncates toward zero.
                    int delta = (int) (elapsed * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * flingScroller2.scale);
                    flingListener.recycler.scrollListBy(delta);
                    WeakHashMap weakHashMap = androidx.core.view.S_2.a;
                    // Reposts itself for the next animation frame, so the loop only ends through
                    // the flinging check above.
                    flingListener.view.postOnAnimation(this);
                }
                return;
            }
            case 2: {
                Logger logger = SocketManager.LOGGER;
                Object[] args = new Object[1];
                ConnectAttempt attempt = (ConnectAttempt) this.target;
                args[0] = attempt.attemptNumber;
                logger.fine(String.format("connect attempt timed out after %d", args));
                // The timer is cancelled before the ClientTask and the error event, so the timeout
                // fires only once for this attempt.
                attempt.timer.cancel();
                SocketClient socketClient = attempt.client;
                TaskExecutor.execute(new ClientTask(socketClient, 3));
                // Listeners receive the timeout as an "error" event carrying a SocketError.
                socketClient.emitEvent("error", new SocketError("timeout", 0));
                return;
            }
            case 3: {
                ReconnectTask task = (ReconnectTask) target;
                if (!((SocketManager) task.manager).closing) {
                    SocketManager.LOGGER.fine("attempting reconnect");
                    Object[] args = new Object[1];
                    SocketManager manager = (SocketManager) task.manager;
                    args[0] = manager.urlBuilder.attempts;
                    manager.emitEvent("reconnect_attempt", args);
                    // closing is checked again after the reconnect_attempt event is emitted, so a
                    // close that happens in between, including one made by a listener, prevents
                    // the connect.
                    if (!manager.closing) {
                        CallbackAdapter callback = new CallbackAdapter(this, 15);
                        TaskExecutor.execute(new ConnectTask(5, manager, false, callback));
                    }
                }
                return;
            }
            case 4: {
                DrawerPeek drawerPeek = (DrawerPeek) target;
                int edgeSize = drawerPeek.dragHelper.edgeSize;
                int gravity = drawerPeek.gravity;
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = drawerPeek.drawerLayout;
                View view;
                int childLeft;
                if (leftEdge) {
                    view = drawerLayout.e(3);
                    // Left drawer: childLeft is minus the drawer width plus the edge size, so only
                    // the edge stays on screen. Width 300 and edgeSize 20 give -280.
                    childLeft = (view != null ? -view.getWidth() : 0) + edgeSize;
                } else {
                    view = drawerLayout.e(5);
                    // Right drawer: parent width minus edge size. Width 1080 and edgeSize 20 give
                    // 1060.
                    childLeft = drawerLayout.getWidth() - edgeSize;
                }
                // Slides only when the drawer is hidden further than the peek position, which is
                // left of it for gravity 3 and right of it for gravity 5. A null view never
                // slides.
                if (view != null && (leftEdge && view.getLeft() < childLeft || !leftEdge && view.getLeft() > childLeft)
                        && drawerLayout.i(view) == 0) {
                    DrawerLayoutParams drawerLayoutParams = (DrawerLayoutParams) view.getLayoutParams();
                    drawerPeek.dragHelper.smoothSlideViewTo(view, childLeft, view.getTop());
                    // peeking is set on the drawer's layout params after the slide starts, then
                    // the layout is invalidated.
                    drawerLayoutParams.peeking = true;
                    drawerLayout.invalidate();
                    View otherDrawer = drawerLayout.e(gravity != 3 ? 3 : 5);
                    if (otherDrawer != null) {
                        drawerLayout.c(otherDrawer, true);
                    }
                    // Runs only while u is false and sets it afterwards. The ACTION_CANCEL goes to
                    // every child once, not on each peek.
                    if (!drawerLayout.u) {
                        long uptimeMillis2 = SystemClock.uptimeMillis();
                        MotionEvent obtain2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            drawerLayout.getChildAt(index).dispatchTouchEvent(obtain2);
                        }
                        obtain2.recycle();
                        drawerLayout.u = true;
                    }
                }
                return;
            }
            case 5: {
                EngineSocket engineSocket = ((ClientTask) this.target).socket;
                if (engineSocket.readyState != 4) {
                    engineSocket.onClose("ping timeout", null);
                }
                return;
            }
            case 6: {
                UpgradeHolder holder = (UpgradeHolder) this.target;
                UpgradeState state = (UpgradeState) holder.payload;
                // Nothing happens if the upgrade was already marked failed or if readyState is 4.
                if (!state.failed[0] && 4 != state.socket.readyState) {
                    EngineSocket.LOGGER.fine("changing transport and sending upgrade packet");
                    Object[] args = new Object[1];
                    UpgradeState state2 = (UpgradeState) holder.payload;
                    // Order matters. The old transport's cleanup runs first, then the socket
                    // switches transport, then the upgrade packet is sent on the new transport.
                    // After that listeners get the "upgrade" event with the transport.
                    state2.cleanup[0].run();
                    EngineSocket.setTransport(state2.socket, state2.transport[0]);
                    ProtocolPacket[] packets = {new ProtocolPacket("upgrade", null)};
                    Transport transport = state2.transport[0];
                    TaskExecutor.execute(new ConnectTask(11, transport, false, packets));
                    EventEmitter emitter = state2.socket;
                    args[0] = state2.transport[0];
                    emitter.emitEvent("upgrade", args);
                    // The holder's transport reference is cleared only after the event has been
                    // emitted with it.
                    state2.transport[0] = null;
                    EngineSocket socket = state2.socket;
                    // upgrading is cleared before flush(), so the flush runs with the upgrade
                    // finished.
                    socket.upgrading = false;
                    socket.flush();
                }
                return;
            }
            case 7: {
                UploadRunnable runnable = (UploadRunnable) this.target;
                BotsEventSink client = (BotsEventSink) ((ChatSocketReceiver) runnable.receiver).holder.second;
                String id = ((Attachment2) runnable.attachment).mimeType;
                // The upload gave no answer in time; it is reported as 408 unless it answered meanwhile.
                if (runnable.take()) {
                    UploadTask uploadTask = new UploadTask(client, 408, "", id);
                    new Thread(uploadTask).start();
                }
                return;
            }
            case 8: {
                ((ChatSocketReceiver) this.target).reconnecting = false;
                return;
            }
            case 9: {
                DrainableSocket drainableSocket = (DrainableSocket) this.target;
                drainableSocket.writable = true;
                drainableSocket.emitEvent("drain");
                return;
            }
            case 10: {
                // The payload must itself be a DispatchRunnable. It runs synchronously on the
                // current thread.
                DispatchRunnable dispatchRunnable = (DispatchRunnable) ((UpgradeHolder) this.target).payload;
                dispatchRunnable.run();
                return;
            }
            case 11: {
                ClosingSocket closingSocket = (ClosingSocket) ((SocketHolder) this.target).owner;
                Logger logger2 = ClosingSocket.LOGGER;
                // readyState is set before "close" is emitted, so listeners already see the new
                // state.
                closingSocket.readyState = 3;
                closingSocket.emitEvent("close");
                return;
            }
            case 12: {
                // target here is another DispatchRunnable, the kind-13 one, whose own target must
                // be the ClosingSocket.
                ClosingSocket closingSocket2 = (ClosingSocket) ((DispatchRunnable) this.target).target;
                closingSocket2.writable = true;
                closingSocket2.emitEvent("drain");
                return;
            }
            case 13: {
                // Wraps this runnable instead of its target, so the kind-12 step reads the socket
                // from this.target on the next tick.
                TaskExecutor.nextTick(new DispatchRunnable(this, 12));
                return;
            }
            case 14: {
                ConversationDao conversationStore = (ConversationDao) ((ResourceHolder) ((ApkFileRepository) this.target).resources).source;
                String userId = AppConfig.getInstance().session.userId;
                RoomDatabase database = (ConversationDatabase_Impl) conversationStore.database;
                // Room rejects this call on a thread inside a suspending transaction.
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedStatement = conversationStore.statement;
                // The shared statement is bound at positions 1 to 3. A null user id is bound as
                // SQL NULL rather than as a string.
                SupportSQLiteStatement acquire = sharedStatement.acquire();
                acquire.bindLong(1, 1);
                if (userId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, userId);
                }
                acquire.bindLong(3, 1);
                try {
                    database.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        database.setTransactionSuccessful();
                    } finally {
                        // endTransaction without setTransactionSuccessful rolls the update back if
                        // executeUpdateDelete throws.
                        database.endTransaction();
                    }
                } finally {
                    // The statement is released even when the transaction fails, so the shared
                    // instance can be acquired again.
                    sharedStatement.release(acquire);
                }
                return;
            }
            case 15: {
                UploadScheduler uploadScheduler = (UploadScheduler) this.target;
                uploadScheduler.engine.scheduleNextUpload();
                return;
            }
            case 16: {
                ForegroundEvent foregroundEvent = (ForegroundEvent) this.target;
                ForegroundHolder holder = foregroundEvent.holder;
                ((AppEventRecorder) holder.recorder).checkOnWorkerThread();
                AppEventRecorder recorder = (AppEventRecorder) holder.recorder;
                recorder.logger().info.log("Application going to the background");
                // The backgrounded preference is stored before the in-memory flag is set.
                recorder.prefs().appBackgrounded.set(true);
                recorder.checkOnWorkerThread();
                recorder.inBackground = true;
                MeasurementService measurementService = (MeasurementService) recorder.service;
                // Engagement up to the background time is recorded and the pending engagement task
                // is cancelled, unless engagement tracking is disabled.
                if (!measurementService.config.isEngagementTrackingDisabled()) {
                    long elapsed = foregroundEvent.elapsedRealtime;
                    EngagementTracker tracker = recorder.engagementTracker;
                    tracker.recordEngagement(elapsed, false, false);
                    ((DelayedTask) tracker.pendingTask).cancel();
                }
                MeasurementLogger logger = recorder.logger();
                Long timestamp = foregroundEvent.timestamp;
                logger.debug.log(timestamp, "Application backgrounded at: timestamp_millis");
                UploadManager uploadManager = recorder.uploadManager();
                uploadManager.checkOnWorkerThread();
                uploadManager.ensureInitialized();
                MeasurementService uploadService = (MeasurementService) uploadManager.service;
                ServiceClient serviceClient = Helpers.serviceClient(uploadService);
                // The request is posted when the client is not connected, or when the connected
                // service version is at least 242600. Older connected services get nothing.
                if (!serviceClient.isConnected() || serviceClient.utils().getServiceVersion() >= 242600) {
                    ServiceClient serviceClient2 = Helpers.serviceClient(uploadService);
                    RequestInfo requestInfo = serviceClient2.createRequest(true);
                    serviceClient2.post(new ServiceCall(serviceClient2, requestInfo, 2));
                }
                FlagKey flagKey = MeasurementFlags.BATCH_UPLOAD_ENABLED;
                MeasurementConfig config = measurementService.config;
                if (config.getBoolean(null, flagKey)) {
                    MeasurementUtils utils = recorder.utils();
                    Context context = measurementService.context;
                    // The latency stays at 1000 ms when the package name matches appId. Otherwise
                    // it comes from the BATCH_UPLOAD_LATENCY flag for that package.
                    long latency = 1000L;
                    if (!utils.matchesPackage(context.getPackageName(), config.appId)) {
                        latency = config.getLong(context.getPackageName(), MeasurementFlags.BATCH_UPLOAD_LATENCY);
                    }
                    MeasurementLogger logger2 = recorder.logger();
                    Long latencyValue = latency;
                    logger2.verbose.log(latencyValue, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    measurementService.scheduler().scheduleUpload(latency);
                }
                return;
            }
            case 17: {
                MeasurementEngine engine = (MeasurementEngine) this.target;
                engine.worker().checkOnWorkerThread();
                EventBuffer eventBuffer = new EventBuffer();
                eventBuffer.source = engine.bufferSource;
                engine.eventBuffer = eventBuffer;
                // Each component calls ensureInitialized() before it is stored on the engine. This
                // is how componentsStarted can be compared with componentsExpected below.
                StorageManager storageManager = new StorageManager(engine);
                storageManager.ensureInitialized();
                engine.storage = storageManager;
                MeasurementConfig config = engine.config();
                ConfigProvider provider = engine.provider;
                Checks.notNull(provider);
                config.provider = provider;
                TriggerManager triggerManager = new TriggerManager(engine);
                triggerManager.ensureInitialized();
                engine.triggerManager = triggerManager;
                FetchBannersContinuation bannersUploader = new FetchBannersContinuation(engine);
                bannersUploader.ensureInitialized();
                engine.bannersUploader = bannersUploader;
                AlarmManagerHelper alarmManagerHelper = new AlarmManagerHelper(engine, 1);
                alarmManagerHelper.ensureInitialized();
                engine.alarmHelper = alarmManagerHelper;
                AppMeasurementHelper appMeasurementHelper = new AppMeasurementHelper(engine);
                appMeasurementHelper.ensureInitialized();
                engine.measurementHelper = appMeasurementHelper;
                engine.uploadScheduler = new UploadScheduler(engine);
                // A mismatch in the component count is only logged. The engine is still marked
                // initialized and continues.
                if (engine.componentsStarted != engine.componentsExpected) {
                    MeasurementLogger logger = engine.logger();
                    Integer started = engine.componentsStarted;
                    Integer expected = engine.componentsExpected;
                    logger.error.log(started, expected, "Not all upload components initialized");
                }
                engine.initialized = true;
                engine.worker().checkOnWorkerThread();
                StorageManager storage = engine.storage;
                MeasurementEngine.checkComponent(storage);
                storage.performMaintenance();
                StorageManager storage2 = engine.storage;
                MeasurementEngine.checkComponent(storage2);
                storage2.checkOnWorkerThread();
                storage2.ensureOpen();
                if (storage2.isAvailable()) {
                    FlagKey maxAge = MeasurementFlags.TRIGGER_URI_MAX_AGE;
                    // A max age of 0 turns the stale trigger-URI cleanup off.
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = storage2.getDatabase();
                        // abs() also removes rows stamped in the future by more than the max age.
                        // With now = 100,000,000 and max age 86,400,000, rows stamped 13,000,000
                        // and 190,000,000 are both deleted, but a row stamped 14,000,000 is kept.
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            MeasurementLogger logger3 = storage2.logger();
                            Integer rowsDeleted = deleted;
                            logger3.verbose.log(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // A zero last-upload time is set to now, so the first schedule is measured from
                // engine start.
                if (engine.triggerManager.lastUploadTime.get() == 0L) {
                    LastUploadTime lastUploadTime = engine.triggerManager.lastUploadTime;
                    lastUploadTime.set(System.currentTimeMillis());
                }
                engine.scheduleNextUpload();
                return;
            }
            case 18: {
                MeasurementService measurementService5 = (MeasurementService) this.target;
                MeasurementUtils utils = measurementService5.utils;
                MeasurementService.requireInitialized(utils);
                utils.checkOnWorkerThread();
                // Only an eligibility value of 1 starts work. Any other value just logs a warning.
                if (utils.getTriggerEligibility() == 1L) {
                    UploadManager manager = measurementService5.uploadManager;
                    MeasurementService.requireActive(manager);
                    manager.checkOnWorkerThread();
                    UploadWorker uploadWorker = manager.uploadWorker;
                    // The running worker is cancelled before a new kind-4 task starts on its own
                    // thread, so two uploads from this path do not overlap.
                    if (uploadWorker != null) {
                        uploadWorker.cancel();
                    }
                    MeasurementService.requireActive(manager);
                    MeasurementTask measurementTask = new MeasurementTask(4);
                    measurementTask.target = manager;
                    new Thread(measurementTask).start();
                } else {
                    MeasurementLogger logger4 = measurementService5.logger;
                    MeasurementService.requireLogger(logger4);
                    logger4.warning.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 19: {
                MeasurementService measurementService6 = (MeasurementService) ((FetchSettingsContinuation) this.target).service;
                // The flag value is unboxed to a long for scheduleUpload, so a null flag value
                // would throw.
                measurementService6.scheduler().scheduleUpload((Long) MeasurementFlags.DEFAULT_UPLOAD_DELAY.get(null));
                return;
            }
            case 20: {
                // Locks on the class, not the instance, so refresh() calls from all ConfigLoader
                // instances are serialized.
                synchronized (BatchSyncRequest.class) {
                    ((BatchSyncRequest) this.target).syncBatch();
                }
                return;
            }
            case 21: {
                // target is the kind-22 DispatchRunnable, whose own target must be the
                // MessageCenterCore.
                DeviceInfoProvider core = (DeviceInfoProvider) ((DispatchRunnable) this.target).target;
                core.refreshDeviceToken();
                return;
            }
            case 22: {
                Object[] args = new Object[1];
                DeviceInfoProvider core2 = (DeviceInfoProvider) this.target;
                // The retry count is incremented before the delay is computed, so the first retry
                // uses count 1. Each later retry uses the next count.
                long delay = TimeUtil.backoffDelay(core2.retryCount.incrementAndGet());
                args[0] = "PIODP rF waiting " + delay + "...";
                PushLog.log(2, args);
                // Posts kind 21 wrapping this runnable, so the retry reads the core through
                // this.target.
                core2.mainHandler.postDelayed(new DispatchRunnable(this, 21), delay);
                return;
            }
            case 23: {
                DispatchRunnable outer = (DispatchRunnable) this.target;
                ((InAppManager) outer.target).prefs.getString("iam_next_req_time");
                boolean empty = TextUtils.isEmpty(null);
                InAppManager fetcher = (InAppManager) outer.target;
                if (!empty && !TextUtils.isEmpty(null)) {
                    fetcher.applyNextRequest(null, null);
                }
                fetcher.fetchMessages();
                return;
            }
            case 24: {
                Object[] args = new Object[1];
                InAppManager fetcher = (InAppManager) this.target;
                // The same backoff as kind 22, counted on the fetcher's own retryCount.
                long delay = TimeUtil.backoffDelay(fetcher.retryCount.incrementAndGet());
                args[0] = "PIOMCM rFM waiting " + delay + "...";
                PushLog.log(2, args);
                // The kind-23 retry reads the fetcher through this runnable's target.
                fetcher.mainHandler.postDelayed(new DispatchRunnable(this, 23), delay);
                return;
            }
            case 25: {
                ConfigManager urlBuilder = ConfigManager.INSTANCE;
                HttpRequestManager request = (HttpRequestManager) this.target;
                Context context = request.context;
                String baseUrl = urlBuilder.getRoutingUrl(4);
                boolean empty = TextUtils.isEmpty(baseUrl);
                String fallback = "";
                String requestUrl;
                if (empty) {
                    requestUrl = null;
                } else {
                    StringBuilder builder = Strings.newBuilder(baseUrl);
                    // Device, user, verified-user, modifiedSince and inbox parameters are appended
                    // only when debug flag 4 is set. Otherwise the URL is the base URL alone.
                    if (DebugFlags.isSet(4, 4)) {
                        InboxManager registry = InboxManager.INSTANCE;
                        registry.init(context);
                        DeviceInfoProvider core = DeviceInfoProvider.INSTANCE;
                        core.init(context);
                        builder.append("?ver=2&");
                        builder.append("deviceId=" + core.getDeviceId());
                        String userId = registry.getUserId();
                        if (TextUtils.isEmpty(userId)) {
                            userId = "";
                        } else {
                            try {
                                // If encoding fails, the error is logged and the raw user id is
                                // appended unchanged.
                                userId = URLEncoder.encode(userId, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                PushLog.log(3, app.image.UrlBuilder.logAndStart(3, new Object[]{Strings.concat("PIOConfM cMCU encoding error for ", userId)}, "PIOConfM cMCU error:  ").append(e.getMessage()).toString());
                            }
                        }
                        builder.append("&userID=" + userId);
                        ApkFileRepository prefs = registry.prefs;
                        String verifiedUserId;
                        if (prefs != null) {
                            // With no preferences object the verified user id is null, and its
                            // parameter is left out.
                            verifiedUserId = prefs.getString("pio_verified_user_id");
                        } else {
                            verifiedUserId = null;
                        }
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
                            TimeZone timeZone = TimeZone.getTimeZone("UTC");
                            Object[] args = new Object[1];
                            Locale locale = Locale.getDefault();
                            // The date is formatted in UTC and then URL-encoded, since the
                            // formatted value contains ':' and may contain '+'.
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
                        // The request argument is URL-encoded and appended directly after the
                        // built URL. If encoding fails, the URL is kept without it.
                        requestUrl = new StringBuilder().append(requestUrl)
                                .append(!TextUtils.isEmpty((String) request.requestParams) ? URLEncoder.encode((String) request.requestParams, "UTF-8") : fallback)
                                .toString();
                    } catch (UnsupportedEncodingException e) {
                        PushLog.log(2, "PIOMCReqM gRU error: " + e.getMessage());
                    }
                }
                PushLog.log(2, Strings.concat("PIOMCRM fMFCM Request Url: ", requestUrl));
                if (!TextUtils.isEmpty(requestUrl)) {
                    PushLog.log(3, " [PIOMessageCenter] Fetch messages for MessageCenter: " + ((String) request.requestParams) + ", Requested URL: " + requestUrl);
                    HashMap hashMap = new HashMap();
                    hashMap.put("httpRequestUrl", requestUrl);
                    hashMap.put("httpRequestHeaderAccept", "application/json");
                    hashMap.put("httpRequestType", "GET");
                    hashMap.put("httpRequestExtraData", urlBuilder.getApiKey());
                    request.executeRequest(hashMap);
                } else {
                    // Failure is reported to the request before the log line, and no HTTP request
                    // is made.
                    request.dispatchResult(null, null, false);
                    PushLog.log(3, "[PIOMessageCenter] Unable to create URL for MessageCenter: " + ((String) request.requestParams));
                }
                return;
            }
            case 26: {
                HttpRequestManager messageCenterRequest = (HttpRequestManager) this.target;
                // argument must be a HashMap of request fields here, while kind 25 reads it as a
                // String.
                messageCenterRequest.sendRequest((HashMap) messageCenterRequest.requestParams);
                return;
            }
            case 27: {
                ConversationActivity.checkLocationSettings((ConversationActivity) this.target);
                return;
            }
            case 28: {
                VideoPlayerHolder holder2 = (VideoPlayerHolder) this.target;
                VideoView videoView = holder2.videoView;
                if (videoView != null) {
                    // Duration, position and label are refreshed only while playing. Polling
                    // continues while paused.
                    if (videoView.isPlaying()) {
                        holder2.duration = holder2.videoView.getDuration();
                        holder2.seekBar.setMax(holder2.duration);
                        holder2.position = holder2.videoView.getCurrentPosition();
                        holder2.seekBar.setProgress(holder2.position);
                        holder2.timeText.setText(VideoPlayerHolder.formatTime(holder2, holder2.position));
                    }
                    // Polls once per second until videoView becomes null. After that this runnable
                    // is not posted again.
                    holder2.handler.postDelayed(this, 1000L);
                }
                return;
            }
            default: {
                VideoPlayerHolder player = (VideoPlayerHolder) ((ClickHandler) this.target).target;
                player.playButton.setImageTintList(ContextUtils.getColorStateList(2131101088, player.fragment));
                return;
            }
        }
    }

    /**
     * target must match the type that the case for kind expects.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always creates kind 15, which schedules the engine's next upload.
     */
    public DispatchRunnable(UploadScheduler uploadScheduler, boolean unused) {
        this.kind = 15;
        this.target = uploadScheduler;
    }

    /**
     * Always creates kind 17, which builds the engine's components on the worker thread.
     */
    public DispatchRunnable(MeasurementEngine engine, StartupArgs args) {
        this.kind = 17;
        this.target = engine;
    }
}
