/*
 * Immutable event carrying the id of a clicked account row. Equality, hashing and the text form
 * all depend on rowId alone, so two events for the same row compare equal.
 */
package app.account.list;

public final class OnMyAccountRowClicked {
    public final int rowId;

    public OnMyAccountRowClicked(int rowId) {
        this.rowId = rowId;
    }

    @Override
    public final boolean equals(Object obj) {
        // A different object is equal only when it is the same class with the same rowId. The same
        // reference short-circuits to true.
        if (this != obj) {
            return (obj instanceof OnMyAccountRowClicked) && this.rowId == ((OnMyAccountRowClicked) obj).rowId;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.rowId);
    }

    @Override
    public final String toString() {
        return "OnMyAccountRowClicked(rowId=" + this.rowId + ")";
    }
}
