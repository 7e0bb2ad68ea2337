package app.config3

/**
 * Virtual racing event subtypes.
 */
object RacingSubtypes {
    val subtypes = listOf("VIRTUAL_DOGS", "VIRTUAL_HORSES")
}
