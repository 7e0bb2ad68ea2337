package app.dispatch3

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The creation extras of an owner that has no default factory: none.
 */
class EmptyCreationExtras private constructor() {
    companion object {
        @JvmField
        val INSTANCE: CreationExtras = CreationExtras.Empty

        @JvmField
        val instance: CreationExtras = CreationExtras.Empty
    }
}
