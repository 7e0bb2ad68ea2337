package app.state

import app.outcome.StateHandler
import app.outcome.SuccessState
import app.outcome.ResultState

/** The results the home and casino screens keep in their state holders. */
typealias ViewState = ResultState<Any?>

typealias HistoryState = ResultState<Any?>

typealias StateValue = ResultState<Any?>

typealias MessagesState = ResultState<Any?>

/** The index of the chosen result. */
typealias SelectedValue = Int

typealias LoadingState = SuccessState<Any?>

typealias UiState = SuccessState<Any?>

/** One-time wrappers of a result for LiveData observers. */
typealias SingleEvent<T> = StateHandler<T>

typealias UiEvent<T> = StateHandler<T>
