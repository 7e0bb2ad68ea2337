package usecase

/** Graph-only: the home use case the graph builds for MainStateHolder; no screen runs it. */
class HomeUseCase(val casinoRepository: Any, val accountDeviceUseCase: Any, val casinoFeature: Any, val sportInteractor: Any)
