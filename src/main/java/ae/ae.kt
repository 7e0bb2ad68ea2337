// Obfuscated names of Kotlin's function types (package ae), joined to the real types. The
// numbered names are used raw, as the compiled code used them.
package ae

typealias a_2 = () -> Any?
typealias l_2 = (Any?) -> Any?
typealias p_2 = (Any?, Any?) -> Any?
typealias Function0<R> = () -> R
typealias Function2<P1, P2, R> = (P1, P2) -> R
