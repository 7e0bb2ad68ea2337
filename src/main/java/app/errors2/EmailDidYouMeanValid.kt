/*
 * An ErrorDetail subtype carrying a single non-null didYouMean string.
 */
package app.errors2

data class EmailDidYouMeanValid(val didYouMean: String):ErrorDetail()
