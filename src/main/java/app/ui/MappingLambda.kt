/*
 * Implements many small one-argument functions in one class, chosen by kind each time invoke runs.
 * Many kinds only cast the argument to an expected type and return Unit. These act as do-nothing
 * listeners that still throw ClassCastException on a wrong type. Other kinds read a field such as
 * a key or flag, build a Compose transition, emit placeholder list items or draw an edge fade.
 */
package app.ui

import android.util.Log
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.errors2.PaymentError
import casino.model.CasinoGame
import casino.model.GameId
import checkin.event.CheckInGetIdEvent
import app.util.DateFormatter
import app.ticket.TicketItemEvent
import be.evvaria.meridianbet.core.modelui.CasinoGameUI
import be.evvaria.meridianbet.core.room.model.TicketItemModel
import be.evvaria.meridianbet.core.usecase.model.StartCheckInFlowModel
import com.salesforce.marketingcloud.sfmcsdk.InitializationStatus
import android.graphics.Color as AndroidColor

class MappingLambda(
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * The return type is Any?, so each caller must know what its kind yields. Every cast to a
     * non-null type throws on a null argument; only kind 1 accepts null.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as PaymentError
            Unit
        }
        // A null Long maps to zero; for example, null gives 0L and 42 gives 42L.
        1 -> (p1 as Long?) ?: 0L
        2 -> (p1 as TicketItemModel).dummy
        3 -> !(p1 as TicketItemModel).bunkerForStatus
        4 -> (p1 as TicketItemModel).orderInGroup
        5 -> {
            p1 as TicketItemEvent
            Unit
        }
        6 -> {
            p1 as PaymentError
            Unit
        }
        7 -> {
            p1 as Unit
            Log.e("FINIS FETCH", "DATE = ${DateFormatter.currentDate()}")
            Unit
        }
        8 -> {
            p1 as InitializationStatus
            // Logs whether the status field equals 1; nothing else is done with the status.
            Log.e("MarketingCloudSdk", "STATUS -> is success: ${p1.status == 1}")
            Unit
        }
        9 -> {
            p1 as Unit
            Unit
        }
        10 -> {
            p1 as PaymentError
            Unit
        }
        11 -> {
            p1 as PaymentError
            Unit
        }
        // The check-in flow's default listener: it takes the event and does nothing.
        12 -> { p1 as CheckInGetIdEvent; Unit }
        13 -> {
            p1 as Unit
            Unit
        }
        14 -> (p1 as CasinoGame).key
        15 -> {
            p1 as AnimatedContentTransitionScope<*>
            // The new content slides in from the right by its full width while the old content
            // slides out to the left.
            slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
        }
        16 -> p1 as Int
        // Negates the value; for example, 120 becomes -120. Kind 16 passes the value through
        // unchanged.
        17 -> -(p1 as Int)
        18 -> {
            val scope = p1 as LazyListScope
            // Three fixed items give three loading placeholders; the item content does not use the
            // list values.
            val list = listOf(1, 2, 3)
            scope.items(list) { LoadingPlaceholderItem() }
            Unit
        }
        19 -> {
            val scope = p1 as ContentDrawScope
            // The content is drawn first so the gradient lies on top. The first and last 10% of
            // the width blend from the solid colour to transparent.
            scope.drawContent()
            // Fades the content into the background colour at both horizontal edges
            scope.drawRect(
                Brush.horizontalGradient(
                    0.0f to Color(AndroidColor.parseColor("#22242D")),
                    0.1f to Color.Transparent,
                    0.9f to Color.Transparent,
                    1.0f to Color(AndroidColor.parseColor("#22242D")),
                )
            )
            Unit
        }
        20 -> {
            p1 as Boolean
            Unit
        }
        21 -> (p1 as CasinoGameUI).visibleKey
        22 -> {
            p1 as CasinoGame
            Unit
        }
        23 -> {
            p1 as GameId
            Unit
        }
        24 -> (p1 as CasinoGame).key
        25 -> (p1 as CasinoGame).key
        26 -> (p1 as CasinoGame).key
        27 -> (p1 as CasinoGame).key
        28 -> {
            p1 as String
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
