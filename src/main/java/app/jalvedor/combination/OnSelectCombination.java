/*
 * Event carrying one int, value. equals and hashCode depend on value alone, so two events with the
 * same number compare equal and hash alike, and toString shows that number.
 */
package app.jalvedor.combination;

public final class OnSelectCombination
    extends KeyboardEvent {
    public final int value;

    public OnSelectCombination(int n) {
        this.value = n;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnSelectCombination)) {
            return false;
        }
        OnSelectCombination onSelectCombination = (OnSelectCombination) object;
        if (this.value != onSelectCombination.value) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return "OnSelectCombination(value=" + this.value + ')';
    }
}
