/*
 * Runs one of several unrelated deferred actions on whatever thread executes it, chosen by the
 * integer kind fixed at construction. The three untyped fields receiver, argument and extra are
 * cast inside each branch to the types that branch needs, so a caller must pair each kind with
 * matching objects or run throws ClassCastException. Kinds 0 to 11 each have their own branch, and
 * any other value falls into the last branch, which runs a Callable and posts its outcome through
 * a handler. Every branch returns after its work, and no state is shared between branches.
 */
package app.task

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback as Dimension
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.D0
import androidx.fragment.app.J0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.n_2
import androidx.fragment.app.x0_2
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.WorkerParameters
import app.analytics2.EventMetadata
import async.BaseFragment2
import com.bumptech.glide.c_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.g_2
import com.monri.android.ResultCallback
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig
import com.sdk.getidlib.helpers.DocumentDetectorKt
import com.sdk.getidlib.helpers.DocumentPrediction
import crashlytics.CrashReporter
import dispatch.CallableDispatcher
import callbacks.EventCallback
import oracle.ContextHolder
import work.DispatchRunnable
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

/**
 * All fields are read-only, and nothing is checked at construction; a mismatched object only fails
 * when run executes.
 */
class TaskRunnable(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val contextHolder = receiver as ContextHolder
                val dimension = argument as Dimension
                val executor = extra as ThreadPoolExecutor
                try {
                    val chat = Logger2.AppConfigHolder.createConfig(contextHolder.context)
                    // A null config is turned into an exception so that the catch block below
                    // reports it like any other setup failure.
                    if (chat == null) throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val bank = chat.loader as CreateBankAccountDialog
                    // The executor is assigned while holding the loader's lock, so other code that
                    // reads loadingExecutor under the same lock sees it.
                    synchronized(bank.lock) {
                        bank.loadingExecutor = executor
                    }
                    // The load receives a new callback built from the same dimension callback and
                    // executor.
                    chat.loader.load(BlinkingVerificationDialog(dimension, executor))
                } catch (t: Throwable) {
                    dimension.onFailed(t)
                    executor.shutdown()
                }
                return
            }

            1 -> {
                val container = receiver as ViewGroup
                val fragment = extra as e_2
                // The pending view transition for the argument view is ended before the e_2 object
                // is handed to fragment.c.a.c.
                container.endViewTransition(argument as View)
                fragment.c.a.c(fragment)
                return
            }

            2 -> {
                val transitionEffect = extra as n_2
                val inFragment = (receiver as J0_2).c
                val outFragment = (argument as J0_2).c
                val impl = x0_2.a
                // When o is true, the out side's enter-transition callback receives the end event;
                // otherwise the in side's callback does.
                val callback = if (transitionEffect.o) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                // The transition has ended: the entering side's shared elements are reported.
                val sharedElements = transitionEffect.n
                // Keys and values come from the same map, so names and elements line up by index;
                // a null callback means nothing is reported.
                callback?.onSharedElementEnd(ArrayList(sharedElements.keys), ArrayList(sharedElements.values), null)
                return
            }

            3 -> {
                val impl = receiver as D0
                val rect = extra as Rect
                // The bounds are written into the caller's Rect instead of being returned.
                impl.getBoundsOnScreen(argument as View, rect)
                return
            }

            4 -> {
                val queryInterceptorDatabase = receiver as QueryInterceptorDatabase
                val str = argument as String
                // The string is forwarded with its arguments as an array; kind 5 does the same
                // with a List.
                QueryInterceptorDatabase.j(queryInterceptorDatabase, str, (extra as Array<Any?>))
                return
            }

            5 -> {
                val queryInterceptorDatabase2 = receiver as QueryInterceptorDatabase
                val str2 = argument as String
                QueryInterceptorDatabase.g(queryInterceptorDatabase2, str2, (extra as List<*>))
                return
            }

            6 -> {
                val intent = argument as Intent
                val taskCompletionSource = extra as TaskCompletionSource<Any?>
                val service = receiver as g_2
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
                return
            }

            7 -> {
                val context = extra as Context
                val moduleConfigClasses = (receiver as SFMCSdkModuleConfig)
                val configuredCallback = argument as EventCallback
                SFMCSdk.Companion.a(moduleConfigClasses, configuredCallback, context)
                return
            }

            8 -> {
                val bitmap = receiver as Bitmap
                val path =
                    argument as Array<DocumentPrediction>
                val imageView = extra as AppCompatImageView
                DocumentDetectorKt.a(bitmap, path, imageView)
                return
            }

            9 -> {
                val coroutinesExecutorImpl = (receiver as CrashReporter).controller
                // The thread and the time are captured before the checks, so the persisted event
                // names the thread that ran this task.
                val currentThread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val exceptionHandler = coroutinesExecutorImpl.exceptionHandler
                // Non-fatal events are skipped while a crash is being handled
                if (exceptionHandler == null || !exceptionHandler.handling.get()) {
                    // Integer division drops the milliseconds, e.g. 12345678 ms becomes 12345 s.
                    val timestampSeconds = currentTimeMillis / 1000
                    val sessionId = coroutinesExecutorImpl.currentSessionId()
                    // With no open session, the event is dropped with a warning instead of being
                    // persisted.
                    if (sessionId == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.",
                            null
                        )
                    } else {
                        val eventMetadata =
                            EventMetadata(sessionId, timestampSeconds, extra as Map<*, *>)
                        val eventTracker = coroutinesExecutorImpl.eventPersister
                        val message =
                            "Persisting non-fatal event for session ${sessionId}"
                        // Level 2 is Log.VERBOSE, so the message is only logged when verbose
                        // logging is enabled for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The argument throwable is persisted as an "error" event, with the extra
                        // map attached as metadata.
                        eventTracker.persistEvent(argument as Throwable, currentThread, "error", eventMetadata, false)
                    }
                }

                return
            }

            10 -> {
                val cashOutDialogFragment = (receiver as work.CashOutDialogFragment)
                val future = argument as BaseFragment2
                val addBraraTroContinuation =
                    extra as work.AddBraraTroContinuation
                // Reschedule defaults to true, and it stays true if the future is interrupted or
                // fails, because both exceptions are swallowed.
                var bool = true
                try {
                    // get blocks this thread until the future completes.
                    bool = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }

                synchronized(cashOutDialogFragment.lock) {
                    val pair = c_2.D(addBraraTroContinuation.workSpec)
                    val workSpecId = pair.id
                    // The identity check removes the worker only if this exact continuation is
                    // still registered, so a different worker under the same id stays.
                    if (cashOutDialogFragment.findWorker(workSpecId) === addBraraTroContinuation) {
                        cashOutDialogFragment.removeWorker(workSpecId)
                    }
                    Logger.get().debug(
                        work.CashOutDialogFragment.TAG,
                        (work.CashOutDialogFragment::class.java.simpleName + " " + workSpecId
                                ).toString() + " executed; reschedule = " + bool
                    )
                    // Listeners are called while the lock is still held, each receiving the id
                    // pair and the reschedule flag.
                    for (executionListener in cashOutDialogFragment.listeners as ArrayList<*>) {
                        (executionListener as work.WorkExecutionObserver).onWorkExecuted(pair, bool)
                    }
                }
                return
            }

            11 -> {
                (receiver as work.WorkStarter).launcher.startWork(argument as work.WorkStartToken,
                    extra as WorkerParameters.RuntimeExtras)
                return

            }

            else -> {
                // The callable runs on the thread that runs this task, and only the callback is
                // moved to the handler's thread.
                val callable = argument as Callable<*>
                val resultCallback = extra as ResultCallback<*>
                val handler = (receiver as CallableDispatcher).handler
                try {
                    val callResult = callable.call()
                    // A result is posted as DispatchRunnable kind 3 and an exception as kind 4,
                    // both for the same callback.
                    handler.post(DispatchRunnable(3, resultCallback, callResult))
                } catch (e: Exception) {
                    handler.post(DispatchRunnable(4, resultCallback, e))
                }
                return
            }
        }
    }
}
