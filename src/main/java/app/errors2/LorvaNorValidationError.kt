/*
 * A JalveDorEvent holding four mutable, nullable error texts for pan, cvv, month and year, each
 * defaulting to null.
 */
package app.errors2

data class LorvaNorValidationError (var panError: String?  = null,
                                     var cvvError: String? = null,
                                     var monthError: String? = null,
                                     var yearError: String? = null
) : JalveDorEvent()
