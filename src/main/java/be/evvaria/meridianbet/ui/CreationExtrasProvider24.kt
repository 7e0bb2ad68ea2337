package be.evvaria.meridianbet.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Returns the extras from [extrasProducer], or the activity's default creation extras when it gives none.
 */
class CreationExtrasProvider24(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    /**
     * A missing producer and a producer returning null both fall back to the activity defaults.
     */
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
