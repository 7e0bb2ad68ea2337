// Obfuscated name of Compose's Painter (package o0), joined to the real class.
package o0

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
