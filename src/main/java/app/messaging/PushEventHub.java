package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The managers that receive the event actions carried by pushes.
 */
public final class PushEventHub {
    public static final PushEventHub instance = new PushEventHub();

    public final CopyOnWriteArrayList<TimedEventManager> managers = new CopyOnWriteArrayList<>();
}
