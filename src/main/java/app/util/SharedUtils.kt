package app.util

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.chat.ChatFragment
import app.outcome.ResultState
import be.evvaria.meridianbet.core.modelui.BankAccountUI
import be.evvaria.meridianbet.core.modelui.MonriCardUI
import be.evvaria.meridianbet.core.usecase.model.CreateBankAccountValue
import com.bumptech.glide.module.GlideModule
import java.lang.reflect.InvocationTargetException
import java.util.ArrayDeque
import kotlin.math.min

/**
 * Subclasses decide, for a given ChatFragment, whether they apply (accept) and what value they
 * produce (evaluate); the companion holds static helpers that do not depend on any instance.
 */
abstract class SharedUtils {
    abstract fun evaluate(fragment: ChatFragment): Any?
    abstract fun accept(fragment: ChatFragment): Boolean

    companion object {
        /**
         * Cache for getPrefs; it stays null until the first getPrefs call and is reused after
         * that.
         */
        var prefs: SharedPreferences? = null
        const val FLAG_E = 0
        const val FLAG_D = 0
        const val FLAG_C = 0
        const val FLAG_F = 0
        const val FLAG_G = 0
        @JvmField
        var counter: Int = 0

        /**
         * Declared as returning Nothing, so instantiateGlideModule can call it in its catch
         * branches, which are used as expressions; the original exception is kept as the cause.
         */
        fun throwInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $clazz", e
            )
        }

        /**
         * Builds a new list, so the caller's list is not modified, and appends a placeholder card
         * with "new" in all four fields.
         */
        fun appendNewCard(list: List<MonriCardUI>): ArrayList<MonriCardUI> {
            val newList = ArrayList<MonriCardUI>()
            newList.addAll(list)
            newList.add(MonriCardUI("new", "new", "new", "new"))
            return newList
        }

        /**
         * The check and assignment run under the companion's lock, so concurrent first calls store
         * only one instance. Device-protected storage keeps the file readable before the user
         * unlocks the device, and mode 0 is MODE_PRIVATE.
         */
        @Synchronized
        fun getPrefs(context: Context): SharedPreferences {
            if (prefs == null) {
                val context2 = context.createDeviceProtectedStorageContext()
                prefs = context2.getSharedPreferences("aegis", 0)
            }

            return prefs as SharedPreferences
        }

        /**
         * Joins the chunks, in queue order, into an array of exactly totalLength bytes and removes
         * them from the deque. Any chunks left over are not used. If the chunks hold fewer than
         * totalLength bytes, remove throws NoSuchElementException. An empty deque gives an empty
         * array whatever totalLength is.
         */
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
            // copyOf pads with zeros, or truncates when the first chunk is longer, in which case
            // remaining is negative and the loop is skipped. Example: chunk sizes 3 and 5 with
            // totalLength 6 give 3 bytes from the first chunk, then 3 bytes from the second.
            val result = first.copyOf(totalLength)
            var totalRead = first.size
            while (remaining > 0) {
                val buffer = pieces.remove()
                // Only part of the last chunk may be needed, so the copy is capped at the bytes
                // still missing.
                val bytesToWrite = min(remaining, buffer!!.size)
                buffer.copyInto(result, totalRead, 0, bytesToWrite)
                totalRead += bytesToWrite
                remaining -= bytesToWrite
            }
            return result
        }

        fun loadEmojiConsistencySet(): Set<IntArray> {
            try {
                // Looked up by reflection. If the class or method is absent, or the call fails,
                // the catch below returns an empty set.
                val emojiConsistencyClass: Class<*> = Class.forName("android.text.EmojiConsistency")
                val method = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
                val result = method.invoke(null) ?: return emptySet()
                val set = result as Set<*>
                // Only accept the set when every entry is a code point array
                for (item in set) {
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

        fun packInts(val1: Int, val2: Int): Long {
            // val1 fills the high 32 bits and val2 the low 32 bits. The mask stops val2's sign
            // extension: packInts(1, -1) is 0x1FFFFFFFF, whereas without the mask the result would
            // be -1.
            return (val1.toLong() shl 32) or (val2.toLong() and 0xFFFFFFFFL)
        }

        var lastSeenCode: Int = -1000

        fun getVisibilityCode(view: View): Int {

            return when {
                // This check must come first, so that a fully transparent VISIBLE view gets the
                // same code (4) as an INVISIBLE one.
                view.alpha == 0.0f && view.visibility == View.VISIBLE -> 4
                view.visibility == View.VISIBLE -> 2
                view.visibility == View.INVISIBLE -> 4
                view.visibility == View.GONE -> 3
                else -> throw IllegalArgumentException("Unknown visibility " + view.visibility)
            }

        }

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

        /**
         * Creates the module through its no-argument constructor. Reflection failures become
         * RuntimeException, and a missing class becomes IllegalArgumentException. The
         * RuntimeException thrown inside the try is not caught by the ClassNotFoundException
         * handler.
         */
        fun instantiateGlideModule(className: String): GlideModule {
            try {
                val clazz = Class.forName(className)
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
                if (result !is GlideModule) throw RuntimeException("Expected instanceof GlideModule, but found: $result")
                return result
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

        /**
         * Returns true if current equals other, or if current is one bracket pair enclosing the
         * whole string and its trimmed content equals other. "( abc )" matches "abc". "(a)(b)"
         * fails, because its outer bracket closes at index 2. Only one level is removed: "((x))"
         * matches "(x)".
         */
        fun matchesWrappedValue(
            current: String, other: String?
        ): Boolean {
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
            // At this point the first character is '(' and the depth returned to zero only at the
            // last character, which is therefore ')'. That makes stripping one character from each
            // end safe.
            val inner = current.substring(1, current.length - 1)
            return inner.trim() == other
        }

        /** [toCreateBankAccountValue] under the name the bank-account screen calls. */
        @JvmStatic
        fun toCreateValue(ui: BankAccountUI): CreateBankAccountValue = toCreateBankAccountValue(ui)

        /** Posts [result] to [liveData] as a one-time StateHandler (see app.util.postResult). */
        @JvmStatic
        fun postState(result: ResultState<*>, liveData: MutableLiveData<*>) = postResult(result, liveData)

        /**
         * Copies the five fields in order; the sixth argument is always true.
         */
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
