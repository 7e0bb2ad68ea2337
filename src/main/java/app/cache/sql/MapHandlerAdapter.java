/*
 * Adapts a MapHandler to EventCallback: each invocation casts its argument to HashMap and returns
 * UnitValue.instance once the handler has run.
 */
package app.cache.sql;

import app.coroutine.result.UnitValue;
import callbacks.EventCallback;

import java.util.HashMap;

// Passes the map to one of the two MapHandler methods, chosen by finalId.
public final class MapHandlerAdapter implements EventCallback {

    public final int finalId;
    public final MapHandler finalHandler;

    public MapHandlerAdapter(MapHandler handler, int id) {
        this.finalId = id;
        this.finalHandler = handler;
    }

    @Override
    public Object invoke(Object p1) {
        int i = finalId;
        HashMap map = (HashMap) p1;
        // Only an id of exactly 0 selects handleFirst; every other value, including negatives,
        // goes to handleSecond.
        if (i == 0) {
            finalHandler.handleFirst(map);
            return UnitValue.instance;
        }
        finalHandler.handleSecond(map);
        return UnitValue.instance;
    }
}
