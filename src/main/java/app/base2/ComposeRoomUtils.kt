/*
 * Gathers static helpers, all in one companion object, into several unrelated groups. The groups
 * are lenient string formatting that fills %s placeholders, packing two 32-bit values into one
 * Long with checks on the packed halves, Compose placeholder cards for a horizontal row, LiveData
 * observation wrappers for fragments and the home activity, date formatting, and a Room routine
 * that syncs stored payment methods with a new list. The groups share no state, and each helper
 * works only from its arguments or fixed constants. packTextRange builds the value that
 * coerceTextRange unpacks and, when clamping changes it, repacks.
 */
package app.base2

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import androidx.appcompat.widget.r_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import config.AppConfig
import app.room.event.InsertCallable
import app.room.event.PromoDaoHolder as PaymentDaoImpl
import app.room.event.RoomCallable
import app.jackpot.JackpotRowContent
import app.room.converters.JsonHelper
import app.text.EventDispatcher
import app.base2.BaseFragment2 as BaseFragment
import app.ui.dialogs.LoadingStateObserver
import app.ui.dialogs.StateObserver
import app.outcome.StateHandler
import app.util.ListUtils
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.ui.HomeActivity
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger

abstract class ComposeRoomUtils {
    companion object {
        @JvmField
        var isEnabled: Boolean = true

        /**
         * Like isEnabled, this is a bare static field that starts null, and no method in this
         * class reads or writes it.
         */
        @JvmField
        var thread: Thread? = null

        /**
         * These const vals are compile-time constants that are all 0, and the compiler copies them
         * into each place that uses them.
         */
        const val defaultIntE: Int = 0

        const val defaultIntF: Int = 0

        const val defaultIntG: Int = 0

        const val defaultIntH: Int = 0

        const val defaultIntI: Int = 0

        /**
         * Replaces each `%s` in [template] with the next argument; arguments without a
         * placeholder are appended in square brackets.
         */
        @JvmStatic
        fun formatMessage(template: String, vararg args: Any?): String {
            // A vararg arrives as Array<out Any?>; the unchecked cast lets the loop overwrite each
            // entry in place with its string form, so the later append calls only ever see
            // strings.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    // If an argument's toString throws, the formatting does not fail: the argument
                    // becomes a marker naming its class, identity hash and the exception class,
                    // and a warning with the exception is logged.
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + "@" +
                                Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The capacity is a size hint of the template length plus 16 characters per argument,
            // so typical short arguments need no regrowth.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var i = 0
            // Placeholders are consumed left to right, one per argument; the loop stops early when
            // the template has no more %s. For example, formatMessage("a %s b", 1, 2) yields "a 1
            // b [2]", and formatMessage("x%s%s", 1) yields "x1%s" because the extra placeholder
            // stays as literal text.
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i += 1
            }
            builder.append(template, templateStart, template.length)
            // Any arguments left after the placeholders ran out are appended comma-separated in
            // square brackets, so no argument is ever silently dropped.
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun formatNonNullMessage(vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + "@" +
                                Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // The message is a fixed 29-character text with no %s, so the placeholder loop breaks
            // on its first pass and every argument goes into the bracketed tail. For example,
            // formatNonNullMessage("id") yields "expected a non-null reference [id]", and a call
            // with no arguments returns the bare text.
            val builder = StringBuilder(values.size * 16 + 29)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                val placeholderStart = "expected a non-null reference".indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append("expected a non-null reference", templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i += 1
            }
            // 29 is the full length of the fixed message, so this appends whatever the loop has
            // not yet copied.
            builder.append("expected a non-null reference", templateStart, 29)
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun packFloats(val1: Float, val2: Float): Long {
            val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
            val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
            return v1 shl 32 or (v2 and 0xffffffffL)
        }

        @Composable
        @JvmStatic
        fun showLoadingCard() {
            Column(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .height(70.dp)
                    .width(170.dp)
                    .background(
                        r_2.i(
                            arrayOf(
                                0.0f to Color(android.graphics.Color.parseColor("#30374091")),
                                0.45f to Color(android.graphics.Color.parseColor("#303740")),
                                1.0f to Color(android.graphics.Color.parseColor("#303740"))
                            )
                        ),
                        RoundedCornerShape(10.dp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(15.dp))
                Box(
                    Modifier
                        .height(11.dp)
                        .width(70.dp)
                        .background(
                            Color(android.graphics.Color.parseColor("#222222")),
                            RoundedCornerShape(4.dp)
                        )
                )
                Spacer(Modifier.height(10.dp))
                Box(
                    Modifier
                        .height(21.dp)
                        .width(130.dp)
                        .background(
                            Color(android.graphics.Color.parseColor("#222222")),
                            RoundedCornerShape(4.dp)
                        )
                )
            }
        }

        @Composable
        @JvmStatic
        fun showActionButton(modifier: Modifier) {
            LazyRow(modifier = modifier.padding(start = 20.dp)) {
                item { showLoadingCard() }
            }
        }

        @JvmStatic
        fun packTextRange(start: Int, end: Int): Long {
            if (start < 0) throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
            if (end < 0) throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
            return (start.toLong() shl Int.SIZE_BITS) or (end.toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun coerceTextRange(maxLength: Int, range: Long): Long {
            val start = (range shr Int.SIZE_BITS).toInt()
            val coercedStart = start.coerceIn(0, maxLength)
            val end = (range and 0xFFFFFFFFL).toInt()
            val coercedEnd = end.coerceIn(0, maxLength)
            return if (coercedStart == start && coercedEnd == end) range
            else packTextRange(coercedStart, coercedEnd)
        }

        @JvmStatic
        fun unsaveableMessage(value: Any?): String {
            // Builds the error text for a value that rememberSaveable cannot store, with the
            // value's own string form at the front.
            return "$value cannot be saved using the current SaveableStateRegistry. The default " +
                    "implementation only supports types which can be stored inside the Bundle. " +
                    "Please consider implementing a custom Saver for this class and pass it to " +
                    "rememberSaveable()."
        }

        @JvmStatic
        fun formatDate(datePeriodTime: Date?): String {
            if (AppConfig.getInstance() != null) {
                // No custom date pattern is configured, so the default one below is used.
                val customPattern: String? = null
                if (!TextUtils.isEmpty(customPattern)) {
                    return SimpleDateFormat(customPattern).format(datePeriodTime)
                }
            }
            return SimpleDateFormat("EEE MMM dd, hh:mm a")
                .format(datePeriodTime)
        }

        /** True when neither packed 32-bit float has an all-ones exponent, i.e. both are finite. */
        @JvmStatic
        fun isNaNPacked(l: Long): Boolean {
            // The XOR turns each half's exponent field into zero exactly when that exponent was
            // all ones. The subtraction, the complement and the sign-bit mask then form a test
            // that each 32-bit half is zero. The result is 0, so true is returned, only when
            // neither half was zero.
            val exponentBits = (l and 0x7f8000007f800000L) xor 0x7f8000007f800000L
            return (exponentBits.inv() and (exponentBits - 4_294_967_297L) and -0x7fffffff80000000L) == 0L
        }

        @JvmStatic
        fun isSizeSpecified(l: Long): Boolean = (l and 0x7fffffff7fffffffL) !=
                9_205_357_640_488_583_168L

        @JvmStatic
        fun isSizeUnspecified(l: Long): Boolean = (l and 0x7fffffff7fffffffL) ==
                9_205_357_640_488_583_168L

        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + '@' +
                                Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i += 1
            }
            builder.append(template, templateStart, template.length)
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun <T> BaseFragment.observeLiveData(
            liveData: LiveData<T>,
            onSuccess: (T) -> Unit,
            onError: ((T) -> Unit)? = null,
            onLoading: (() -> Unit)? = null
        ) {
            (liveData as LiveData<StateHandler<*>?>).observe(this, StateObserver(onLoading, null, { onSuccess(it as T) }, { onError?.invoke(it as T) }, 0))
        }

        @JvmStatic
        fun <T> BaseFragment.observeLiveDataWithCallback(
            liveData: LiveData<T>,
            onSuccess: (T) -> Unit,
            onError: ((T) -> Unit)? = null
        ) {
            (liveData as LiveData<StateHandler<*>?>).observe(this, StateObserver(null, null, { onSuccess(it as T) }, { onError?.invoke(it as T) }, 1))
        }

        @JvmStatic
        fun <T> HomeActivity.observeInActivity(
            liveData: LiveData<T>,
            onSuccess: (T) -> Unit,
            onError: ((T) -> Unit)? = null
        ) {
            (liveData as LiveData<StateHandler<*>?>).observe(this, LoadingStateObserver(null, null, { onSuccess(it as T) }, { onError?.invoke(it as T) }, this, 0))
        }

        @JvmStatic
        fun findViewParent(
            inputConnection: InputConnection?,
            editorInfo: EditorInfo,
            textView: TextView
        ) {
            if (inputConnection != null && editorInfo.hintText == null) {
                var parent = textView.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        /**
         * Deletes stored payment methods whose ids are missing from [paymentModels],
         * then inserts [paymentModels].
         */
        @JvmStatic
        suspend fun syncPaymentMethods(dao: PaymentDaoImpl, paymentModels: List<PaymentModel>) {
            // The whole table is read first, so the stored ids can be compared with the incoming
            // list before anything is written.
            val query = RoomSQLiteQuery.acquire("SELECT * FROM payment_methods", 0)
            val database = dao.database
            // Room throws here if the caller is inside a suspending transaction, because the query
            // below runs blocking on the current thread.
            database.assertNotSuspendingTransaction()
            val cursor = androidx.room.util.query(database, query, false)
            val existing: ArrayList<PaymentModel>
            try {
                // getColumnIndexOrThrow fails with IllegalArgumentException if the table lacks any
                // of these columns. All indices are looked up once, before the row loop.
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                val accountIdIndex = getColumnIndexOrThrow(cursor, "accountId")
                val paymentProviderIdIndex = getColumnIndexOrThrow(cursor, "paymentProviderId")
                val displayNameIndex = getColumnIndexOrThrow(cursor, "displayName")
                val imageIndex = getColumnIndexOrThrow(cursor, "image")
                val depositIndex = getColumnIndexOrThrow(cursor, "deposit")
                val withdrawalIndex = getColumnIndexOrThrow(cursor, "withdrawal")
                val depositParamsIndex = getColumnIndexOrThrow(cursor, "paymentInputDepositParams")
                val withdrawParamsIndex = getColumnIndexOrThrow(cursor, "paymentInputWithdrawParams")
                val accountTypeIndex = getColumnIndexOrThrow(cursor, "paymentAccountType")
                val visibleIndex = getColumnIndexOrThrow(cursor, "visible")
                val instructionsIndex = getColumnIndexOrThrow(cursor, "instructions")
                val retailInfosIndex = getColumnIndexOrThrow(cursor, "retailBetshopPaymentInfos")
                val depositRangeIndex = getColumnIndexOrThrow(cursor, "depositAmountRange")
                val withdrawalRangeIndex = getColumnIndexOrThrow(cursor, "withdrawalAmountRange")
                val depositDecimalsIndex = getColumnIndexOrThrow(cursor, "allowDecimalsForDeposit")
                val withdrawDecimalsIndex = getColumnIndexOrThrow(cursor, "allowDecimalsForWithdraw")
                val positionIndexIndex = getColumnIndexOrThrow(cursor, "positionIndex")
                val styleIndex = getColumnIndexOrThrow(cursor, "styleCSS")
                val isFakeIndex = getColumnIndexOrThrow(cursor, "isFake")
                val bankTransferTypeIndex = getColumnIndexOrThrow(cursor, "bankTransferType")
                val amountlessIndex = getColumnIndexOrThrow(cursor, "allowAmountlessPayments")
                val behaviourTypeIndex = getColumnIndexOrThrow(cursor, "paymentBehaviourType")
                val clientParamsIndex = getColumnIndexOrThrow(cursor, "paymentClientParameters")
                val numericCodeIndex = getColumnIndexOrThrow(cursor, "cmnumericCode")
                val alphabeticCodeIndex = getColumnIndexOrThrow(cursor, "cmalphabeticCode")
                val rateIndex = getColumnIndexOrThrow(cursor, "cmrate")
                existing = ArrayList(cursor.count)
                while (cursor.moveToNext()) {
                    val id = cursor.getString(idIndex)
                    val accountId = cursor.getString(accountIdIndex)
                    val paymentProviderId = cursor.getString(paymentProviderIdIndex)
                    val displayName = cursor.getString(displayNameIndex)
                    val image = cursor.getString(imageIndex)
                    // SQLite has no boolean type, so these columns are read as integers and any
                    // nonzero value means true.
                    val deposit = cursor.getInt(depositIndex) != 0
                    val withdrawal = cursor.getInt(withdrawalIndex) != 0
                    // The two parameter lists, the instructions and the retail infos are required.
                    // If JsonHelper returns null for any of them, the whole read aborts with
                    // IllegalStateException, and the finally block still closes the cursor.
                    val depositParams = JsonHelper.toPaymentInputParameters(cursor.getString(depositParamsIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.")
                    val withdrawParams = JsonHelper.toPaymentInputParameters(cursor.getString(withdrawParamsIndex))
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.PaymentInputParameters>', but it was NULL.")
                    val accountType = cursor.getString(accountTypeIndex)
                    val visible = cursor.getInt(visibleIndex) != 0
                    val instructions = JsonHelper.toInstructions(
                        if (cursor.isNull(instructionsIndex)) null else cursor.getString(instructionsIndex)
                    ) ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.InstructionsModel>', but it was NULL.")
                    val retailInfos = JsonHelper.toRetailBetshopPaymentInfos(
                        if (cursor.isNull(retailInfosIndex)) null else cursor.getString(retailInfosIndex)
                    ) ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel>', but it was NULL.")
                    val depositRange: DepositAmountRangeModel? = JsonHelper.toDepositAmountRange(
                        if (cursor.isNull(depositRangeIndex)) null else cursor.getString(depositRangeIndex)
                    )
                    val withdrawalRange: DepositAmountRangeModel? = JsonHelper.toDepositAmountRange(
                        if (cursor.isNull(withdrawalRangeIndex)) null else cursor.getString(withdrawalRangeIndex)
                    )
                    val allowDecimalsForDeposit = cursor.getInt(depositDecimalsIndex) != 0
                    val allowDecimalsForWithdraw = cursor.getInt(withdrawDecimalsIndex) != 0
                    val positionIndex = cursor.getInt(positionIndexIndex)
                    val styleCss = cursor.getString(styleIndex)
                    val isFake = cursor.getInt(isFakeIndex) != 0
                    val bankTransferType = if (cursor.isNull(bankTransferTypeIndex)) null else cursor.getString(bankTransferTypeIndex)
                    // allowAmountlessPayments has three states: SQL NULL stays null, and otherwise
                    // 0 means false and any other value means true.
                    val amountlessValue = if (cursor.isNull(amountlessIndex)) null else cursor.getInt(amountlessIndex)
                    val allowAmountlessPayments = if (amountlessValue == null) null else amountlessValue != 0
                    val behaviourType = cursor.getString(behaviourTypeIndex)
                    val clientParameters = JsonHelper.toClientParameters(
                        if (cursor.isNull(clientParamsIndex)) null else cursor.getString(clientParamsIndex)
                    )
                    // The cm-prefixed columns hold the currency fields stored inline in the
                    // payment row. Only the rate may be null.
                    val numericCode = cursor.getInt(numericCodeIndex)
                    val alphabeticCode = cursor.getString(alphabeticCodeIndex)
                    val rate = if (cursor.isNull(rateIndex)) null else cursor.getDouble(rateIndex)
                    val currency = CurrencyModel(numericCode, alphabeticCode, rate)
                    existing.add(
                        PaymentModel(
                            id, accountId, paymentProviderId, displayName, image, currency, deposit, withdrawal,
                            depositParams, withdrawParams, accountType, visible, instructions, retailInfos,
                            depositRange, withdrawalRange, allowDecimalsForDeposit, allowDecimalsForWithdraw,
                            positionIndex, styleCss, isFake, bankTransferType, allowAmountlessPayments,
                            behaviourType, clientParameters
                        )
                    )
                }
            } finally {
                // The cursor is closed and the pooled query is released on every path, including
                // when a row conversion throws.
                cursor.close()
                query.release()
            }
            // removedIds is ListUtils.difference of the stored ids and the incoming ids. A delete
            // runs only when that result is non-empty, so an unchanged set of ids skips it.
            val existingIds = existing.map { it.id }
            val newIds = paymentModels.map { it.id }
            val removedIds = ListUtils.difference(existingIds, newIds)
            if (removedIds.isNotEmpty()) {
                CoroutinesRoom.execute(database, true, RoomCallable(22, dao, removedIds))
            }
            // The delete and the insert are separate transactional calls, so the delete stays
            // committed even if the insert then fails.
            CoroutinesRoom.execute(dao.database, true, InsertCallable(dao, paymentModels, 0))
        }

        @JvmStatic
        fun <T> toImmutableList(list: List<T>): List<T> {
            // An empty list or a single-item list maps to the shared empty list or a singleton.
            // Larger lists are copied into a new ArrayList before being wrapped, so later changes
            // to the input do not show in the result.
            return when (list.size) {
                0 -> emptyList()
                1 -> Collections.singletonList(list.first())
                else -> Collections.unmodifiableList(ArrayList(list))
            }
        }

        @JvmStatic
        fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
            // As with toImmutableList, an empty or single-entry map gets the compact forms. Larger
            // maps are copied into a LinkedHashMap, which keeps the input's iteration order and
            // isolates the result from later changes to the input.
            return when (map.size) {
                0 -> emptyMap()
                1 -> {
                    val entry = map.entries.first()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap(map))
            }
        }
    }

}
