package app.actions

/**
 * Loads the player's transaction limits from the server into the stored limit configuration, which
 * the limit screens read (the personal limits dialog runs it as it opens, RefreshSuspendTask).
 */
typealias LimitPeriodUseCase = app.limit.LimitSyncUseCase
