package personal.limits.ui

import app.account.list.MyAccountAdapter
import app.signin.BaseDialogFragment
import app.account.list.OnMyAccountRowClicked
import be.evvaria.meridianbet.core.modelui.MyAccountRowUI as MyAccountRow
import veltefen.AvailabilityPeriodLimitDialogFragment
import veltefen.ExclusionLimitsFragment
import veltefen.PauseLimitDialogFragment
import veltefen.SessionDurationLimitDialogFragment
import veltefen.TransactionsLimitDialogFragment

/**
 * Variant 0 handles a clicked row (of the personal limits dialog or of the my-account list) and any
 * other variant receives the observed list of rows of the personal limits dialog, so the cast on
 * value must match the variant.
 */
class VelteFenCallback(
    val fragment: BaseDialogFragment,
    val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            // Opens the limit dialog that matches the clicked row
            0 -> {
                val row = value as OnMyAccountRowClicked
                // Row ids with no matching dialog are ignored. Each tag names the shown dialog in
                // the fragment manager.
                when (row.rowId) {
                    1026 -> PauseLimitDialogFragment().show(fragment.navigator().fragmentManager, "PERSONAL_LIMIT_PAUSE")
                    1020 -> TransactionsLimitDialogFragment().show(fragment.navigator().fragmentManager, "PERSONAL_LIMIT_TRANSACTIONS")
                    1021 -> ExclusionLimitsFragment().show(fragment.navigator().fragmentManager, "PERSONAL_LIMIT_EXCLUSION")
                    1022 -> SessionDurationLimitDialogFragment().show(fragment.navigator().fragmentManager, "PERSONAL_LIMIT_SESSION_DURATION")
                    1023 -> AvailabilityPeriodLimitDialogFragment().show(fragment.navigator().fragmentManager, "PERSONAL_LIMIT_AVAILABILITY_PERIOD")
                    else -> Unit
                }
            }

            // Hands the new rows to the list's adapter
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<MyAccountRow>
                // If the picker holds no MyAccountAdapter, the list is dropped without error.
                val adapter = ((fragment as VelteFenDialogFragment).binding!!.endPicker as androidx.recyclerview.widget.RecyclerView).adapter
                (adapter as? MyAccountAdapter)?.submitList(list)
            }
        }
    }
}
