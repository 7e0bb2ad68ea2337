package app.rentemex

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The recommender screen's view-model owner, resolved lazily: kind 9 gives the fragment itself,
 * kind 10 the owner that [target] (a kind-9 lambda) produces.
 */
class OwnerLambda(private val target: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        9 -> target
        else -> (target as OwnerLambda).invoke() as ViewModelStoreOwner
    }
}
