package app.lambdas

import app.navigation.CasinoNavigator

/** A tap on a bottom-bar item of the casino lobby (kind 3): the item goes to onItemClick. */
@Suppress("UNCHECKED_CAST")
class ClickLambda(
    private val navigator: CasinoNavigator,
    private val item: Any?,
    private val onItemClick: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (onItemClick as (Any?) -> Any?).invoke(item)
    }
}
