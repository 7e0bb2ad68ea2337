/*
 * Event carrying a single boolean, enabled. Two instances are equal exactly when their flags
 * match, and Boolean.hashCode keeps the hash consistent with that equality.
 */
package app.galvebex;

public final class OnSubmitAllowed
    extends RacingEvent {
    public final boolean enabled;

    public OnSubmitAllowed(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnSubmitAllowed)) {
            return false;
        }
        OnSubmitAllowed onSubmitAllowed = (OnSubmitAllowed) object;
        if (this.enabled != onSubmitAllowed.enabled) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public String toString() {
        return "OnSubmitAllowed(enabled=" + this.enabled + ')';
    }
}
