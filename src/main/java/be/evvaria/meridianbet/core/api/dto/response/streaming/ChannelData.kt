/*
 * Gson-mapped data for one channel: optional group feed, live entries, untyped schedule items and
 * web site strings.
 */
package be.evvaria.meridianbet.core.api.dto.response.streaming

import com.google.gson.annotations.SerializedName

class ChannelData {
    var group: GroupFeedData? = null
    var live: ArrayList<LiveDataInfo> = arrayListOf()
    var schedule: ArrayList<Any?> = arrayListOf()
    @SerializedName("web_sites")
    var webSites: ArrayList<String> = arrayListOf()
}
