/*
 * Carries a single enabled flag on the BottomPaddingViewHolder base. equals compares only that
 * flag and hashCode is Boolean.hashCode of it, so new FirstFiveButtonEnabledEvent(true) equals any
 * other instance made with true.
 */
package app.quateria;

import app.util.ViewInflater;

public final class FirstFiveButtonEnabledEvent extends BottomPaddingViewHolder {
    public final boolean enabled;

    public FirstFiveButtonEnabledEvent(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FirstFiveButtonEnabledEvent) && this.enabled == ((FirstFiveButtonEnabledEvent) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnFirstFiveButtonEnabled(enabled=");
        return ViewInflater.appendBooleanWithSuffix(sb, this.enabled, ")");
    }
}
