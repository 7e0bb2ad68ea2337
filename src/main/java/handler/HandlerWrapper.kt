package handler

import android.os.Handler
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/** A coroutine dispatcher that runs its work on an Android Handler. */
typealias BaseHandlerWrapper = HandlerDispatcher

fun HandlerWrapper(handler: Handler): HandlerDispatcher = handler.asCoroutineDispatcher()
