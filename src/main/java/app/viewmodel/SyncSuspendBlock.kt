package app.viewmodel

class SyncSuspendBlock(private val owner: SelfExclusionViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // Runs sync only for its effect; no result reaches any LiveData.
        owner.limitUseCase.sync()
    }
}
