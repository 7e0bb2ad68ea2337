/*
 * Tracks the screen flow list plus the current screen name and form title.
 */
package com.sdk.getidlib.model.data.cache.runtime

import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import java.util.ArrayList

class FlowState {

    /**
     * Reads flows on each access, so it follows the reassignment made by clean().
     */
    val activeFlows: List<ScreenFlowItem>
        get() = flows

    var currentFlowScreenName: String? = null
    var currentFormTitle: String? = null
    var flows = ArrayList<ScreenFlowItem>()

    fun clean() {
        currentFlowScreenName = null
        currentFormTitle = null
        flows = ArrayList()
    }
}
