package app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.NetworkRequest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.work.Logger
import app.action.ActionSet
import app.base2.ComposeRoomUtils
import app.casino.CasinoGameList
import app.chat.ChatFragment
import app.functional.InvokeAdapter
import app.geometry.PackedOffset
import app.getid.handler.NetworkWrapper
import app.jackpot.JackpotRowContent
import app.layout.TextRange
import app.coroutines.CoroutineDispatchers
import app.coroutines.CoroutineLauncher
import app.launcher.SingleSelectInput
import app.logging.AppLog
import app.mappings.EnumMappings
import app.model.AppEvent
import app.model.BaseDialogFragment
import app.model.CreateBankAccountDialog
import app.model.GetBraraTroListContinuation
import app.model.LeagueOutrightDaoImpl
import app.model.ValueParameter
import app.modifier.Modifier2
import app.packing.pack
import app.projection.ProjectionProvider
import app.proto.BottomPaddingViewHolder
import app.reflect.ClassDescriptors
import app.result.context
import app.text.EventDispatcher
import app.translation.TranslationState
import app.types.PellaDexHandler
import app.types.CashOutViewModelFactory
import app.types.DeviceInfo
import app.types.FormContext
import app.types.TypeAttributes
import app.types.TypeProjection
import app.types.Variance
import app.typeops.FlexibleWrapper
import app.typeops.ProjectionHolder
import app.typeops.ProjectionWrapper
import app.visibility.HeaderResultAdapter
import app.visibility.ResolvedTypeParameter
import app.visibility.Visibilities
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import com.google.firebase.messaging.d_2
import datastore.EmptyMigrationsProvider
import datastore.PreferencesDataStoreProperty
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayDeque
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KProperty
import util.keys.StorageManager
import util.keys.StorageValue

abstract class SharedUtils {
    abstract fun evaluate(fragment: ChatFragment): Any?
    abstract fun accept(fragment: ChatFragment): Boolean

    companion object {
        var prefs: SharedPreferences? = null
        const val FLAG_E = 0
        const val FLAG_D = 0
        const val FLAG_C = 0
        const val FLAG_F = 0
        const val FLAG_G = 0
        @JvmField
        var counter: Int = 0
        fun functionReturnType(
            proto: CreateBankAccountDialog,
            typeTable: BottomPaddingViewHolder
        ): GetBraraTroListContinuation {
            // An inline type (bit 8) takes precedence over a type-table id (bit 0x10). With
            // neither bit set, this throws.
            return if ((proto.bitField and 8) == 8) proto.returnType else {
                if ((proto.bitField and 0x10) == 16) {
                    typeTable[proto.returnTypeId]
                } else {
                    throw IllegalStateException("No returnType in ProtoBuf.Function")
                }
            }
        }

        fun propertyReturnType(
            proto: BaseDialogFragment,
            typeTable: BottomPaddingViewHolder
        ): GetBraraTroListContinuation {
            // Same precedence as functionReturnType: the inline type comes first, then the table
            // id, and otherwise it throws.
            return if ((proto.bitField and 8) == 8) {
                proto.returnType
            } else if ((proto.bitField and 0x10) == 16) {
                typeTable[proto.returnTypeId]
            } else {
                throw IllegalStateException("No returnType in ProtoBuf.Property")
            }
        }


        fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $clazz", e
            )
        }


        fun bitsToHash(value: Long): Long {
            return pack(
                (value ushr 32).toInt(),         // upper 32 bits
                (value and 0xFFFFFFFFL).toInt()  // lower 32 bits
            )
        }

        @Throws(IOException::class)
        fun readAllBytes(source: d_2): ByteArray {
            val chunks = ArrayDeque<ByteArray?>(20)
            // Integer.highestOneBit(0) is 0, so max(128, 0) makes the first chunk always 128
            // bytes.
            var chunkSize = min(8192, max(128, Integer.highestOneBit(0) * 2))
            var totalBytesRead = 0

            // Chunks grow 128, 512, 2048, 8192, then double. Each chunk is trimmed so the running
            // total never passes MAX_SIZE.
            while (totalBytesRead < MAX_SIZE) {
                val chunk = ByteArray(min(chunkSize, MAX_SIZE - totalBytesRead))
                chunks.add(chunk)

                var bytesReadForChunk = 0
                while (bytesReadForChunk < chunk.size) {
                    val result = source.read(chunk, bytesReadForChunk, chunk.size - bytesReadForChunk)
                    if (result == -1) {
                        // End of input can arrive mid-chunk, so the last chunk may be only partly
                        // filled. totalBytesRead, not the chunk sizes, tells concatChunks how many
                        // bytes to keep.
                        return concatChunks(chunks, totalBytesRead)
                    }
                    bytesReadForChunk += result
                    totalBytesRead += result
                }

                // Grow the next chunk: four times while small, then twice
                val nextChunkSize = chunkSize.toLong() * (if (chunkSize < 4096) 4 else 2)

                // The product is taken as a Long so it cannot wrap. The clamp brings it back into
                // Int range before the next allocation.
                chunkSize = if (nextChunkSize > Int.MAX_VALUE) {
                    Int.MAX_VALUE
                } else if (nextChunkSize < Int.MIN_VALUE) Int.MIN_VALUE
                else nextChunkSize.toInt()

            }

            // The size limit is reached; any further data cannot be held in one array.
            if (source.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return concatChunks(chunks, MAX_SIZE)
        }

        fun valueParameterType(
            proto: ValueParameter,
            typeTable: BottomPaddingViewHolder
        ): GetBraraTroListContinuation {
            // Here the inline type is bit 4 and the table id is bit 8.
            return if ((proto.bitField and 4) == 4) proto.type else {
                if ((proto.bitField and 8) == 8) {
                    typeTable[proto.typeId]
                } else {
                    throw IllegalStateException("No type in ProtoBuf.ValueParameter")
                }
            }
        }

        /**
         * Compares range1 against range2 and returns the adjusted range1. With range1 = [5,10):
         * range2 [0,3) gives [2,7), range2 [6,8) gives [5,8), range2 [3,7) gives [3,6), and range2
         * [8,12) gives [5,8).
         */
        fun intersectRanges(range1: Long, range2: Long): Long {
            var start = TextRange.start(range1)
            var end = TextRange.end(range1)

            // The overlap test is strict, so ranges that only touch count as apart. range2 [10,12)
            // leaves [5,10) unchanged, and range2 [2,5) shifts it to [2,7).
            if (TextRange.start(range2) < TextRange.end(range1) && TextRange.start(range1) < TextRange.end(range2)) {
                // When range2 covers all of range1, the result collapses to an empty range at
                // range2's start.
                if (TextRange.start(range2) <= TextRange.start(range1) && TextRange.end(range1) <= TextRange.end(range2)) {
                    start = TextRange.start(range2)
                    end = TextRange.start(range2)
                } else if (TextRange.start(range1) <= TextRange.start(range2) && TextRange.end(range2) <= TextRange.end(
                        range1
                    )
                ) {
                    end -= TextRange.length(range2)
                } else {
                    if (start < TextRange.end(range2) && TextRange.start(range2) <= start) {
                        start = TextRange.start(range2)
                        end -= TextRange.length(range2)
                    } else {
                        end = TextRange.start(range2)
                    }
                }
            } else if (end > TextRange.start(range2)) {
                start -= TextRange.length(range2)
                end -= TextRange.length(range2)
            }


            return ComposeRoomUtils.packTextRange(start, end)
        }

        /**
         * The input list is copied, not changed. The placeholder card with "new" in every field
         * always comes last.
         */
        fun appendNewCard(list: List<MonriCardUI>): ArrayList<MonriCardUI> {
            val newList = ArrayList<MonriCardUI>()
            newList.addAll(list)
            newList.add(MonriCardUI("new", "new", "new", "new"))
            return newList
        }

        fun replaceTypeArguments(t: FormContext): FormContext {
            // Any other type is not rebuilt; it is only wrapped in FlexibleWrapper.
            val handler = t as? PellaDexHandler ?: return FlexibleWrapper(t, true)
            // zip stops at the shorter of the two lists, so surplus arguments or parameters are
            // dropped.
            val newArguments = handler.arguments.zip(handler.typeParameters) { type, param ->
                makeVarianceProjection(type, param)
            }.toTypedArray()
            return PellaDexHandler(handler.typeParameters, newArguments, true)
        }

        @Composable
        fun JackpotList(
            amusnetJackpotUI: List<*>,
            modifier: Modifier2,
            jackpotActions: EventDispatcher?
        ) {
            val selectedJackpot = ComposeRoomUtils.rememberSaveable {
                mutableStateOf(-1)
            }
            CasinoGameList(modifier = modifier) {
                JackpotRowContent(amusnetJackpotUI, jackpotActions, selectedJackpot)
            }
        }


        /**
         * Synchronized so concurrent first calls create a single instance. Device-protected
         * storage keeps the file readable before the user first unlocks the device.
         */
        @Synchronized
        fun getPrefs(context: Context): SharedPreferences {
            if (prefs == null) {
                val context2 = context.createDeviceProtectedStorageContext()
                prefs = context2.getSharedPreferences("aegis", 0)
            }

            return prefs as SharedPreferences
        }

        fun concatChunks(pieces: ArrayDeque<ByteArray?>, totalLength: Int): ByteArray {
            if (pieces.isEmpty()) {
                return ByteArray(0)
            }
            val first = pieces.remove()!!
            // let's optimize for the common case where the first chunk had all the data
            if (first.size == totalLength) {
                return first
            }
            var remaining = totalLength - first.size
            // copyOf both pads and truncates. With one 128-byte chunk holding 50 bytes, remaining
            // is -78, the loop is skipped, and the result is the first 50 bytes.
            val result = first.copyOf(totalLength)
            var totalRead = first.size
            while (remaining > 0) {
                val buffer = pieces.remove()
                // Later chunks may be partly filled, so only the bytes still owed are copied from
                // each one.
                val bytesToWrite = min(remaining, buffer!!.size)
                buffer.copyInto(result, totalRead, 0, bytesToWrite)
                totalRead += bytesToWrite
                remaining -= bytesToWrite
            }
            return result
        }

        fun buildNetworkRequest(
            capabilities: IntArray,
            transportTypes: IntArray
        ): NetworkWrapper {
            val builder = NetworkRequest.Builder()
            for (capability in capabilities) {
                try {
                    // A capability the platform rejects is logged and skipped, so the request is
                    // still built without it.
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    Logger.get().warning(NetworkWrapper.TAG, "Ignoring adding capability '$capability'", e)
                }
            }
            for (transportType in transportTypes) {
                // Transport types have no such guard, so any exception from addTransportType
                // reaches the caller.
                builder.addTransportType(transportType)
            }
            val request = builder.build()
            return NetworkWrapper(request)
        }

        fun makeVarianceProjection(
            inheritedProjection: TypeProjection,
            param: ResolvedTypeParameter?
        ): TypeProjection {
            // A missing parameter or an invariant use-site projection is returned unchanged.
            if (param == null || inheritedProjection.variance() == Variance.INVARIANT) {
                return inheritedProjection // inherit original projection as is
            }
            // The projection is rebuilt around a plain type only when declared and use-site
            // variance agree. A star projection takes its type from a DeviceInfo over the
            // projection rather than from type().
            return if (param.variance == inheritedProjection.variance()) {
                val type = if (inheritedProjection.isStar()) {
                    DeviceInfo(
                        StorageManager.NO_LOCKS,
                        ProjectionProvider(inheritedProjection, 29)
                    )
                } else {
                    inheritedProjection.type()
                }
                CashOutViewModelFactory(type)
            } else {
                val starProjectionType = ProjectionHolder(inheritedProjection)
                CashOutViewModelFactory(
                    ProjectionWrapper(
                        inheritedProjection,
                        starProjectionType,
                        false,
                        TypeAttributes.Companion.DEFAULT
                    )
                )
            }
        }

        fun varianceCode(event: AppEvent?): Int {
            // A null event takes branch -1. Branches 2 to 4 pass through, and every other branch,
            // including -1, yields 1.
            val branch = if (event == null) -1 else EnumMappings.`$EnumSwitchMapping$0`[event.ordinal]
            return when (branch) {
                2 -> 2
                3 -> 3
                4 -> 4
                else -> 1
            }
        }


        /**
         * Kept a little below Int.MAX_VALUE, since some VMs cannot allocate arrays of exactly that
         * length.
         */
        private val MAX_SIZE = Int.MAX_VALUE - 8

        fun outerType(
            proto: GetBraraTroListContinuation,
            typeTable: BottomPaddingViewHolder
        ): GetBraraTroListContinuation? {
            // The inline outer type (0x100) comes before the table id (0x200). With neither
            // present, this returns null instead of throwing.
            return if ((proto.bitField and 0x100) == 256) {
                proto.outerType
            } else if ((proto.bitField and 0x200) == 512) {
                typeTable[proto.outerTypeId]
            } else {
                null
            }
        }

        fun loadEmojiConsistencySet(): Set<IntArray> {
            try {
                val emojiConsistencyClass: Class<*> = Class.forName("android.text.EmojiConsistency")
                val method = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
                // The method is static, hence the null receiver. A null result counts as no set.
                val result = method.invoke(null) ?: return emptySet()
                val set = result as Set<*>
                // Only accept the set when every entry is a code point array
                for (item in set) {
                    // One foreign element rejects the whole set, which makes the unchecked cast
                    // below hold.
                    if (item !is IntArray) {
                        return emptySet()
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return set as Set<IntArray>
            } catch (ignored: Throwable) {
                return emptySet()
            }
        }

        fun expandedType(
            proto: CreateBankAccountDialog,
            typeTable: BottomPaddingViewHolder
        ): GetBraraTroListContinuation? {
            // With no inline expanded type, the table id is used only when bit 0x40 is set;
            // otherwise the result is null.
            return if (proto.hasExpandedType()) {
                proto.expandedType
            } else {
                if ((proto.bitField and 0x40) == 64) {
                    typeTable[proto.expandedTypeId]
                } else {
                    null
                }
            }
        }

        fun packInts(val1: Int, val2: Int): Long {
            // The mask stops val2 from sign-extending into the high half. packInts(1, -1) is
            // 0x00000001FFFFFFFF; without the mask every high bit would be set.
            return (val1.toLong() shl 32) or (val2.toLong() and 0xFFFFFFFFL)
        }

        fun toProtoVisibility(visibility: LeagueOutrightDaoImpl?): HeaderResultAdapter {
            return when (visibility) {
                LeagueOutrightDaoImpl.PRIVATE -> Visibilities.PRIVATE
                LeagueOutrightDaoImpl.PRIVATE_TO_THIS -> Visibilities.PRIVATE_TO_THIS
                LeagueOutrightDaoImpl.PROTECTED -> Visibilities.PROTECTED
                LeagueOutrightDaoImpl.PUBLIC -> Visibilities.PUBLIC
                LeagueOutrightDaoImpl.LOCAL -> Visibilities.LOCAL
                LeagueOutrightDaoImpl.INTERNAL -> Visibilities.INTERNAL
                else -> Visibilities.PRIVATE
            }
        }


        var lastSeenCode: Int = -1000


        fun getVisibilityCode(view: View): Int {

            return when {
                // A fully transparent VISIBLE view reports the same code as INVISIBLE. This check
                // must stay before the plain VISIBLE case, or such a view would report 2.
                view.alpha == 0.0f && view.visibility == View.VISIBLE -> 4
                view.visibility == View.VISIBLE -> 2
                view.visibility == View.INVISIBLE -> 4
                view.visibility == View.GONE -> 3
                else -> throw IllegalArgumentException("Unknown visibility " + view.visibility)
            }

        }

        fun getAppVersion(packageName: String): String? {
            // Without an application context this returns an empty string. Null comes back only
            // when the package has no versionName.
            val applicationContext = context ?: return ""

            return try {
                applicationContext.packageManager.getPackageInfo(
                    packageName,
                    0
                ).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                AppLog.log("f", "getVersion NameNotFoundException : " + e.message)
                ""
            } catch (e: Exception) {
                AppLog.log("f", "getVersion: " + e.message)
                ""
            } catch (e: Throwable) {
                AppLog.log("f", "throwable")
                ""
            }
        }


        fun methodSignature(method: Method): String {
            // Builds the method name, then the parameter descriptors inside parentheses with no
            // separator, then the return descriptor.
            return method.name + method.parameterTypes.joinToString(
                "",
                prefix = "(",
                postfix = ")",
                transform = { ClassDescriptors.descriptor(it) }
            ) + ClassDescriptors.descriptor(method.returnType)
        }

        fun createLogger(name: String, onItemError: InvokeAdapter?): PreferencesDataStoreProperty {
            val migrations = EmptyMigrationsProvider

            val coroutineContext = CoroutineDispatchers.background + CoroutineLauncher.supervisorJob()

            val scope = SingleSelectInput.createScope(coroutineContext)

            return PreferencesDataStoreProperty(
                name = name,
                onCorruptionEvent = onItemError,
                migrationsProvider = migrations,
                scope = scope
            )
        }

        /**
         * VERBOSE messages are dropped. Longer text is split into 4000-character pieces to stay
         * within logcat's per-entry limit, so 9000 characters log as 4000, 4000 and 1000.
         */
        @JvmStatic
        fun logLong(level: Int, tag: String, msg: String) {
            if (level >= Log.DEBUG) {
                if (msg.length > 4000) {
                    logLong(level, tag, msg.substring(0, 4000))
                    logLong(level, tag, msg.substring(4000))
                } else {
                    Log.println(level, tag, msg)
                }
            }
        }

        @JvmStatic
        fun log(level: Int, tag: String, msg: String) = logLong(level, tag, msg)

        @JvmStatic
        fun logError(tag: String, msg: String) {
            logLong(Log.ERROR, tag, msg)
        }

        fun instantiateGlideModule(className: String) {
            try {
                val clazz = Class.forName(className)
                // throwInstantiationError returns Nothing, so each catch ends there and result can
                // only be the new instance.
                val result = try {
                    clazz.getDeclaredConstructor().newInstance()
                } catch (e: InstantiationException) {
                    throwInstantiationError(clazz, e)
                } catch (e: IllegalAccessException) {
                    throwInstantiationError(clazz, e)
                } catch (e: NoSuchMethodException) {
                    throwInstantiationError(clazz, e)
                } catch (e: InvocationTargetException) {
                    throwInstantiationError(clazz, e)
                }
                throw RuntimeException("Expected instanceof GlideModule, but found: $result")
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException(
                    "Unable to find GlideModule implementation", e
                )
            }
        }

        fun isEqualInt(
            value1: Int, value2: Int,
        ): Boolean {
            return value1 == value2
        }




        fun isWithinDistanceThreshold(position: ArrayList<TranslationState>): Boolean {
            if (position.size < 2) return true
            // Sums the absolute per-axis steps between consecutive points. For (0,0), (3,1),
            // (5,4), x totals 5 and y totals 4, so this returns true. Equal totals return false.
            val packedDifferences = position.zipWithNext { previous, next ->
                PackedOffset(
                    ComposeRoomUtils.packFloats(
                        abs(
                            PackedOffset.getX(previous.position().value()) -
                                    PackedOffset.getX(next.position().value())
                        ),
                        abs(
                            PackedOffset.getY(previous.position().value()) -
                                    PackedOffset.getY(next.position().value())
                        )
                    )
                )
            }.reduce { acc, v -> PackedOffset(PackedOffset.plus(acc.packedValue, v.packedValue)) }
            val xDistanceSum = PackedOffset.getX(packedDifferences.packedValue)
            val yDistanceSum = PackedOffset.getY(packedDifferences.packedValue)
            return yDistanceSum < xDistanceSum
        }

        fun toBundles(mutDefEvents: ArrayList<ActionSet>): ArrayList<Bundle> {
            val bundles = ArrayList<Bundle>()
            // Produces one Bundle per event, in list order.
            mutDefEvents.forEach {
                val bundle = Bundle()
                bundle.putInt(
                    "event_type",
                    it.eventType
                )
                bundle.putLong(
                    "event_timestamp",
                    it.eventTimestamp
                )
                bundles.add(bundle)
            }
            return bundles
        }

        fun matchesWrappedValue(
            current: String, other: String?
        ): Boolean {
            // Apart from exact equality, current must be a single bracket pair around other, with
            // surrounding whitespace ignored. "( abc )" matches "abc", and "((a))" matches "(a)".
            // A null other never matches.
            if (current == other) return true
            if (current.isEmpty()) return false
            var depth = 0
            for (i in current.indices) {
                val c = current[i]

                // The value has to start with an opening bracket
                if (i == 0 && c != '(') {
                    return false
                }

                if (c == '(') depth++
                else if (c == ')') {
                    depth--
                    // The outer bracket may only close at the very end
                    if (depth == 0 && i != current.length - 1) {
                        return false
                    }
                }
            }
            if (depth != 0) return false
            // At this point the first and last characters are the outer pair. "(a)(b)" was already
            // rejected, because its outer bracket closes at index 2.
            val inner = current.substring(1, current.length - 1)
            return inner.trim() == other
        }

        fun StorageValue.getValue(p: KProperty<*>): Any? {
            return invoke()
        }

        fun toCreateBankAccountValue(ui: BankAccountUI): CreateBankAccountValue {
            return CreateBankAccountValue(
                ui.bankAccountId,
                ui.bankId,
                ui.bankAccountName,
                ui.bankAccountNumber,
                ui.iban,
                true
            )
        }


    }
}
