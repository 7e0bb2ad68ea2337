/*
 * Reads and changes the shared FlowState, which holds the ordered list of screen flows and the
 * name of the current screen. To find the next screen, the code scans the active flows for the
 * first entry matching the current screen name and returns the name of the entry after it. For the
 * "Form" screen with a form title set, the title must match too. While no current screen is set,
 * the flow counts as at its start, so callers set the current screen, and the form title where
 * needed, before asking for the next one.
 */
package com.sdk.getidlib.model.data.repository.flow

import com.sdk.getidlib.model.app.navigation.ScreenFlowItem
import com.sdk.getidlib.model.data.cache.runtime.FlowState

class FlowRepositoryImpl(
    private val flowState: FlowState,
) : FlowRepository {
    override fun getActiveFlows(): List<ScreenFlowItem> = flowState.activeFlows

    override fun getCurrentScreenName(): String? = flowState.currentFlowScreenName

    /**
     * Returns the index just after the first match, or -1 when nothing matches; a match at index 2
     * gives 3, which can equal the list size.
     */
    override fun getIndexNextScreen(): Int {
        var indexCurrentScreen = -1

        for ((indexItem, item) in getActiveFlows().withIndex()) {
            if (isCurrentScreen(item)) {
                indexCurrentScreen = indexItem + 1
                break
            }
        }

        return indexCurrentScreen
    }

    override fun nextScreenName(): String? {
        val indexNextScreen = getIndexNextScreen()

        // An index equal to the size means the current screen is the last one, so null is
        // returned.
        return if (indexNextScreen != -1 && indexNextScreen < getActiveFlows().size) {
            getActiveFlows()[indexNextScreen].name
        } else {
            null
        }
    }

    override fun isInitFlow(): Boolean = flowState.currentFlowScreenName == null

    override fun isThisScreen(screenKey: String): Boolean = flowState.currentFlowScreenName == screenKey

    override fun onUpdateFlow(
        indexItemPosition: Int,
        flow: ScreenFlowItem
    ) {
        // ArrayList.add inserts at this position and shifts later entries back; a position beyond
        // the size throws IndexOutOfBoundsException.
        flowState.flows.add(
            indexItemPosition,
            flow
        )
    }

    override fun updateCurrentFlowScreen(flowScreen: String?) {
        flowState.currentFlowScreenName = flowScreen
    }

    override fun updateCurrentFormTitle(formTitleScreen: String?) {
        flowState.currentFormTitle = formTitleScreen
    }

    override fun updateFlowsList(flows: List<ScreenFlowItem>) {
        // Copies into a new ArrayList, so later changes to the caller's list do not reach the
        // state.
        flowState.flows = ArrayList(flows)
    }

    override fun getAllFlow(): ArrayList<ScreenFlowItem> = flowState.flows

    private fun isCurrentScreen(
        value: ScreenFlowItem,
    ): Boolean {
        val isCurrentForm =
            if (flowState.currentFormTitle != null && flowState.currentFlowScreenName == "Form") {
                value.name == flowState.currentFlowScreenName &&
                    value.formTitle == flowState.currentFormTitle
            } else {
                value.name == flowState.currentFlowScreenName
            }

        return isCurrentForm
    }
}
