// Obfuscated names of Compose UI's node factory and setter types (package B0).
package B0

typealias n_2 = kotlin.jvm.functions.Function0<*>
typealias h_2 = kotlin.jvm.functions.Function2<*, *, *>
