/*
 * Callback type whose onEvent receives an EngagementRecord; InAppManager implements it.
 */
package app.messaging;

public interface EventListener2 {

    void onEvent(EngagementRecord event);
}
