/*
 * Value object naming a tapped league by its league, region and sport ids. Equality and hashing
 * use all three ids, so two objects with the same ids are interchangeable as map keys or in list
 * diffs. toString prints the three ids in constructor order.
 */
package adapters;

import text.ViewInflater;

public final class LeagueClickedData {
    public final long leagueId;
    public final long regionId;
    public final long sportId;

    /**
     * Arguments are taken in league, region, sport order; swapping them still compiles, since all
     * three are longs.
     */
    public LeagueClickedData(long j, long j2, long j3) {
        this.leagueId = j;
        this.regionId = j2;
        this.sportId = j3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LeagueClickedData)) {
            return false;
        }
        LeagueClickedData leagueClickedData = (LeagueClickedData) obj;
        return this.leagueId == leagueClickedData.leagueId && this.regionId == leagueClickedData.regionId && this.sportId == leagueClickedData.sportId;
    }

    public final int hashCode() {
        // Combines all three ids, as equals does, so equal objects always hash alike.
        return Long.hashCode(this.sportId) + kotlin.sequences.d_2.d(this.regionId, Long.hashCode(this.leagueId) * 31, 31);
    }

    public final String toString() {
        // The text starts with "LeagueClicked(", not the class name.
        StringBuilder sb = new StringBuilder("LeagueClicked(leagueId=");
        sb.append(this.leagueId);
        sb.append(", regionId=");
        sb.append(this.regionId);
        sb.append(", sportId=");
        return ViewInflater.finish(this.sportId, ")", sb);
    }
}
