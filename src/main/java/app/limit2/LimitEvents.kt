package app.limit2

import be.evvaria.meridianbet.core.modelui.limit.ExclusionLimitUI
import be.evvaria.meridianbet.core.modelui.limit.LimitTransactionDataUI

/** The value of a limit row changed. */
object HeaderResultAdapter

/** An exclusion period was chosen in the exclusion list (null when none is). */
data class OnSelectedExclusion(val exclusion: ExclusionLimitUI?)

/** A row with an error sits at this position; the screen scrolls to it. */
data class ItemPositionEvent(val position: Int)

/** The amount typed into a limit row changed. */
data class OnTextChanged(val text: String)

/** The data of one transaction-limit row, as its rows hand it on. */
typealias LimitTransaction = LimitTransactionDataUI
