package app.room.event;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import app.shared.Strings;

/**
 * Defers a DAO save until a continuation arrives. Kind 0 replaces a sport's live events, 1 its
 * pre-match events and 2 an event's game-group headers.
 */
public final class DaoInvocation implements Function1 {
    public final int kind;
    public final Object owner;
    public final List list;
    public final long timestamp;

    /**
     * Kind must be 0 or 1 here, since invoke treats any other kind as having a GameGroupDao owner.
     */
    public DaoInvocation(EventDao eventDao, List list, long timestamp, int kind) {
        this.kind = kind;
        owner = eventDao;
        this.list = list;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        switch (this.kind) {
            case 0:
                return Strings.savePromos((EventDao) owner, list, timestamp, continuation);
            case 1:
                return Strings.saveRegions((EventDao) owner, list, timestamp, continuation);
            default:
                // The event id (kept in timestamp) comes before the list, unlike the two event saves.
                return app.repository.GameGroupRepositoryKt.replaceGameGroupHeaders((GameGroupDao) owner, timestamp, list);
        }
    }

    public DaoInvocation(GameGroupDao gameGroupDao, long timestamp, List list) {
        kind = 2;
        owner = gameGroupDao;
        this.timestamp = timestamp;
        this.list = list;
    }
}
