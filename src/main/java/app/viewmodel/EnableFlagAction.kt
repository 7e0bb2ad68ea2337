package app.viewmodel

class EnableFlagAction(private val viewModel: FlagSettingsViewModel) {
    suspend fun invoke() {
        // This only ever sets the flag to true; nothing here clears it.
        viewModel.casinoRepository.setFlagEnabled(true)
    }
}
