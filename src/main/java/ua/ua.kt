// Obfuscated helper of Compose UI resources (package ua): dimensionResource in its compiled form.
package ua

import O.runComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.dimensionResource

object u0_2 {
    /** dimensionResource(id), in dp. */
    @JvmStatic
    fun o(id: Int, composer: Composer): Float {
        var value = 0f
        composer.runComposable { value = dimensionResource(id).value }
        return value
    }
}
