/*
 * Event on the BottomPaddingViewHolder base holding one enabled flag, compared and hashed by that
 * flag alone.
 */
package app.quateria;

import app.ui.inflater.ViewInflater;

public final class SubmitButtonEnabledEvent extends BottomPaddingViewHolder {
    public final boolean enabled;

    public SubmitButtonEnabledEvent(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SubmitButtonEnabledEvent) && this.enabled == ((SubmitButtonEnabledEvent) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnSubmitButtonEnabled(enabled=");
        // For a true flag this yields "OnSubmitButtonEnabled(enabled=true)".
        return sb.append(this.enabled).append(")").toString();
    }
}
