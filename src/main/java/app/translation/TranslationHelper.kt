/*
 * Connects a TranslationView's nodes to Android view translation on API 31 and above. One method
 * turns each node's text lines into requests. Another routes responses to the main thread, and a
 * third hands each translated text to the node's stored callback. Nodes are looked up by virtual
 * id, narrowed to Int.
 */
package app.translation

import android.os.Build
import android.os.Looper
import android.util.LongSparseArray
import android.view.translation.TranslationRequestValue
import android.view.translation.ViewTranslationRequest
import android.view.translation.ViewTranslationResponse
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.core.util.keyIterator
import app.dispatch.TranslationNode
import app.getid.handler.TranslationRequestBuilder
import app.getid.handler.TranslationRunnable
import app.nodes.CompositionKeys
import app.nodes.TranslationAction
import app.nodes.TranslationKeys
import app.text.TranslationValue
import app.util.StringJoiner
import java.util.function.Consumer

object TranslationHelper {

    @DoNotInline
    @RequiresApi(api = Build.VERSION_CODES.S)
    fun createTranslationRequests(
        translationView: TranslationView,
        virtualIds: LongArray,
        supportedFormats: IntArray,
        requestsCollector: Consumer<ViewTranslationRequest?>,
    ) {
        // Each id yields at most one request, keyed by the view's autofill id and the semantics
        // node id. Ids with no node or state are skipped.
        for (id in virtualIds) {
            val node = translationView.nodes()[id.toInt()] as TranslationNode? ?: continue
            val semanticsNode = node.state ?: continue

            TranslationCompat.checkSupport()
            val requestBuilder = TranslationRequestBuilder
                .newBuilder(translationView.view.autofillId, semanticsNode.id)

            // LINES values are joined with newlines, so [Hello, world] is sent as Hello\nworld.
            // Nodes without LINES produce no request.
            val textList = semanticsNode.config.values[CompositionKeys.LINES] as List<*>?
            val mergedText = if (textList != null) StringJoiner.join("\n", textList) else null

            if (mergedText != null) {
                TranslationRequestBuilder.setValue(
                    requestBuilder,
                    TranslationRequestValue.forText(TranslationValue(mergedText))
                )
                requestsCollector.accept(requestBuilder.build())
            }
        }
    }

    @DoNotInline
    @RequiresApi(api = Build.VERSION_CODES.S)
    fun applyTranslationResponsesOnUiThread(
        translationView: TranslationView,
        translationResponses: LongSparseArray<ViewTranslationResponse>?,
    ) {
        // This guards at runtime for callers below API 31.
        if (Build.VERSION.SDK_INT < 31) return

        // On the main thread, responses are applied directly and must be non-null because of the
        // !! operator. From other threads, a TranslationRunnable posted to the view carries them
        // instead.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            applyTranslationResponses(translationView, translationResponses!!)
        } else {
            val responseRunnable =
                TranslationRunnable(
                    21,
                    translationView,
                    translationResponses
                )
            translationView.view.post(responseRunnable)
        }
    }

    fun applyTranslationResponses(
        translationView: TranslationView,
        translationResponses: LongSparseArray<ViewTranslationResponse>,
    ) {
        // Walks every key of the sparse array. A missing response, text, node, state, TEXT action
        // or callback skips only that id.
        val virtualChildIterator = translationResponses.keyIterator()
        while (virtualChildIterator.hasNext()) {
            val virtualId = virtualChildIterator.nextLong()
            val response = translationResponses[virtualId] ?: continue

            val responseText = TranslationCompat.toResponseValue(response)?.text ?: continue
            val node = translationView.nodes()[virtualId.toInt()] as TranslationNode? ?: continue
            val state = node.state ?: continue

            val action = state.config.values[TranslationKeys.TEXT] as TranslationAction? ?: continue
            @Suppress("UNCHECKED_CAST")
            val callback = action.action as ((TranslationValue) -> Boolean)? ?: continue
            // The callback's Boolean result is ignored.
            callback.invoke(TranslationValue(responseText.toString()))
        }
    }
}
