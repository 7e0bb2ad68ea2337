package app.live

import app.norsabex.NorsaBexUseCase

// The live-event view model reaches the stream use case under this name.
typealias LiveStateUseCase = NorsaBexUseCase
