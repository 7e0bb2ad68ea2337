package app.ui.dialogs

import android.view.View
import be.evvaria.meridianbet.common.R

/** The eight coloured balls of the Lucky Six draw, in the order the ball game lists them. */
object DrawableIds {
    @JvmField
    val ids: IntArray = intArrayOf(
        R.drawable.ball_lucky_six_red,
        R.drawable.ball_lucky_six_brown,
        R.drawable.ball_lucky_six_green,
        R.drawable.ball_lucky_six_blue,
        R.drawable.ball_lucky_six_pink,
        R.drawable.ball_lucky_six_violet,
        R.drawable.ball_lucky_six_yellow,
        R.drawable.ball_lucky_six_orange,
    )
}

/** Shows the view when condition holds, else removes it from the layout. */
fun View.visibility(condition: Boolean) = setVisible(condition)

/** Shows the view when condition holds, else hides it keeping its space. */
fun View.visibilityOrInvisible(condition: Boolean) = setVisibleOrHidden(condition)
