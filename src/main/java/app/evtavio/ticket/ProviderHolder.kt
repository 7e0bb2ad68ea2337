package app.evtavio.ticket

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner of the my-bets screen's view models: kind 0 the screen itself, any other kind its
 * activity, whose view models the screens share.
 */
class ProviderHolder(private val fragment: EvtaVioFragment, private val kind: Int) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = if (kind == 0) fragment else fragment.requireActivity()
}
