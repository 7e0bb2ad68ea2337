/*
 * One callable object serves several text-field callbacks, chosen by an integer mode fixed at
 * construction and all working on a shared TextFieldState. Modes 0 and 1 store layout coordinates
 * and a focus flag, and mode 2 appends the current layout result to a list. Mode 3 commits text
 * through the input session when one is open, mode 4 dispatches an IME action, and any other mode
 * applies a new editing value and requests recomposition.
 */
package app.flow

import app.base2.ComposeRoomUtils
import app.dispatch.LimitConfigRepository
import app.draw.DrawScope
import app.input.CommitTextCommand
import app.input.EditCommand
import app.input.EditingValue
import app.input.FinishComposingCommand
import app.input.ImeActionType
import app.layout.LayoutNodeRef
import app.richtext.TextRange
import app.richtext.TranslationValue

// mode selects which of the text field callbacks this instance implements
class TextFieldActions(
    val state: TextFieldState,
    val mode: Int
) : (Any?) -> Any {

    /**
     * This constructor does not use the DrawScope; it always builds the mode 3 text-commit
     * callback.
     */
    constructor(state: TextFieldState, drawScope: DrawScope) : this(state, 3)

    /**
     * The argument is cast to the type the mode expects, so a mismatched argument throws
     * ClassCastException; modes 2 and 3 return a Boolean and the others return Unit.
     */
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val focusRequesterModifier = p1 as LayoutNodeRef
                state.layoutHolder?.coordinates = focusRequesterModifier
                return Unit
            }

            1 -> {
                val requestFocusOnHit = p1 as Boolean
                state.booleanState.value = requestFocusOnHit
                return Unit
            }

            2 -> {
                @Suppress("UNCHECKED_CAST")
                val results = p1 as MutableList<Any?>
                // Returns false when no layout holder exists, so the caller can tell whether a
                // layout result was added.
                var added = false
                if (state.layoutHolder != null) {
                    val holder = state.layoutHolder
                    results.add(holder!!.layoutResult)
                    added = true
                }
                return added
            }

            3 -> {
                val value = p1 as TranslationValue

                val inputSession = state.inputSession
                val onValueChange = state.onValueChange
                if (inputSession != null) {
                    // The finish-composing command is applied before the value is committed with
                    // cursor argument 1.
                    val ops =
                        listOf<EditCommand>(
                            FinishComposingCommand(),
                            CommitTextCommand(value, 1)
                        )
                    // If there is an active connection, use the updated text from buffer.
                    // otherwise use what is returned in value object.
                    val newEditState = state.editProcessor.applyCommands(ops)
                    // The session is updated before onValueChange runs, so both see the same new
                    // state.
                    inputSession.updateState(null, newEditState)
                    onValueChange.invoke(newEditState)
                } else {
                    // commit the text with the cursor placed at its end
                    val length = value.text.length
                    // For text "abc" the length is 3, so the packed range is collapsed at 3, 3.
                    onValueChange.invoke(
                        EditingValue(
                            value.text,
                            ComposeRoomUtils.packTextRange(length, length)
                        )
                    )
                }
                // Both branches report the commit as handled.
                return true
            }

            4 -> {
                val newImeAction = (p1 as ImeActionType).value

                val onImeActionPerformed = state.actionRunner
                // Codes 7, 2, 6, 5, 3 and 4 map to the done, go, next, previous, search and send
                // handlers; codes 1 and 0 get no handler, and any other code throws
                // IllegalStateException.
                val handler = when {
                    ImeActionType.matches(newImeAction, 7) -> onImeActionPerformed.actions().onDone
                    ImeActionType.matches(newImeAction, 2) -> onImeActionPerformed.actions().onGo
                    ImeActionType.matches(newImeAction, 6) -> onImeActionPerformed.actions().onNext
                    ImeActionType.matches(newImeAction, 5) -> onImeActionPerformed.actions().onPrevious
                    ImeActionType.matches(newImeAction, 3) -> onImeActionPerformed.actions().onSearch
                    ImeActionType.matches(newImeAction, 4) -> onImeActionPerformed.actions().onSend
                    ImeActionType.matches(newImeAction, 1) || ImeActionType.matches(newImeAction, 0) -> null
                    else -> throw IllegalStateException("invalid ImeAction")
                }
                // without a handler the default behaviour of the action applies
                if (handler == null) {
                    // Next and previous pass 1 and 2 to the focus manager, done hides the keyboard
                    // only when one is set, and codes 0 and 1 do nothing further.
                    if (ImeActionType.matches(newImeAction, 6)) {
                        (onImeActionPerformed.focusManager as androidx.compose.ui.focus.b).d(1)
                    } else if (ImeActionType.matches(newImeAction, 5)) {
                        (onImeActionPerformed.focusManager as androidx.compose.ui.focus.b).d(2)
                    } else if (ImeActionType.matches(newImeAction, 7)) {
                        val keyboard = onImeActionPerformed.keyboard
                        if (keyboard != null) {
                            (keyboard as LimitConfigRepository).hide()
                        }
                    }
                } else {
                    // The handler receives the action runner itself as its argument.
                    handler.invoke(onImeActionPerformed)
                }
                return Unit
            }

            else -> {
                // Any mode outside 0 to 4 treats the argument as a new editing value.
                val textFieldValue = p1 as EditingValue
                val newText = textFieldValue.annotatedText.text
                val mBufferState: TranslationValue? = state.currentText

                // Only a change of text resets the mode to None; a null buffer always counts as a
                // change, while a selection-only change keeps the mode.
                if (newText != mBufferState?.text) {
                    state.modeState.value = FakeFirstItemViewHolder.None
                }
                // Both highlights are cleared on every value update, before the value callback
                // runs.
                val emptyRange = TextRange.EMPTY
                state.setSelectionHighlight(emptyRange)
                state.setDeletionHighlight(emptyRange)
                state.valueCallback.invoke(textFieldValue)

                // Invalidating the scope through its owner requests recomposition; nothing happens
                // when the scope has no owner.
                val scope = state.recomposeScope
                val owner = scope.owner
                owner?.invalidate(scope, null)
                return Unit
            }
        }
    }
}
