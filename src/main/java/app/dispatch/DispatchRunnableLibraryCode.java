// Out of the build: the library roles merged into app/dispatch/DispatchRunnable.java (a touch
// replay, an auto-scroll fling, socket.io connect timeout and reconnect, a drawer peek, engine.io
// ping timeout, upgrade, drain and close steps, measurement upload scheduling and start-up;
// library internals under renamed names), moved unchanged. No app code in the build creates
// DispatchRunnable with these kinds or constructors. Kind 23 keeps its fetchMessages() call; its
// branch on two empty values, which can never be taken, calls a member InAppManager does not have
// and is kept here.
package app.dispatch;

import app.autoscroll.FlingListener;
import app.autoscroll.FlingScroller;
import app.callbacks.CallbackAdapter;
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
import app.parser.ProtocolPacket;
import app.socketio.ConnectAttempt;
import app.socketio.ReconnectTask;
import app.socketio.SocketClient;
import app.socketio.SocketError;
import app.socketio.SocketManager;
import app.startup.StartupArgs;
import app.tasks.ConnectTask;
import app.threads.TaskExecutor;
import app.tracking.EngagementTracker;
import app.transports.ClosingSocket;
import app.transports.DrainableSocket;
import app.transports.SocketHolder;
import app.wrappers.ForegroundHolder;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import java.util.WeakHashMap;
import java.util.logging.Logger;

public final class DispatchRunnableLibraryCode implements Runnable {
    @Override
    public final void run() {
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
            case 23: {
                if (!empty && !TextUtils.isEmpty(null)) {
                    fetcher.applyNextRequest(null, null);
                }
            }
        }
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
