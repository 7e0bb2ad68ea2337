// Out of the build (LibraryCode sibling of JackpotCardLambda.kt): kinds 1 and 2 of JackpotCardLambda,
// moved here unchanged: both restart Compose animation's AnimatedContent (library code: kind 1 the
// targetState form, merged under the name characterBox, kind 2 the Transition form); nothing
// constructs either kind.
package jackpot.ui

import androidx.compose.runtime.internal.ComposableLambda
import charbox.characterBox
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// JackpotCardLambda constructors of kinds 1 and 2:
    /**
     * Kind 1 puts action into callback and placement into option, swapped against the argument
     * order. Invoke passes them back in characterBox's order.
     */
    constructor(
        character: Char?,
        modifier: Modifier,
        action: Function1<*, *>,
        placement: Alignment,
        text: String,
        transform: Function1<*, *>,
        body: ComposableLambda,
        changed: Int
    ) : this(1, character, modifier, placement, action, text, changed, transform, body)

    /**
     * Kind 2 likewise swaps mapper into callback and spec into option.
     */
    constructor(
        state: s.Z_2,
        mapper: Function1<*, *>,
        modifier: Modifier,
        spec: EnterTransition,
        settings: ExitTransition,
        composable: Function2<*, *, *>,
        body: ComposableLambda,
        changed: Int
    ) : this(2, state, modifier, spec, mapper, settings, changed, composable, body)

// JackpotCardLambda.invoke branches of kinds 1 and 2:
            1 -> {
                val composer = composerArg as q_2
                // Bit 0 is forced on in the flags before characterBox is run again.
                val updatedFlags = O.d_2.O(number or 1)
                val body = content as ComposableLambda
                val character = subject as Char?
                val placement = option as Alignment
                val text = value as String
                characterBox(
                    character,
                    target as Modifier,
                    callback,
                    placement,
                    text,
                    handler as Function1<*, *>,
                    body,
                    composer,
                    updatedFlags
                )
            }
            else -> {
                val composer = composerArg as q_2
                // Bit 0 is forced on in the flags before the animated content is run again.
                val updatedFlags = O.d_2.O(number or 1)
                val body = content as ComposableLambda
                val state = subject as s.Z_2
                val settings = value as ExitTransition
                val composable = handler as Function2<*, *, *>
                androidx.compose.animation.a_2.a(
                    state,
                    callback,
                    target as Modifier,
                    option as EnterTransition,
                    settings,
                    composable,
                    body,
                    composer,
                    updatedFlags
                )
            }
