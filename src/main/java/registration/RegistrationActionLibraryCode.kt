// Library-internal branch of RegistrationAction.invoke (the kotlin.time clock's read of its
// reading), moved here unchanged. Not built.
package registration

import kotlin.time.AbstractLongTimeSource

internal fun registrationActionLibraryBranch(target: Any, kind: Int): Any? {
        when (kind) {
            22 -> {
                return AbstractLongTimeSource.a(target as AbstractLongTimeSource)
            }

        }
        return Unit
}

// Branches of RegistrationAction.invoke that nothing in the app builds (no RegistrationAction is
// created with these kinds; the screens they touch run their own listeners now), moved here
// unchanged. Not built.
internal fun registrationActionUnusedBranches(target: Any, kind: Int): Any? {
        when (kind) {
            2 -> {
                val fragment = target as LeagueSearchFragment
                (fragment.binding!!.groupNoResults as Group).setVisible(false)
                (fragment.binding!!.progress as ProgressBar).setVisible(true)
                (fragment.binding!!.groupFeaturedAndTopLeagues as Group).setVisible(false)
            }
            6 -> {
                // Only kind 6 returns a result; every other kind returns Unit.
                return LiveChatImpl.requestReadPermission(target as LiveChatImpl)
            }
            9 -> {
                ((target as ReportSearchDialog).binding!!.secondButton as Button).isEnabled = false
            }
            10 -> {
                ((target as ReportDialog).binding!!.secondButton as Button).isEnabled = false
            }
            14 -> {
                (target as CasinoSectionsViewModel).reload()
            }
            20 -> {
                val fragment = target as DonationDialogFragment
                val viewModel = fragment.donationViewModel
                val amount = parseDoubleOrZero((fragment.binding!!.switchView as InputRowWidget).value)
                val checked = (fragment.binding!!.checkBox as CheckBox).isChecked
                // A missing donation or transactionDetails is sent as an empty string.
                val transactionDetails = fragment.donation?.transactionDetails ?: ""
                // The request runs on Dispatchers.IO in the view model scope, so it is cancelled
                // when the view model is cleared.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = MakeDonationContinuation(viewModel, amount, checked, transactionDetails, null)
                )
            }
            23 -> {
                val dialog = target as FastRegisterDialog
                // Loading is shown before the OTP request is started.
                dialog.setLoading(true)
                dialog.verifyAccountViewModel.showRequestAuthyOTPToChangePhoneNumber()
            }
        }
        return Unit
}
