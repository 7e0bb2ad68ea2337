/*
 * Supplies a LiveData scope from the locally stored sports data. The collector of
 * StandardSportsFlow is wrapped in a BlockFlow and passed through MappedFlow with argument 2. The
 * result is converted with asLiveData and emitted as the scope's source.
 */
package app.viewmodel

import app.flow.MappedFlow
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import app.flow.BlockFlow
import app.repository.StandardSportsFlow

class FlowLiveDataEmitter4(private val owner: OutrightViewModel, private val signal: Unit) : suspend (LiveDataScope<Any?>) -> Unit {
    override suspend operator fun invoke(scope: LiveDataScope<Any?>) {
        val sports = BlockFlow(StandardSportsFlow(owner.sportRepository.localDataSource)::collect)
        scope.emitSource(MappedFlow(sports, 2)
            .asLiveData())
    }
}
