/*
 * Immutable event naming a chosen cell: a column, a row and a selection type string such as
 * "Forecast" or "Tricast". equals, hashCode and toString treat it as a value over all three
 * fields.
 */
package app.galvebex;

public final class OnSelectionChecked
    extends RacingEvent {
    public final int selectedColumn;
    public final int selectedRow;
    public final String selectionType;

    public OnSelectionChecked(int n, int n2, String string) {
        this.selectedColumn = n;
        this.selectedRow = n2;
        this.selectionType = string;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnSelectionChecked)) {
            return false;
        }
        OnSelectionChecked onSelectionChecked = (OnSelectionChecked) object;
        // Fields are compared in declaration order. If column and row match, a null selectionType
        // throws NullPointerException.
        if (this.selectedColumn != onSelectionChecked.selectedColumn) {
            return false;
        }
        if (this.selectedRow != onSelectionChecked.selectedRow) {
            return false;
        }
        if (!this.selectionType.equals(onSelectionChecked.selectionType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so column 2 and row 5 hash to (2*31+5)*31 +
        // typeHash = 2077 + typeHash. A null selectionType throws here.
        return (this.selectedColumn * 31 + Integer.hashCode(this.selectedRow)) * 31 + this.selectionType.hashCode();
    }

    public String toString() {
        return "OnSelectionChecked(selectedColumn=" + this.selectedColumn + ", selectedRow=" + this.selectedRow + ", selectionType=" + this.selectionType + ')';
    }
}
