package app.config

/** The game templates whose selections are shown as coloured Lucky Six balls (TEMPLATE_LUCKY_SIX). */
object SolroLixBallIds {
    @JvmField
    val templateIds: Set<Long> = setOf(2661L)
}
