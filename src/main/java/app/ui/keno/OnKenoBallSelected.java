/*
 * Immutable keno selection event that carries the chosen number and the maximum number of
 * selectable balls. Equality and hashing use both ints, with selectedNumber compared first.
 */
package app.ui.keno;

import androidx.compose.a_2;

public final class OnKenoBallSelected extends KenoSelectionEvent {
    public final int maxSelectedBalls;
    public final int selectedNumber;

    public OnKenoBallSelected(int i, int i2) {
        this.selectedNumber = i;
        this.maxSelectedBalls = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnKenoBallSelected)) {
            return false;
        }
        OnKenoBallSelected onKenoBallSelected = (OnKenoBallSelected) obj;
        if (this.selectedNumber != onKenoBallSelected.selectedNumber) {
            return false;
        }
        return this.maxSelectedBalls == onKenoBallSelected.maxSelectedBalls;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 × selectedNumber +
        // maxSelectedBalls. For example, selectedNumber 5 and maxSelectedBalls 10 give 165.
        return Integer.hashCode(this.maxSelectedBalls) + (Integer.hashCode(this.selectedNumber) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OnKenoBallSelected(selectedNumber=");
        sb.append(this.selectedNumber);
        sb.append(", maxSelectedBalls=");
        // The builder already holds the class name, selectedNumber and the maxSelectedBalls label;
        // a_2.s receives the builder, maxSelectedBalls and the closing parenthesis.
        return a_2.s(sb, this.maxSelectedBalls, ")");
    }
}
