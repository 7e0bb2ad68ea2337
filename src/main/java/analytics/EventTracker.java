package analytics;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The analytics tracker: owns the configuration, the event store, the session and the sender, and
 * runs their tasks on one scheduled thread. Created once by init; events are tracked only after
 * start (or enableEventTracker) has run.
 */
public final class EventTracker {
    private static EventTracker instance;

    /** Properties added to every event, by group (for example "rsys"). */
    private static final Map<String, Map<String, String>> globalProperties = new HashMap<>();

    public final Context context;
    public final CoreConfig config;
    public final EventManager eventManager;
    public final Session session;
    /** The session, as the target of deferred calls such as setSessionInfo. */
    public final Object dispatcher;
    public final HealthStatus healthStatus;
    public final EventSender eventSender;
    public final ScheduledExecutorService executor;
    private volatile boolean started;
    public String moduleName;

    private EventTracker(Application application) {
        this.context = application;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        this.config = new CoreConfig(application);
        this.eventManager = new EventManager(application, config);
        this.session = new Session(application, config);
        this.dispatcher = session;
        this.healthStatus = new HealthStatus(application, config);
        this.eventSender = new EventSender(config, eventManager, healthStatus, executor);
    }

    public static synchronized void init(Application application) {
        if (instance == null) {
            instance = new EventTracker(application);
        }
    }

    /**
     * Creates the tracker for the application of context when needed, and starts it.
     */
    public static void enableEventTracker(Context context) {
        init((Application) context.getApplicationContext());
        getInstance().start("infy", null);
    }

    public static synchronized EventTracker getInstance() {
        return instance;
    }

    /**
     * From now on tracked events are processed. listener, when given, runs once started.
     */
    public void start(String moduleName, Runnable listener) {
        this.moduleName = moduleName;
        this.started = true;
        if (listener != null) {
            executor.execute(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isSendingAllowed() {
        return started && ConfigSetting.ENABLED.getBoolValue();
    }

    /**
     * The value of a configuration key as text, or null when it has none.
     */
    public String getConfigValue(String key) {
        Object value = config.getValue(key);
        return value == null ? null : String.valueOf(value);
    }

    /**
     * Stamps the event with its time when it has none yet.
     */
    public void prepareEvent(Event2 event) {
        if (!event.containsParam("wt.ets")) {
            event.putParam("wt.ets", String.valueOf(System.currentTimeMillis()));
        }
    }

    /**
     * Adds the properties of every group set through setProperties to the event.
     */
    public static void applyGlobalParams(Event2 event) {
        synchronized (globalProperties) {
            for (Map<String, String> group : globalProperties.values()) {
                event.putAll(group);
            }
        }
    }

    public void setProperties(String group, Map<String, String> properties) {
        synchronized (globalProperties) {
            globalProperties.put(group, new HashMap<>(properties));
        }
    }

    /**
     * Completes the event and hands it to the event task, which adds the device dimensions and
     * the session fields and stores it for the sender.
     */
    public void track(Event2 event) {
        prepareEvent(event);
        applyGlobalParams(event);
        executor.execute(new EventSendTask(event, config, session, eventManager, eventSender, false));
    }

    public void invoke(MethodCall call) {
        executor.execute(call);
    }

    public void submit(Task2 task) {
        executor.execute(task);
    }

    public void sendImmediately(Task2 task) {
        executor.execute(task);
    }
}
