package app.message;

/**
 * A quick-reply or option tap: the row it belongs to (owner) and the replies it carries.
 */
public final class ActionTarget {
    public final Object owner;
    public final Object primary;
    public final Object secondary;

    public ActionTarget(Object owner, Object primary, Object secondary) {
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }
}
