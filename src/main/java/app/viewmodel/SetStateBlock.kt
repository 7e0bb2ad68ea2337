/*
 * Assigns the given state to the owner's stateLiveData through its value property.
 */
package app.viewmodel

class SetStateBlock(private val owner: CasinoViewModel, private val state: Any) : suspend () -> Unit {
    override suspend operator fun invoke() {
        owner.stateLiveData.value = state
    }
}
