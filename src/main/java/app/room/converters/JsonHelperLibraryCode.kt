// Library-internal members of JsonHelper (Glide's request-manager lifecycle and factory, Firebase
// measurement flag suppliers, the main-thread check and emoji2's surrounding-text delete), with
// the library interfaces the class implemented for them. Moved here unchanged; nothing in the app
// calls them. Not built.
package app.room.converters

import A2.q_2
import app.util.DateFormatter
import K8.m_2
import K8.o_2
import L1.w
import N1.c_2
import O9.F_2
import android.content.Context
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.k0_2
import be.evvaria.meridianbet.core.api.dto.response.Image
import be.evvaria.meridianbet.core.api.dto.response.casino.Image as CasinoImage
import be.evvaria.meridianbet.core.room.model.AllowedCountriesModel
import be.evvaria.meridianbet.core.room.model.BraraTroPricesModel
import be.evvaria.meridianbet.core.room.model.BonusDefinitionModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.DocumentType
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.EventGroupModel
import be.evvaria.meridianbet.core.room.model.EventPosition
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.LanguageAndTranslationModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel
import be.evvaria.meridianbet.core.room.model.SelectionModel
import be.evvaria.meridianbet.core.room.model.TicketBonusModel
import be.evvaria.meridianbet.core.room.model.TicketFormattedResultsModel
import be.evvaria.meridianbet.core.room.model.ViolatedConstraintsModel
import com.google.android.gms.internal.measurement.I3_2
import com.google.android.gms.internal.measurement.K3_2
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.x3_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import web.ConfigurableWebClient
import java.io.StringReader
import java.lang.reflect.Type

class JsonHelperLibraryCode(@JvmField val type: Int) : K8.g_2, K8.f_2, o_2, m_2, O9.g_2, F_2 {
    /**
     * Both arguments are ignored; the instance only gets type 9.
     */
    constructor(source: q_2?, host: k0_2?) : this(9)

    /**
     * Always null, whatever the arguments.
     */
    override fun F0(name: String?, value: String?): String? = null

    /**
     * The listener is started at once. c() below never notifies it.
     */
    override fun a(listener: K8.i_2) {
        listener.onStart()
    }

    override fun b(
        glide: com.bumptech.glide.b,
        lifecycle: K8.g_2,
        treeNode: o_2,
        context: Context
    ): com.bumptech.glide.o_2 {
        return com.bumptech.glide.o_2(glide, lifecycle, treeNode, context)
    }

    override fun c(listener: K8.i_2) {}

    /**
     * Always false, for any input.
     */
    fun matches(sequence: CharSequence): Boolean = false

    // The flag that is read depends on the type this instance was created with.
    override fun zza(): Any {
        // Types 22 to 28 each read their own flag. Every other value, including 9, 13 and
        // DEFAULT_TYPE, takes the else branch. Type 23 yields a Long, and every other type yields
        // a Boolean.
        return when (type) {
            22 -> {
                I3_2.e.get()
                K3_2.d.a() as Boolean
            }
            23 -> {
                e3_2.e.get()
                g3_2.a.a() as Long
            }
            24 -> {
                I3_2.e.get()
                K3_2.h.a() as Boolean
            }
            25 -> {
                x3_2.e.get()
                z3_2.a.a() as Boolean
            }
            26 -> {
                I3_2.e.get()
                K3_2.j.a() as Boolean
            }
            27 -> {
                I3_2.e.get()
                K3_2.b.a() as Boolean
            }
            28 -> {
                I3_2.e.get()
                K3_2.c.a() as Boolean
            }
            else -> {
                I3_2.e.get()
                K3_2.i.a() as Boolean
            }
        }
    }

    companion object {
        @JvmStatic
        fun isMainThread(): Boolean {
            // False on any thread other than the main one, including a thread with no looper,
            // since myLooper() is then null.
            return Looper.myLooper() == Looper.getMainLooper()
        }

        // Deletes the text around a collapsed selection and widens the range so that
        // emoji spans touching it are removed as a whole.
        @JvmStatic
        fun handleDeleteSurroundingText(
            inputConnection: c_2,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // Returns false without touching the text when the editable is null, a length is
            // negative, or the selection is not a single valid cursor.
            var deleted = false
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // A selection of -1 (no cursor) or a non-empty range is left alone.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    if (inCodePoints) {
                        // Walk back by code points; a broken surrogate pair gives -1.
                        var remainingBefore = Math.max(beforeLength, 0)
                        val lengthBefore = editable.length
                        start = -1
                        // A cursor outside 0..length leaves start at -1, so nothing is deleted.
                        if (selectionStart >= 0 && lengthBefore >= selectionStart && remainingBefore >= 0) {
                            var index = selectionStart
                            var waitingForHighSurrogate = false
                            while (true) {
                                // For example, with text "a" followed by a two-char emoji, cursor
                                // 3 and beforeLength 1, the walk passes the low then the high
                                // surrogate and stops with start 1, so one code point removes two
                                // chars.
                                if (remainingBefore == 0) {
                                    start = index
                                    break
                                }
                                index--
                                if (index < 0) {
                                    if (!waitingForHighSurrogate) {
                                        start = 0
                                    }
                                    break
                                }
                                val ch = editable[index]
                                if (waitingForHighSurrogate) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        break
                                    }
                                    remainingBefore--
                                    waitingForHighSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingBefore--
                                } else if (Character.isHighSurrogate(ch)) {
                                    break
                                } else {
                                    waitingForHighSurrogate = true
                                }
                            }
                        }
                        // Walk forward by code points; a broken surrogate pair gives -1.
                        var remainingAfter = Math.max(afterLength, 0)
                        val lengthAfter = editable.length
                        end = -1
                        // A cursor outside 0..length leaves end at -1, so nothing is deleted.
                        if (selectionEnd >= 0 && lengthAfter >= selectionEnd && remainingAfter >= 0) {
                            var index = selectionEnd
                            var waitingForLowSurrogate = false
                            while (true) {
                                if (remainingAfter == 0) {
                                    end = index
                                    break
                                }
                                // Running past the end clamps end to the length. If the text ends
                                // after a lone high surrogate, end stays -1.
                                if (index >= lengthAfter) {
                                    if (!waitingForLowSurrogate) {
                                        end = lengthAfter
                                    }
                                    break
                                }
                                val ch = editable[index]
                                if (waitingForLowSurrogate) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        break
                                    }
                                    remainingAfter--
                                    index++
                                    waitingForLowSurrogate = false
                                } else if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    index++
                                } else if (Character.isLowSurrogate(ch)) {
                                    break
                                } else {
                                    index++
                                    waitingForLowSurrogate = true
                                }
                            }
                        }
                        // Either walk hitting a broken pair aborts the whole delete, so half a
                        // surrogate pair is never removed.
                        if (start == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // In char units both sides are clamped to the text. For example, cursor 2
                        // with beforeLength 5 gives start 0.
                        start = Math.max(selectionStart - beforeLength, 0)
                        end = Math.min(selectionEnd + afterLength, editable.length)
                    }
                    val spans = editable.getSpans(start, end, w::class.java)
                    // Text is deleted only when at least one w span overlaps the range. With none,
                    // this returns false and the text is unchanged.
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // The range only grows, so every overlapping span is removed whole and
                            // never cut in half.
                            start = Math.min(spanStart, start)
                            end = Math.max(spanEnd, end)
                        }
                        // Clamps the widened range to the current text so the delete stays in
                        // bounds.
                        val from = Math.max(start, 0)
                        val to = Math.min(end, editable.length)
                        inputConnection.beginBatchEdit()
                        editable.delete(from, to)
                        inputConnection.endBatchEdit()
                        // True only when the delete above ran.
                        deleted = true
                    }
                }
            }
            return deleted
        }
    }

}
