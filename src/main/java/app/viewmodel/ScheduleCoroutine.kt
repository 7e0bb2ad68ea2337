/*
 * Forwards timeout to the view model's scheduler.schedule.
 */
package app.viewmodel

class ScheduleCoroutine(private val repository: LiveEventsViewModel, private val timeout: Long) {
    suspend fun execute() {
        repository.scheduler.schedule(timeout)
    }
}
