package be.evvaria.meridianbet.shared.ui.view.widget.registration

// Out of the build (kc.sh and the build skip *LibraryCode.kt): a member of RegistrationPagesWidget
// that nothing calls and whose page method (RegistrationWidget.refreshFields) nothing stands behind,
// kept here unchanged.

/*
    fun refreshPages() {
        binding.firstPage.refreshFields()
        binding.secondPage.refreshFields()
        binding.thirdPage.refreshFields()
    }
*/
