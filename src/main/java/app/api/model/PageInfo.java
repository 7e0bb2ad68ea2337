/*
 * Paging state for a ranged result: current and next range sizes, range start, total count,
 * navigation flags and a status string.
 */
package app.api.model;

import org.json.JSONObject;

public final class PageInfo {
    public int currentRangeSize;
    public int rangeStart;
    public int nextRangeSize;
    public boolean hasPrevious;
    public boolean hasNext;
    public int totalCount;
    public int rangeSize;
    public String status;

    /**
     * Never returns null; a null json gives all defaults. Absent keys read as 0, false or an empty
     * string through the opt getters.
     */
    public static PageInfo parse(JSONObject json) {
        PageInfo pageInfo = new PageInfo();
        if (json != null) {
            pageInfo.currentRangeSize = json.optInt("currentRangeSize");
            pageInfo.rangeStart = json.optInt("rangeStart");
            pageInfo.nextRangeSize = json.optInt("nextRangeSize");
            pageInfo.hasPrevious = json.optBoolean("hasPrevious");
            pageInfo.hasNext = json.optBoolean("hasNext");
            pageInfo.totalCount = json.optInt("totalCount");
            pageInfo.rangeSize = json.optInt("rangeSize");
            pageInfo.status = json.optString("status");
        }
        return pageInfo;
    }
}
