/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming.
 */
package app.constraints;

import kotlin.sequences.d_2;

/**
 * Instances act as values, so two snapshots built from the same flags compare equal and can
 * replace one another, for example when checking whether a state really changed.
 */
public final class NetworkState {
    public final boolean isConnected;

    public final boolean isValidated;

    public final boolean isMetered;

    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    /**
     * All four flags must match for equality; the order of the checks only affects which mismatch
     * returns false first.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) other;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    /**
     * The hash is built from the same four flags that equals compares, so equal snapshots get
     * equal hashes.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNotRoaming) + d_2.c(d_2.c(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
    }

    /**
     * Produces text of the form NetworkState(isConnected=true, isValidated=…), naming each flag in
     * declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        return d_2.m(sb, this.isNotRoaming, ')');
    }
}
