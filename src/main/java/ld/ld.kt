// Obfuscated name of Dagger's Factory (package ld), joined to the real interface.
package ld

typealias c_2<T> = dagger.internal.Factory<T>
