package casino.ui

import v.B_2
import v.G_2
import v.f_2
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer input block that reports vertical drags to [onEvent] (up) and [onEvent2] (down). */
class SwipeGestureCollector(
	private val onEvent: () -> Unit,
	private val onEvent2: () -> Unit
) : suspend (PointerInputScope) -> Unit {
	override suspend fun invoke(scope: PointerInputScope) {
		G_2.a
		// Kind 0 routes negative offsets to onEvent and positive offsets to onEvent2.
		if_.a_2.e(scope, v.D_2(f_2.f, ProgressActions(0, onEvent, onEvent2), B_2.f, B_2.g, null))
	}
}
