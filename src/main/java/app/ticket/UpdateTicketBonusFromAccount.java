/*
 * JalvedorEvent carrying one boolean flag, with value equality so instances compare and hash by
 * that flag alone.
 */
package app.ticket;

import app.strings.ToStringHelpers;

public final class UpdateTicketBonusFromAccount extends JalvedorEvent {
    public final boolean value;
    
    public UpdateTicketBonusFromAccount(boolean value) {
        super();
        this.value = value;
    }
    
    @Override
    public final boolean equals(final java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null or an event of another type fails instanceof, so equals returns false.
        if (!(other instanceof UpdateTicketBonusFromAccount)) {
            return false;
        }
        UpdateTicketBonusFromAccount that = (UpdateTicketBonusFromAccount) other;
        return value == that.value;
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events
        // always hash apart.
        return Boolean.hashCode(value);
    }
    
    @Override
    public final java.lang.String toString() {
        return ToStringHelpers.buildWithBoolean(new StringBuilder("UpdateTicketBonusFromAccount(value="), value, ")");
    }
}
