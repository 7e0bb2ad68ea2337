/*
 * Form event carrying one int with value equality, so events with the same value compare equal and
 * hash alike.
 */
package app.event2;

public final class ScrollTo extends FormEvent {
    public final int value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollTo)) {
            return false;
        }
        return this.value == ((ScrollTo) obj).value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so ScrollTo(5) hashes to 5.
        return Integer.hashCode(this.value);
    }

    public ScrollTo(int i) {
        this.value = i;
    }

    @Override
    public String toString() {
        return "ScrollTo(value=" + this.value + ")";
    }
}
