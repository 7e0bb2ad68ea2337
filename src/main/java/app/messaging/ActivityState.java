/*
 * Lifecycle states that AppState stores per activity in its activityStates map.
 */
package app.messaging;

public enum ActivityState {
    CREATED,
    STARTED,
    RESUMED,
    STOPPED,
    PAUSED;

}
