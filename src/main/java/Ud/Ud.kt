// Obfuscated names of the Kotlin standard library (package Ud), joined to the real classes.
package Ud

typealias A_2 = Unit

val A_2.a: Unit get() = Unit

typealias g_2 = Lazy<Any?>
typealias c_2 = Function<*>

/** The translations of a locale, by key, as the identity SDK keeps them. */
typealias j_2 = Map<String, String>
