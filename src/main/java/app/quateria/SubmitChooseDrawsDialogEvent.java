/*
 * Event on the BottomPaddingViewHolder base that carries one selected number. equals and hashCode
 * use only that int, so two events made from 3 are equal and share Integer.hashCode(3), which is
 * 3.
 */
package app.quateria;

import androidx.compose.a_2;

public final class SubmitChooseDrawsDialogEvent extends BottomPaddingViewHolder {
    public final int selectedNumber;

    public SubmitChooseDrawsDialogEvent(int i) {
        this.selectedNumber = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SubmitChooseDrawsDialogEvent) && this.selectedNumber == ((SubmitChooseDrawsDialogEvent) obj).selectedNumber;
    }

    public final int hashCode() {
        return Integer.hashCode(this.selectedNumber);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnSubmitChooseDrawsDialog(selectedNumber=");
        return a_2.s(sb, this.selectedNumber, ")");
    }
}
