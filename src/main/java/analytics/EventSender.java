/*
 * Schedules periodic batch sends of stored events. The constructor derives a size threshold and an
 * interval from configuration and registers a kind-1 ConfigObserver that rebuilds the task when
 * the relevant settings change. It starts a fixed-rate schedule only when a non-empty, valid
 * endpoint list exists and the module state is complete. resumeSending restarts the schedule
 * later, and dispatchSend runs a one-off batch outside it. scheduledTask, sendTask, eventThreshold
 * and sendIntervalMillis are written both here and by the observer.
 */
package analytics;

import app.util.SharedUtils;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class EventSender {
    public final CoreConfig config;
    public final EventManager eventManager;
    public int eventThreshold;
    public final HealthStatus healthStatus;
    public int sendIntervalMillis;
    public final ScheduledExecutorService scheduler;

    public EventBatchSender sendTask;
    public ScheduledFuture scheduledTask;

    public EventSender(CoreConfig coreConfig, EventManager eventManager, HealthStatus healthStatus, ScheduledExecutorService scheduledExecutorService) {
        this.config = coreConfig;
        this.eventManager = eventManager;
        this.healthStatus = healthStatus;
        this.scheduler = scheduledExecutorService;
        // Uses the same formula the observer applies on change; the int cast truncates.
        this.eventThreshold = (int) (((double) ConfigSetting.MAX_PERSISTED_EVENTS.getIntValue()) * ConfigSetting.AUTO_SEND_THRESHOLD_PERCENT.getDoubleValue());
        this.sendIntervalMillis = ConfigSetting.SEND_INTERVAL_MILLIS.getIntValue();
        coreConfig.addObserver(new ConfigObserver(this, 1));
        // paused is still false here, because the field has no initializer and in this class only
        // resumeSending assigns it.
        sendTask = new EventBatchSender(false, coreConfig, healthStatus, eventManager, paused, -1);
        // Without endpoints there is no schedule. Incomplete module state also leaves
        // scheduledTask at its default null.
        if (!hasEndpointConfig()) {
            scheduledTask = null;
        } else if (DispatchHolder.getInstance(coreConfig.context).isModuleStateComplete()) {
            scheduledTask = scheduledExecutorService.scheduleAtFixedRate(sendTask, 0, (long) sendIntervalMillis, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Reads the raw text under the constant's lock, the same lock ConfigSetting's getters take. It
     * returns true only for a non-empty JSON array that the validator accepts. The default "[ ]"
     * parses to length 0 and gives false; unparsable text is logged and gives false.
     */
    public static boolean hasEndpointConfig() {
        String str = "ORAEventSender";
        boolean z = false;
        try {
            ConfigSetting configSetting = ConfigSetting.END_POINT_CONFIG;
            String replacedString;
            synchronized (configSetting) {
                replacedString = configSetting.overrideValue;
                if (replacedString == null) {
                    replacedString = configSetting.value;
                }
            }
            if (new JSONArray(replacedString).length() > 0 && configSetting.validator.validate(replacedString)) {
                return true;
            }
        } catch (Exception e) {
            SharedUtils.logLong(5, str, e.getMessage());
            return false;
        }
        return z;
    }

    public final void resumeSending() {
        // Does nothing unless both the module state is complete and the tracker allows sending.
        if (DispatchHolder.getInstance(this.config.context).isModuleStateComplete() && EventTracker.getInstance().isSendingAllowed()) {
            paused = false;
            if (scheduledTask != null) {
                scheduledTask.cancel(false);
            }
            // The prior schedule is cancelled first, so one fixed-rate schedule remains; the same
            // sendTask instance is reused and its first run starts at once.
            scheduledTask = scheduler.scheduleAtFixedRate(sendTask, 0, (long) sendIntervalMillis, TimeUnit.MILLISECONDS);
            sendTask.deferred = false;
            SharedUtils.logLong(3, "ORAEventSender", "EventSender resumed");
        }
    }

    /**
     * The first and second arguments pass unchanged into a new task. With z2 set, the task goes to
     * EventTracker.sendImmediately. Otherwise sendWindow runs on the calling thread, unless the
     * task marked itself deferred.
     */
    public final void dispatchSend(int i, boolean z, boolean z2) {
        EventBatchSender eventSendTask = new EventBatchSender(z, config, healthStatus, eventManager, paused, i);
        if (z2) {
            EventTracker.getInstance().sendImmediately(eventSendTask);
        } else if (!eventSendTask.deferred) {
            eventSendTask.sendWindow();
        }
    }

    public Boolean sendingAllowed;
    public boolean paused;
}
