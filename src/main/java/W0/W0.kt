// Obfuscated names of Compose UI units (package W0), joined to the real classes.
package W0

typealias b = androidx.compose.ui.unit.Density
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
