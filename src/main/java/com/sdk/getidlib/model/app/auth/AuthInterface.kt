package com.sdk.getidlib.model.app.auth

/** How the SDK authenticates: with an SDK key (Key) or a ready token (Token). */
sealed interface AuthInterface
