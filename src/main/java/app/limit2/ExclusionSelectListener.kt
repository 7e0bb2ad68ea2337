/*
 * Handles two LimitInputView events: kind 0 is typed text, and any other kind is an exclusion
 * choice, which is stored as the owner's matching time period. Both then pass HeaderResultAdapter
 * to the owner's event.
 */
package app.limit2

import callbacks.EventCallback

class ExclusionSelectListener(
    private val owner: LimitInputView,
    private val kind: Int,
) : EventCallback {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as String
                owner.event?.invoke(HeaderResultAdapter)
            }
            else -> {
                val selected = value as OnSelectedExclusion
                // The match compares each period's timePeriod with the chosen exclusion id, and
                // gives null when there is no match or no item has been bound.
                owner.transactionData = owner.setLimitItemUI?.timePeriod?.firstOrNull {
                    it.timePeriod == selected.exclusion?.id
                }
                owner.event?.invoke(HeaderResultAdapter)
            }
        }
        return Unit
    }
}
