package app.jackpot

import androidx.compose.runtime.MutableState

// Variant 0 writes the selected String, variant 1 the selected Int.
class StateSetterLambda(private val variant: Int, private val state: MutableState<*>
  ) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(option: Any?) {
  when (variant) {
    // Any Number is accepted for variant 1 and truncated toward zero by toInt().
    0 -> {(state as MutableState<String>).value = option as String}
    else -> {(state as MutableState<Int>).value = (option as Number).toInt()}
  }
}
}
