package app.config

import be.evvaria.meridianbet.common.R

/**
 * The icon shown for the selection at a position of a game: the Lucky Six ball colours, in the
 * order the ball game lists them, for the templates of [SolroLixBallIds]; no icon for others.
 */
object SelectionIconIds {

    private val ballColours = intArrayOf(
        R.drawable.ball_lucky_six_red,
        R.drawable.ball_lucky_six_brown,
        R.drawable.ball_lucky_six_green,
        R.drawable.ball_lucky_six_blue,
        R.drawable.ball_lucky_six_pink,
        R.drawable.ball_lucky_six_violet,
        R.drawable.ball_lucky_six_yellow,
        R.drawable.ball_lucky_six_orange,
    )

    /** Positions past the eighth reuse the blue ball. */
    @JvmStatic
    fun iconFor(index: Int, templateId: Long): Int? {
        if (templateId !in SolroLixBallIds.templateIds || index < 0) return null
        return ballColours.getOrElse(index) { R.drawable.ball_lucky_six_blue }
    }

    @JvmStatic
    fun getIconId(index: Int, templateId: Long): Int? = iconFor(index, templateId)
}
