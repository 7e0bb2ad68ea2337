/*
 * Pairs a tag with a thread-safe list of InAppAction entries.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {

    public String tag;

    public final CopyOnWriteArrayList<InAppAction> listeners = new CopyOnWriteArrayList<>();
}
