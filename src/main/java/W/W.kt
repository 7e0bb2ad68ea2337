// Obfuscated name of the Compose runtime's composable lambda (package W).
package W

typealias b = androidx.compose.runtime.internal.ComposableLambda
