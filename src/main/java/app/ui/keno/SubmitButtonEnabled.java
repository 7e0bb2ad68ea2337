/*
 * Keno selection event that carries one flag for whether the submit button is enabled. Two
 * instances are equal exactly when their flags match.
 */
package app.ui.keno;

import app.util.ViewInflater;

public final class SubmitButtonEnabled extends KenoSelectionEvent {
    public final boolean enabled;

    public SubmitButtonEnabled(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitButtonEnabled)) {
            return false;
        }
        return this.enabled == ((SubmitButtonEnabled) obj).enabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubmitButtonEnabled(enabled=");
        // ViewInflater.appendBooleanWithSuffix receives the builder, the flag and the closing
        // parenthesis.
        return ViewInflater.appendBooleanWithSuffix(sb, this.enabled, ")");
    }
}
