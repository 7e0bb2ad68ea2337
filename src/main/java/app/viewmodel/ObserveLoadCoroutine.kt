/*
 * Loads inbox-status notifications from the local data source inside a cold flow on the IO
 * dispatcher and emits them as LiveData, replacing any earlier source.
 */
package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import app.repository.NotificationsByStatusLoad
import app.config3.NotificationStatusConstants.inboxStatuses

suspend fun LiveDataScope<Any?>.ObserveLoadCoroutine(viewModel: NotificationsViewModel) {
    emitSource(
        ResultFlowMapper(
            flow { NotificationsByStatusLoad(viewModel.userRepository.notificationsRepository.notificationsLocalDataSource, inboxStatuses)(this) }.flowOn(Dispatchers.IO),
            15
        ).asLiveData()
    )
}
