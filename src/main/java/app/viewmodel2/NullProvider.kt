package app.viewmodel2

import app.dispatch3.HandlerRegistry

/**
 * Provider that always yields no registry, for callers that need a function-typed default.
 */
object NullProvider : () -> HandlerRegistry? {
    override fun invoke(): HandlerRegistry? = null
}
