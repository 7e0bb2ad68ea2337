/*
 * ChooseBankEvent carrying one enabled flag, with value equality: equals compares only the flag
 * and hashCode uses Boolean.hashCode of it, so two events built with false are equal and hash
 * alike.
 */
package app.payments;

import app.util.ViewInflater;

public final class BankAccountValidateEvent extends ChooseBankEvent {
    public final boolean enabled;

    public BankAccountValidateEvent(boolean z) {
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof BankAccountValidateEvent) && this.enabled == ((BankAccountValidateEvent) obj).enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BankAccountValidate(value=");
        return ViewInflater.appendBooleanWithSuffix(sb, this.enabled, ")");
    }
}
