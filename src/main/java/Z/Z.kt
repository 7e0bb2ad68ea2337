// Obfuscated name of the Compose runtime's SnapshotStateList (package Z), joined to the real class.
package Z

typealias q_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
