// Obfuscated name of Compose foundation's ScrollState (package t), joined to the real class.
package t

typealias C0_2 = androidx.compose.foundation.ScrollState
