/*
 * Supplies no creation extras: invoking it always returns null.
 */
package app.viewmodel2

import androidx.lifecycle.viewmodel.CreationExtras as HandlerRegistry

object NullProvider : () -> HandlerRegistry? {
    override fun invoke(): HandlerRegistry? = null
}
