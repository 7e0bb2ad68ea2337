/*
 * Immutable value holding one Int id, with data-class equality and copy.
 */
package be.evvaria.meridianbet.core.usecase.model

data class GetSelectedItemValue(val id:Int)
