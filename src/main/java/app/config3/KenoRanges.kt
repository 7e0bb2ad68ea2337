package app.config3

/**
 * The 80 keno numbers and the colour groups of 20 they are drawn in; 61 to 80 are yellow.
 */
object KenoRanges {
    val allNumbers = 1..80
    val greenNumbers = 1..20
    val blueNumbers = 21..40
    val orangeNumbers = 41..60
}
