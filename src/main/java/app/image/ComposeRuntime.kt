package app.image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.structuralEqualityPolicy

/** The composer of a compose group written out by hand. */
typealias Composer2 = Composer

/** A snapshot state holder of any value. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>

/** A state made by createLazyHolder. */
typealias LazyValueHolder = androidx.compose.runtime.MutableState<Any?>

typealias Lazy<T> = kotlin.Lazy<T>

/** The runtime calls that hand-written compose groups make. */
object ComposerKt {
    /** The changed flags a group passes on when it is recomposed on its own. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = ComposeFlags.updateChangedFlags(flags)

    @JvmStatic
    fun adjustFlags(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun <T> createState(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
        mutableStateOf(value, policy)

    @JvmStatic
    fun <T> createDerived(calculation: () -> T): State<T> = derivedStateOf(calculation)
}

/** The composer's marker of a slot that holds nothing yet. */
object ComposerEmpty {
    @JvmField
    val EMPTY: Any = Composer.Empty

    @JvmField
    val empty: Any = Composer.Empty

    @JvmField
    val INSTANCE: Any = Composer.Empty

    @JvmField
    val value: Any = Composer.Empty
}

/** The snapshot mutation policies of states. */
object ComposerKey {
    @JvmField
    val DEFAULT: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val structuralEquality: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    @JvmField
    val neverEqual: SnapshotMutationPolicy<Any?> = neverEqualPolicy()
}

fun adjustChangedFlags(flags: Int): Int = ComposerKt.updateChangedFlags(flags)

fun createLazyHolder(value: Any?, policy: SnapshotMutationPolicy<Any?>): LazyValueHolder = mutableStateOf(value, policy)

/** A value derived from states, read through Lazy: it follows the states it reads. */
fun <T> derivedLazy(calculation: () -> T): kotlin.Lazy<T> = object : kotlin.Lazy<T> {
    private val state = derivedStateOf(calculation)
    override val value: T get() = state.value
    override fun isInitialized(): Boolean = true
}

/** Opens a replaceable group with the given key, as hand-written compose groups do. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** Closes the group that startGroup opened. */
fun Composer.endGroup(changed: Boolean) = endReplaceGroup()
