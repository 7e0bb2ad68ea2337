/*
 * Routes an event by its dcsuri into a category and checks the handler list registered for that
 * category in params. It then processes and stores the event through EventSendTask. The category
 * is one of interaction, screen_view or custom. A null or empty params map skips the lookup. The
 * final send uses immediate false, so the event goes to storeEvent rather than the immediate path.
 */
package analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class UriEventTask extends Task2 {
    public final CoreConfig context;
    public final Event2 event;
    public final EventManager eventStore;
    public final EventSender dispatcher;
    public final HashMap params;
    public final Session session;
    public final ExecutorService executor;

    public UriEventTask(Event2 event, CoreConfig context, Session session, EventManager eventStore, EventSender dispatcher, ExecutorService executorService, HashMap map) {
        this.event = event;
        this.context = context;
        this.session = session;
        this.eventStore = eventStore;
        this.dispatcher = dispatcher;
        this.params = map;
        this.executor = executorService;
    }

    @Override
    public final boolean isAlwaysRun() {
        return true;
    }

    @Override
    public final int getPriority() {
        return 7;
    }

    @Override
    public final Object doWork() {
        HashMap params = this.params;
        if (params != null && params.size() > 0) {
            String uri = this.event.getParam("dcsuri");
            // Map the event's URI to its handler category
            String category = "custom";
            if (uri != null) {
                switch (uri) {
                    case "/search":
                    case "/video/completion":
                    case "/ad/click":
                    case "/cart/transaction":
                    case "/application/drag_and_drop":
                    case "/video/beacon":
                    case "/conversion":
                    case "/video/resume":
                    case "/video/load":
                    case "/video/play":
                    case "/video/seek":
                    case "/content/view":
                    case "/product":
                    case "/video/quartile":
                    case "/video/volume_change":
                    case "/ad/impression":
                    case "/media":
                    case "/button":
                    case "/video/load_meta":
                    case "/video/error":
                    case "/video/pause":
                        category = "interaction";
                        break;
                    case "/application/background":
                    case "/activity/resume":
                    case "/activity/pause":
                    case "/activity/start":
                    case "/application/error":
                    case "/application/start":
                    case "/application/terminate":
                    case "/fragment/pause":
                    case "/fragment/start":
                    case "/activity/end":
                    case "/fragment/stop":
                    case "/fragment/resume":
                    case "/application/foreground":
                    case "/screen/view":
                    case "/application/notification":
                        category = "screen_view";
                        break;
                    default:
                        break;
                }
            }
            ArrayList list = (ArrayList) params.get(category);
            // When the category's list has any element, the value returned by k is thrown, so the
            // send below is not reached for this event.
            if (list != null && !list.isEmpty()) {
                Iterator iterator = list.iterator();
                if (iterator.hasNext()) {
                    throw androidx.compose.a_2.k(iterator);
                }
            }
        }
        // sendEvent is called directly rather than through execute, so this inner task gets no
        // separate gate or notification; those come from this task's own execute.
        new EventSendTask(this.event, this.context, this.session, this.eventStore, this.dispatcher, false).sendEvent();
        return null;
    }
}
