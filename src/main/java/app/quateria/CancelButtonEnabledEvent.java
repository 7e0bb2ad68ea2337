/*
 * Event on the BottomPaddingViewHolder base that carries one enabled flag. Equality and hashing
 * use only that flag, so two events built with the same value are equal and collapse to one entry
 * in a hash-based set.
 */
package app.quateria;

import app.util.ViewInflater;

public final class CancelButtonEnabledEvent extends BottomPaddingViewHolder {
    public final boolean enabled;

    public CancelButtonEnabledEvent(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CancelButtonEnabledEvent) && this.enabled == ((CancelButtonEnabledEvent) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnCancelButtonEnabled(enabled=");
        return ViewInflater.appendBooleanWithSuffix(sb, this.enabled, ")");
    }
}
