package app.login

import signin.SignInUseCase

// The shared use cases sign in again through the sign-in use case.
typealias SignInHandler = SignInUseCase
