package keno

// Both positions use the fragment itself as the view model store owner
class OwnerProvider(val fragment: KenoOtherGamesFragment, val position: Int) : () -> Any {
    /**
     * position is ignored. Callers cast the result to ViewModelStoreOwner.
     */
    override fun invoke() : Any = fragment
}
