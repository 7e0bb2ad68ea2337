/*
 * Routes configuration-change notifications to one of four kinds of component, chosen by the
 * integer given at construction. Kind 0 updates an EventManager's event cap, and kind 1 rebuilds
 * an EventSender's batch task and schedule. Kind 2 refreshes a HealthStatus battery reading, and
 * any other value updates a Session's two time limits. Each branch casts the stored target to the
 * type it expects and compares the notified object by identity against ConfigSetting constants, so
 * only those enum instances trigger work. EventManager, EventSender and HealthStatus register
 * themselves with kinds 0, 1 and 2 in their constructors.
 */
package analytics;

import config.ConfigKey;
import app.util.SharedUtils;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class ConfigObserver implements Observer {
    // Selects which kind of target this observer updates.
    public final int kind;
    /**
     * The runtime type must match the kind, otherwise the first notification fails with
     * ClassCastException.
     */
    public final Object target;

    public ConfigObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void update(Observable observable, Object obj) {
        switch (this.kind) {
            case 0:
                ConfigSetting configSetting = ConfigSetting.MAX_PERSISTED_EVENTS;
                if (obj == configSetting) {
                    ((EventManager) this.target).maxEvents = configSetting.getIntValue();
                    return;
                }
                return;
            case 1:
                // When no valid endpoint list exists and a send task is scheduled, the task is
                // cancelled and nothing is rebuilt. If no task is scheduled, control falls through
                // to the key check below.
                ConfigKey configKey = (ConfigKey) obj;
                EventSender eventSender = (EventSender) this.target;
                if (!EventSender.hasEndpointConfig()) {
                    Future scheduledTask = eventSender.scheduledTask;
                    if (scheduledTask != null) {
                        scheduledTask.cancel(false);
                        return;
                    }
                }
                ConfigSetting configSetting2 = ConfigSetting.MAX_PERSISTED_EVENTS;
                // Only these five settings change the threshold, interval, endpoints or modules
                // the sender depends on; any other key leaves the sender untouched.
                if (configKey == configSetting2 || configKey == ConfigSetting.AUTO_SEND_THRESHOLD_PERCENT || configKey == ConfigSetting.SEND_INTERVAL_MILLIS || configKey == ConfigSetting.END_POINT_CONFIG || configKey == ConfigSetting.MODULES) {
                    SharedUtils.logLong(3, "ORAEventSender", "Updating configuration & re-initiating event sender.");
                    // The threshold is the event cap times the threshold factor, truncated by the
                    // int cast; a factor of 0.8 with a cap of 5000 would give 4000.
                    eventSender.eventThreshold = (int) (((double) configSetting2.getIntValue()) * ConfigSetting.AUTO_SEND_THRESHOLD_PERCENT.getDoubleValue());
                    eventSender.sendIntervalMillis = ConfigSetting.SEND_INTERVAL_MILLIS.getIntValue();
                    // The old schedule is cancelled before the task is replaced so it stops
                    // repeating; cancel(false) lets a run already in progress finish.
                    if (eventSender.scheduledTask != null) {
                        eventSender.scheduledTask.cancel(false);
                    }
                    eventSender.sendTask = new EventBatchSender(false, eventSender.config, eventSender.healthStatus, eventSender.eventManager, eventSender.paused, -1);
                    // If module state is not complete, the previous schedule stays cancelled and
                    // the new task is only scheduled later, for example by resumeSending.
                    if (DispatchHolder.getInstance(eventSender.config.context).isModuleStateComplete()) {
                        eventSender.scheduledTask = eventSender.scheduler.scheduleAtFixedRate(eventSender.sendTask, 0, (long) eventSender.sendIntervalMillis, TimeUnit.MILLISECONDS);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (((ConfigKey) obj) == ConfigSetting.BATTERY_MIN_CHG_PERCENT) {
                    HealthStatus healthStatus = (HealthStatus) this.target;
                    // Rereads the battery at once against the new minimum and stamps the time, so
                    // isReadyToSend then waits a full BATTERY_CHECK_MILLIS before reading it
                    // again.
                    healthStatus.batteryOk = healthStatus.isBatteryAboveMinimum();
                    ((HealthStatus) this.target).lastBatteryCheckMillis = System.currentTimeMillis();
                    return;
                }
                return;
            default:
                // Each Session limit is updated only for its own setting; other keys are ignored.
                ConfigSetting configSetting3 = ConfigSetting.MAX_SESSION_MILLIS;
                if (obj == configSetting3) {
                    ((Session) this.target).maxSessionMillis = configSetting3.getIntValue();
                    return;
                }
                ConfigSetting configSetting4 = ConfigSetting.SESSION_TIMEOUT_MILLIS;
                if (obj == configSetting4) {
                    ((Session) this.target).sessionTimeoutMillis = configSetting4.getIntValue();
                    return;
                }
                return;
        }
    }
}
