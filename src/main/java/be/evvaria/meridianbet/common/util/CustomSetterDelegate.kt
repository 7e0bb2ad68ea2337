/*
 * Backs a delegated property with a stored value and a coroutine scope.
 */
package be.evvaria.meridianbet.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class  CustomSetterDelegate<T>(
    var value: T,
    private var coroutineScope: CoroutineScope
): ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    /**
     * The value is assigned directly. Only if that assignment throws does it retry on the main
     * dispatcher through the given scope.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T) {
        try {
            this.value = newValue
        } catch (e: Exception) {
            coroutineScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    value = newValue
                }
            }
        }
    }
}
