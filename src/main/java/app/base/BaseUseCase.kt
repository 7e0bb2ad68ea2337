package app.base

/**
 * Base of the app's use cases. kind tells which role a merged use case was built for; use cases
 * with a single role leave it 0.
 */
abstract class BaseUseCase(@JvmField val kind: Int) {
    constructor() : this(0)
}
