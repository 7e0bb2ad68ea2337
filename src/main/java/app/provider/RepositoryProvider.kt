package app.provider

/**
 * Hands a use case the repository it reaches later, when it runs: AppUseCases' limits refresh
 * (type 5) refreshes the session through the AuthRepository held here.
 */
class RepositoryProvider(@JvmField val repository: Any?)
