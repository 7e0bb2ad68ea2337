// Obfuscated name of Compose foundation's pager scope (package W8), joined to the real class.
package W8

typealias m_2 = androidx.compose.foundation.pager.PagerScope
