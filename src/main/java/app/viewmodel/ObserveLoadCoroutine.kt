package app.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

suspend fun LiveDataScope<State<List<Notification>>>.ObserveLoadCoroutine(viewModel: NotificationsViewModel) {
    // Replaces any earlier source. The notifications are fetched on the IO dispatcher.
    emitSource(
        ResultFlowMapper(
            viewModel.notificationsUseCase.repositories.userRepository.getNotifications().flowOn(Dispatchers.IO),
            15
        ).asLiveData()
    )
}
