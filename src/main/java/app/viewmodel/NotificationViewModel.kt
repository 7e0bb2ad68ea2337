/*
 * Holds the state for the notification screens. Posting to a trigger LiveData starts a load
 * through switchMap, and updateNotification runs a state change on Dispatchers.IO through
 * ChangeNotificationStateTask. Loads follow the path refresh or load, then updateStatusLiveData,
 * then notificationsResult. The notifications and state properties expose that same stream under
 * other names.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.event.DomainUseCases
import notifications.ChangeNotificationStateUseCase
import notifications.NotificationsRepositoryHolder
import app.account.SuspendUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationViewModel(
    val notificationApi: DomainUseCases,
    val notificationRepository: NotificationsRepositoryHolder,
    val preferences: ChangeNotificationStateUseCase,
    val analytics: SuspendUseCases,
    val userRepository: NotificationsRepositoryHolder
) : ViewModel() {
    val notificationsLiveData = MutableLiveData<Any>()
    val updateStatusLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Any>()
    /**
     * Each value posted to updateStatusLiveData makes switchMap drop the previous source and
     * follow the one built by mapper 0. Nothing loads until a first value arrives.
     */
    val notificationsResult: LiveData<Any> =
        updateStatusLiveData.switchMap(liveDataSource(NotificationLiveDataMapper(this, 0)))
    /**
     * This is built the same way with mapper 1, but its trigger is notificationsLiveData, so
     * despite the names it is the stream that notificationsLiveData drives.
     */
    val updateResult: LiveData<Any> =
        notificationsLiveData.switchMap(liveDataSource(NotificationLiveDataMapper(this, 1)))

    /** The host screen's names: a post loads the notifications, which come back on notifications. */
    val loadNotificationsTrigger: MutableLiveData<Any> get() = updateStatusLiveData
    val notifications: LiveData<Any> get() = notificationsResult

    /** The casino screen's names: its notifications, loaded by load(). */
    val state: LiveData<Any> get() = notificationsResult

    fun load() = refresh()

    /** Reloads the notifications list (notificationsResult follows updateStatusLiveData). */
    fun refresh() {
        // postValue may be called from any thread. Several posts made before the main thread
        // handles them collapse into the last one, so rapid refreshes can yield a single reload.
        updateStatusLiveData.postValue(Unit)
    }

    fun updateNotification(
        notificationId: String,
        id: String?,
        state: String,
        channel: String?,
        enabled: Boolean,
        previousValue: String?
    ) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            ChangeNotificationStateTask(
                this@NotificationViewModel,
                notificationId,
                id,
                state,
                channel,
                enabled,
                previousValue,
            ).run()
        }
    }

}
