// Obfuscated name of the Compose runtime's composable lambda (package W).
package W

/** A composable lambda instance for the block (composableLambdaInstance), in the compiled argument order. */
fun b(block: Any, key: Int, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
