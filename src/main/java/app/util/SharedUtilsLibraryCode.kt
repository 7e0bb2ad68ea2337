// Library-internal members of SharedUtils (kotlin-reflect/protobuf type tables and visibilities,
// Compose text ranges and gesture offsets, WorkManager network requests, Guava-style stream reading,
// DataStore and AGConnect helpers, a jackpot list composable nothing calls) under renamed names that
// clash with app names. Moved here unchanged (coordinator's decision on app/util/SharedUtils.kt);
// nothing in the app calls them. Not built.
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

internal object SharedUtilsLibraryCode {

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

        fun StorageValue.getValue(p: KProperty<*>): Any? {
            return invoke()
        }
}
