// AbortFlowException is internal to kotlinx.coroutines.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.content.SharedPreferences
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.datastore.preferences.core.Preferences
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.casino.limits.AppConfigHolder as ConfigurationStore
import app.repository.EventRepository
import app.mapper.buildEventList
import app.mapper.buildGameList
import app.outcome.SuccessState
import app.sessions.DataStoreProperties
import app.sessions.DataStoreValue
import be.evvaria.meridianbet.core.modelui.AccountBalancesModelUI
import be.evvaria.meridianbet.core.modelui.MyAccountUI
import be.evvaria.meridianbet.core.modelui.PersonalDetailsItemConfigUI
import be.evvaria.meridianbet.core.room.model.EventModel
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventByRegionValue
import be.evvaria.meridianbet.core.usecase.model.GetStandardEventValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose behaviour is selected by [kind].
 */
class FlowEmitter(val kind: Int, val delegate: Any?, val argument: Any?) : FlowCollector<Any?> {

    /**
     * Fixes kind 14, so the collector becomes the delegate and the action becomes the argument.
     * Each value is then handed to the action first and passed downstream afterwards.
     */
    constructor(collector: FlowCollector<Any?>, action: suspend (Any?) -> Unit) : this(14, collector, action)

    /**
     * Fixes kind 12, so the predicate becomes the delegate and the Ref holder receives the first
     * value that passes it. Collection aborts right after that value is stored.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(12, predicate, result)

    /**
     * Each branch casts delegate and argument to the types that kind needs, so an object of
     * another type fails with ClassCastException at the first emission. Any kind without its own
     * branch, such as 7 or 8, falls into the focus-tracking else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> { // maps the account model to its UI model
                // A null account model still produces a SuccessState, with a null payload. A
                // missing acceptedTermsAndConditions becomes false, missing balances stay null,
                // and the argument map is passed into the UI model as it is.
                val user = value as MyAccountModel?
                val mapped = if (user != null) MyAccountUI(user.accountId, user.nickname, user.firstName,
                    user.lastName, user.loyaltyCardNumber, user.personalId ?: "", user.phone, user.email,
                    user.street, user.city, user.postalCode, user.country, user.passportNumber,
                    user.birthdate, user.enableNotifications, user.accountActivationMethod,
                    user.password, user.gender, user.notificationLanguage, user.defaultPayin,
                    user.newsletterEmail, user.newsletterSms, user.newsletterPush,
                    user.balances?.let { b -> AccountBalancesModelUI(b.currency.alphabeticCode,
                        b.standardBalanceAmount, b.bonusBalanceAmount, b.casinoPromoBalanceAmount,
                        b.reservedMoneyAmount) },
                    argument as HashMap<String, PersonalDetailsItemConfigUI>?, user.verified, user.externalAccountInfo,
                    user.activeCasinoPromotionId, user.bonusAccountActive, user.isBalanceHidden,
                    user.acceptedTermsAndConditions ?: false, user.verifiedUntil) else null
                (delegate as FlowCollector<Any?>).emit(SuccessState(mapped, false))
            }
            2 -> { // groups events by sport, ordered by the configured top sports
                val models = value as List<EventModel>
                // Reads the live filter from the SharedPreferences held by the repository,
                // defaulting to 1 when unset. Any value below 100 sets showTomorrow, so 1 gives
                // true and 100 gives false.
                val filter = ((argument as EventRepository).analyticsMeasurement?.d as SharedPreferences).getInt("SELECTED_LIVE_FILTER", 1)
                val showTomorrow = filter < 100
                val startSportsJob = true
                val displayAll = true
                // Maps each top-sport id to its position in the configured list, so [5, 2] gives
                // {5→0, 2→1}. With no configuration the map is empty and every lookup returns
                // null.
                val sportOrder = (ConfigurationStore.initialConfiguration?.topSports ?: emptyList()).withIndex().associate { it.value.toLong() to it.index }
                // An empty input skips grouping and sorting and emits an empty list.
                val mapped = if (models.isEmpty()) emptyList()
                else models.groupBy { it.sportId }.entries.sortedBy { sportOrder[it.key] }.flatMap {
                    it.value.buildEventList(showTomorrow, startSportsJob, false, displayAll)
                }
                (delegate as FlowCollector<Any?>).emit(SuccessState(mapped, false))
            }
            3 -> { // builds the standard event list
                val showTomorrow = (argument as GetStandardEventValue).isTime
                val mapped = (value as List<EventModel>).buildEventList(showTomorrow)
                (delegate as FlowCollector<Any?>).emit(SuccessState(mapped, false))
            }
            4 -> { // builds the standard event list for a region
                // The request's addHeader and addBottomPadding feed the second and third
                // buildEventList parameters.
                val region: GetStandardEventByRegionValue = argument as GetStandardEventByRegionValue
                val showTomorrow = region.isTime
                val startSportsJob = region.addHeader
                val displayAll = region.addBottomPadding
                val mapped = (value as List<EventModel>).buildEventList(showTomorrow, startSportsJob, displayAll)
                (delegate as FlowCollector<Any?>).emit(SuccessState(mapped, false))
            }
            5 -> { // builds the game list
                val mapped = buildGameList(0, 1, argument as String, value as List<Nothing>)
                (delegate as FlowCollector<Any?>).emit(SuccessState(mapped, false))
            }
            6 -> { // animates on a vertical move, otherwise snaps to the new offset
                val target = value as Offset
                val s = delegate as Animatable<Offset, AnimationVector2D>
                // The animation runs only when both offsets are specified and their y values
                // differ. It is launched in the scope from argument, so emit returns without
                // waiting for it. A horizontal-only move or an unspecified offset suspends in
                // snapTo instead.
                if (s.value.isSpecified && target.isSpecified && s.value.y != target.y) {
                    (argument as CoroutineScope).launch { s.animateTo(target) }
                } else s.snapTo(target)
            }
            9 -> { // reads the stored string from the preferences
                // A missing key yields null, which is still wrapped and emitted.
                val v = (value as Preferences)[DataStoreProperties.key] as String?
                (delegate as FlowCollector<Any?>).emit(DataStoreValue(v))
            }
            10 -> { // records a failure thrown downstream
                // The throwable is stored in the Ref before it is rethrown, so whoever holds the
                // Ref sees the downstream failure once collection ends.
                try { (delegate as FlowCollector<Any?>).emit(value) } catch (t: Throwable) { (argument as Ref.ObjectRef<Throwable?>).element = t; throw t }
            }
            11 -> { // forwards values while the predicate holds, then aborts
                var matched: Boolean = false
                // The first value that fails the predicate throws AbortFlowException owned by this
                // collector, which stops the upstream flow. No later value is ever evaluated.
                if ((delegate as suspend (Any?) -> Boolean)(value)) { (argument as FlowCollector<Any?>).emit(value); matched = true }
                if (!matched) throw AbortFlowException(this)
            }
            12 -> { // stores the first value matching the predicate and aborts
                // The abort carries this collector as its owner, so it can be told apart from
                // other aborts. The stored value may itself be null.
                if ((delegate as suspend (Any?) -> Boolean)(value)) { (argument as Ref.ObjectRef<Any?>).element = value; throw AbortFlowException(this) }
            }
            13 -> { // stores the first value matching the predicate and aborts
                // Same behaviour as kind 12, but it can only be selected through the primary
                // constructor.
                if ((delegate as suspend (Any?) -> Boolean)(value)) { (argument as Ref.ObjectRef<Any?>).element = value; throw AbortFlowException(this) }
            }
            14 -> { // runs the action, then forwards the value
                val action = argument as suspend (Any?) -> Unit
                // The action is awaited before forwarding, so a slow action holds back the
                // downstream emission.
                action(value)
                (delegate as FlowCollector<Any?>).emit(value)
            }
            15 -> { // wraps each value with its index
                val ref = argument as Ref.IntRef
                val i: Int
                val overflow: Boolean
                // Overflow is detected by the counter having wrapped negative, checked before the
                // emit. For example, at Int.MAX_VALUE the value is still emitted with that index
                // and the counter becomes Int.MIN_VALUE. The next value then throws, so indices
                // run from 0 to Int.MAX_VALUE.
                overflow = ref.element < 0
                i = ref.element
                ref.element = ref.element + 1
                if (overflow) throw ArithmeticException("Index overflow has happened")
                (delegate as FlowCollector<Any?>).emit(IndexedValue<Any?>(i, value))
            }
            // Any Number is truncated to Int before the check.
            16 -> emitStart((value as Number).toInt())
            // Every ConstraintsState is reported together with the single WorkSpec given as
            // argument.
            17 -> (delegate as OnConstraintsStateChangedListener).onConstraintsStateChanged(argument as WorkSpec, value as ConstraintsState)
            else -> { // tracks whether any focus interaction is active
                // The list holds the Focus interactions that are still active. An Unfocus removes
                // its matching Focus, and an Unfocus for an unrecorded focus leaves the list
                // unchanged. Every other interaction type only refreshes the state, which is
                // reassigned after each value.
                val interaction = value as Interaction
                val list = delegate as ArrayList<Interaction>
                if (interaction is FocusInteraction.Focus) list.add(interaction)
                else if (interaction is FocusInteraction.Unfocus) list.remove(interaction.focus)
                (argument as MutableState<Boolean>).value = list.isNotEmpty()
            }
        }
    }

    // Emits START once, the first time the count becomes positive.
    suspend fun emitStart(x: Int) { if (x > 0) { val started = delegate as Ref.BooleanRef; if (!started.element) { started.element = true; (argument as FlowCollector<Any?>).emit(SharingCommand.START) } } }

}
