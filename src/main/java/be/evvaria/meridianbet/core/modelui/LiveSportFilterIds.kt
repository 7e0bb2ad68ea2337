package be.evvaria.meridianbet.core.modelui

/** Sport ids whose live list may also be sorted by total goals: the sports scored in goals. */
object LiveSportFilterIds {
    /** Football (116, 84), futsal (78), beach soccer (91), handball (96), ice hockey (105), water polo (106), hockey (119). */
    val IDS_SHOW_TOTAL_GOALS = setOf(116L, 84L, 78L, 91L, 96L, 105L, 106L, 119L)
}
