/*
 * Value-like app event that carries a selected index. Its only constructor fixes type at -1, and
 * equality, hashing and text all cover both fields, so two events with the same index are equal.
 */
package app.event3;

public final class OnSelectedGame extends AppEvent {
    public final int index;
    public final int type;

    public OnSelectedGame(int i) {
        this.index = i;
        this.type = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnSelectedGame)) {
            return false;
        }
        OnSelectedGame onSelectedGame = (OnSelectedGame) obj;
        return this.index == onSelectedGame.index && this.type == onSelectedGame.type;
    }

    @Override
    public final int hashCode() {
        // The hash is index*31 + type, since Integer.hashCode returns the value itself; for
        // example, index 2 gives 62 + (-1) = 61.
        return (Integer.hashCode(this.index) * 31) + Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        return "OnSelectedGame(index=" + this.index + ", type=" + this.type + ")";
    }
}
