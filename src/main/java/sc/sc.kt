// Obfuscated name of the embedded ZXing scanner's scan options (package sc), joined to the real
// class; a is its map of extra intent values.
package sc

import com.journeyapps.barcodescanner.ScanOptions

typealias r_2 = ScanOptions

@Suppress("UNCHECKED_CAST")
val ScanOptions.a: MutableMap<String, Any?> get() = moreExtras as MutableMap<String, Any?>
