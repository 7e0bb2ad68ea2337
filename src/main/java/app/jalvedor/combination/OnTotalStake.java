/*
 * Event holding a single double total stake. Equality uses Double.compare, so NaN equals NaN while
 * 0.0 and -0.0 differ, consistent with the Double.hashCode used for hashing.
 */
package app.jalvedor.combination;

public final class OnTotalStake
    extends KeyboardEvent {
    public final double totalStake;

    public OnTotalStake(double d) {
        this.totalStake = d;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnTotalStake)) {
            return false;
        }
        OnTotalStake onTotalStake = (OnTotalStake) object;
        return Double.compare(this.totalStake, onTotalStake.totalStake) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.totalStake);
    }

    public String toString() {
        return "OnTotalStake(totalStake=" + this.totalStake + ')';
    }
}
