/*
 * Builds a key-event modifier during composition for a text field. Two helpers are created once
 * and kept in remembered slots, then combined with the field's state and settings into a
 * KeyInputHandler. That handler's process function is remembered as the key callback and rebuilt
 * whenever the composer reports the handler as changed. The slots are read in the same order on
 * every call, since remembered values are matched by position within the replace group.
 */
package app.flow

import androidx.compose.ui.input.key.KeyEvent
import app.image.ComposeUiNode
import app.image.ComposerEmpty
import app.input.EditingValue
import app.input.KeyboardConfig
import app.text.SelectionCache
import app.text.SelectionManager
import app.ui.Modifier2
import kotlin.reflect.KFunction

class TextFieldKeyHandler(
    val state: TextFieldState,
    val keyEvent: SelectionManager,
    val textFieldValue: EditingValue,
    val singleLine: Boolean,
    val enabled: Boolean,
    val keyboardOptions: KeyboardConfig,
    val imeHandler: GetLiveEventsBySportContinuation,
    val onImeAction: TextFieldActions,
    val maxLines: Int
) : Function3<Modifier2, ComposeUiNode, Int, Modifier2> {
    override fun invoke(modifier: Modifier2, composer: ComposeUiNode, changed: Int): Modifier2 {
        // The group opened here is closed by end(false) just before returning, and it holds all
        // three remembered slots.
        composer.startReplaceGroup(851809892)
        val empty = ComposerEmpty.EMPTY

        // Helpers are created once and kept across recompositions.
        var cachedHelper = composer.rememberedValue()
        // The EMPTY sentinel marks a slot never written, so each helper is created only on the
        // first composition.
        if (cachedHelper === empty) {
            cachedHelper = SelectionCache()
            composer.updateRememberedValue(cachedHelper)
        }
        val quantityViewVisibilityHelper = cachedHelper as SelectionCache

        var cachedPart = composer.rememberedValue()
        if (cachedPart === empty) {
            cachedPart = AddBraraTroContinuation()
            composer.updateRememberedValue(cachedPart)
        }
        val previousKeyEventPart = cachedPart as AddBraraTroContinuation

        val keyHandler = KeyInputHandler(
            state,
            keyEvent,
            textFieldValue,
            singleLine,
            enabled,
            quantityViewVisibilityHelper,
            keyboardOptions,
            imeHandler,
            previousKeyEventPart,
            onImeAction,
            maxLines
        )

        // The key callback is rebuilt whenever the handler changes.
        val handlerChanged = composer.changed(keyHandler)
        var onKey = composer.rememberedValue()
        // The callback is replaced when the new handler differs from the previous one or when the
        // slot has not been written yet.
        if (handlerChanged || onKey === empty) {
            onKey = keyHandler::process
            composer.updateRememberedValue(onKey)
        }
        @Suppress("UNCHECKED_CAST")
        val result = androidx.compose.ui.input.key.a_2.a((onKey as KFunction<*>) as (KeyEvent) -> Boolean)
        composer.end(false)
        return result
    }
}
