// Compose-internal branches of FlowEmitter.emit (interaction tracking of Compose foundation's
// clickable and ripple nodes, under renamed names), moved here unchanged. Nothing in the app builds
// a FlowEmitter of these kinds. Not built.
package app.flow

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

internal suspend fun FlowEmitter.emitLibraryBranches(value: Any?) {
        when (kind) {
            0 -> { // tracks active hover, focus and press interactions as a bit mask
                val list = delegate as MutableObjectList<Interaction>
                val interaction = value as Interaction
                when {
                    interaction is HoverInteraction.Enter || interaction is FocusInteraction.Focus || interaction is PressInteraction.Press -> list.add(interaction)
                    // Each end event removes the start interaction it refers to, not itself.
                    interaction is HoverInteraction.Exit -> list.remove(interaction.enter)
                    interaction is FocusInteraction.Unfocus -> list.remove(interaction.focus)
                    interaction is PressInteraction.Release -> list.remove(interaction.press)
                    interaction is PressInteraction.Cancel -> list.remove(interaction.press)
                }
                // The mask is rebuilt from the whole list, so a bit clears only when no
                // interaction of that kind is left. Focus is 1, hover is 2 and press is 4: hover
                // plus press gives 6.
                var mask = 0
                val flags = (argument as CasinoNavigationRepository).interactionFlags
                list.forEach { e ->
                    when (e) {
                        is HoverInteraction.Enter -> mask = mask or 2
                        is FocusInteraction.Focus -> mask = mask or 1
                        is PressInteraction.Press -> mask = mask or 4
                        else -> {}
                    }
                }
                flags.update(mask)
            }
            7 -> { // press interactions update l; others are handled by e
                val interaction = value as Interaction
                val c = delegate as N.a_2
                if (interaction is PressInteraction.Press) {
                    // The press handler is created on the first press and cached in c.k for later
                    // presses.
                    val p = c.k ?: N.z_2.a(c.j).also { c.k = it }
                    val t = p.a(c)
                    t.b(interaction, c.f, c.n, c.o, c.h.value.a, c.i.value.d, c.p)
                    c.l.value = t
                } else if (interaction is PressInteraction.Release) c.l.value?.d()
                else if (interaction is PressInteraction.Cancel) c.l.value?.d()
                else c.e.b(interaction, argument as CoroutineScope)
            }
            8 -> { // press interactions are handled or queued; others go to v, created on demand
                val interaction = value as Interaction
                val h = delegate as N.w
                // While h.y is false, press interactions are queued in h.z instead of being
                // handled.
                if (interaction is PressInteraction) { if (h.y) h.G0(interaction) else h.z.add(interaction) }
                else { val c = h.v ?: N.C_2(h.u, h.r).also { B0.f_2.m(h); h.v = it }; c.b(interaction, argument as CoroutineScope) }
            }
        }
}
