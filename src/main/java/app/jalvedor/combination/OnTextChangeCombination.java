/*
 * Event pairing a list position with a double total. equals and hashCode cover both fields, and
 * toString labels the double as totalStake.
 */
package app.jalvedor.combination;

public final class OnTextChangeCombination
    extends KeyboardEvent {
    public final int position;
    public final double value;

    public OnTextChangeCombination(int n, double d) {
        this.position = n;
        this.value = d;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnTextChangeCombination)) {
            return false;
        }
        OnTextChangeCombination onTextChangeCombination = (OnTextChangeCombination) object;
        if (this.position != onTextChangeCombination.position) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        if (Double.compare(this.value, onTextChangeCombination.value) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, position 2 contributes 62, and Double.hashCode of the value is added to it.
        return this.position * 31 + Double.hashCode(this.value);
    }

    public String toString() {
        return "OnTextChangeCombination(position=" + this.position + ", totalStake=" + this.value + ')';
    }
}
