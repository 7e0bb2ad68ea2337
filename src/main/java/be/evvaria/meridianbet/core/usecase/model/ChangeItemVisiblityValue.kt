/*
 * Single-field data class wrapping a category id string, compared by value.
 */
package be.evvaria.meridianbet.core.usecase.model

data class ChangeItemVisiblityValue(val categoryId:String)
