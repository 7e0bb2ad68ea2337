/*
 * Acts as one ResultCallback whose behaviour is chosen by the integer kind given at construction,
 * with primary and secondary holding whatever that kind needs. For kind 8, payment confirmation
 * results and errors become DataState or ErrorState values sent on a ResultChannel, while other
 * kinds forward them to an ActivityActionRequiredFlow. The context constructor either reads
 * resources for kind 16 or loads configuration into ConfigKey entries and starts an EventTracker,
 * which trackCustomEvent later needs in secondary. The companion init builds one shared kind 0
 * instance.
 */
package analytics

import android.content.Context
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView

import apierrors.ApiError

import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.MonriConfirmUI
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue

import callbacks.PageCallback

import channels.AuthCoroutine
import channels.ResultChannel

import com.monri.android.ResultCallback
import com.monri.android.flows.ActivityActionRequiredFlow
import com.monri.android.model.ConfirmPaymentResponse
import com.monri.android.model.PaymentStatus
import com.monri.android.model.PaymentStatusResponse

import config.ConfigReader

import dates.DateText

import exceptions.ApiErrorException
import app.errors2.MessageException

import com.google.android.gms.common.internal.Preconditions as Checks

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import states.DataState
import app.outcome.ErrorState

import tracking.EventEnricher

import web.PageWebClient

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TaskDispatcher : ResultCallback<Any?> {

    /**
     * Fixed at construction; onError and onSuccess treat 8 specially and send every other value
     * down the flow branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a ResultChannel for kind 8, the String passed to i in the flow branch, or the
     * Resources or ConfigSource set by the context constructor.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Holds a MonriConfirmPaymentValue for kind 8, an ActivityActionRequiredFlow in the flow
     * branch, or the EventTracker that trackCustomEvent casts to.
     */
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, value: Any?, other: Any?) {
        this.kind = kind
        primary = value
        secondary = other
    }

    // The flag only tells this overload apart; the two values are stored the other way round
    constructor(kind: Int, other: Any?, swapped: Boolean, value: Any?) {
        this.kind = kind
        secondary = other
        primary = value
    }

    /**
     * Only kind is set; primary and secondary stay null until assigned through the public fields.
     */
    constructor(kind: Int, empty: Boolean) {
        this.kind = kind
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        when (kind) {
            // Stores the Resources and the package name of a fixed resource id; no tracker is
            // created for this kind.
            16 -> {
                Checks.checkNotNull(context)
                val resources = context.resources
                primary = resources
                secondary = resources.getResourcePackageName(2131951926)
            }

            else -> {
                // Every other kind, including the 0 used by init, builds tracking configuration.
                val tracker = EventTracker.getInstance()
                secondary = tracker
                try {
                    val configurationValues: ConfigSource = ResourceConfigSource(context)
                    for (type in ConfigKey.values()) {
                        // Each key's value is read from the source, then assigned only if that
                        // key's validator accepts it, so a rejected value leaves the key's
                        // previous value in place.
                        val format = ConfigReader(configurationValues.values).read(type)
                        synchronized(type) {
                            if (type.validator.accepts(format)) {
                                type.value = format
                            }
                        }
                    }
                    primary = configurationValues
                } catch (e: RuntimeException) {
                    // The tracker's executor is shut down before rethrowing, so a failed load
                    // leaves no running tasks and construction fails, which keeps init from
                    // setting instance.
                    Log.e(
                        "Unable to load: \"/res/values/oracle.xml\" You may have a misconfiguration or missing \"oracle.xml\"",
                        null,
                        e
                    )
                    (secondary as EventTracker).executor.shutdownNow()
                    throw e
                }
                // Reached only after every key was read without error.
                tracker.start("infy", null)
            }
        }
    }

    constructor(view: WebView, html: String?, experimentsManager: PageCallback, remoteConfigManager: PageCallback) {
        // Kind is fixed at 14 here, and the two callbacks are kept for the page client to use.
        kind = 14
        primary = experimentsManager
        secondary = remoteConfigManager

        // Cache and history are cleared before the settings are applied, so nothing from an
        // earlier page is reused.
        view.clearCache(true)
        view.clearHistory()
        view.getSettings().loadWithOverviewMode = true
        view.getSettings().useWideViewPort = true
        view.getSettings().javaScriptEnabled = true
        view.getSettings().layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        view.getSettings().cacheMode = WebSettings.LOAD_DEFAULT
        view.getSettings().javaScriptCanOpenWindowsAutomatically = true
        view.isVerticalScrollBarEnabled = true
        view.getSettings().allowContentAccess = true
        view.getSettings().allowFileAccess = true
        view.getSettings().databaseEnabled = true
        view.getSettings().allowFileAccessFromFileURLs = false
        view.getSettings().allowUniversalAccessFromFileURLs = false
        view.getSettings().domStorageEnabled = true
        view.getSettings().loadsImagesAutomatically = true
        view.getSettings().setNeedInitialFocus(true)
        // The client gets this dispatcher plus 9 as its own kind.
        view.setWebViewClient(PageWebClient(this, 9))
        // With null html the view is configured but nothing is loaded; otherwise the markup is
        // loaded with no base or history URL.
        if (html != null) view.loadDataWithBaseURL(
            null,
            html,
            "text/html",
            "UTF-8",
            null
        )
    }

    override fun onError(e: Throwable?) {
        when (kind) {
            // The error message is tried as ApiError JSON; if parsing throws, the catch sends the
            // raw message instead, and a null throwable or message becomes an empty string.
            8 -> {
                val channel: AuthCoroutine = primary as ResultChannel
                var fallback = ""
                var apiError: ApiError? = null
                try {
                    val message: String? = e?.message
                    if (message != null) {
                        apiError = com.google.gson.Gson().fromJson(message, ApiError::class.java)
                    }
                    if (apiError != null) {
                        channel.send(ErrorState(ApiErrorException(apiError)))
                    } else {
                        channel.send(ErrorState(MessageException(e?.message ?: "")))
                    }
                } catch (e2: Exception) {
                    if (e != null) {
                        val message = e.message
                        if (message != null) {
                            fallback = message
                        }
                    }
                    channel.send(ErrorState(MessageException(fallback)))
                }
            }

            else -> {
                // Increments the counter returned by g and passes the new count with primary to i.
                val flow = secondary as ActivityActionRequiredFlow
                val incrementAndGet: Int = ActivityActionRequiredFlow.g(flow).incrementAndGet()
                ActivityActionRequiredFlow.i(flow, primary as String, incrementAndGet)
            }
        }
    }

    override fun onSuccess(o: Any?) {
        when (kind) {
            8 -> {
                // A null response or missing payment result counts as no errors; any non-empty
                // list is sent as an ApiErrorException carrying only those messages.
                val response = o as ConfirmPaymentResponse?
                val errors: List<String> = response?.paymentResult?.errors ?: emptyList()
                val channel: AuthCoroutine = primary as ResultChannel
                if (!errors.isEmpty()) {
                    val list = ArrayList<String>()
                    list.addAll(errors)
                    val apiError = ApiError(error = null, errorDescription = null, errorCode = null, errorMessages = list)
                    channel.send(ErrorState(ApiErrorException(apiError)))
                } else {
                    val monriPaymentDetails = (secondary as MonriConfirmPaymentValue).monriPaymentDetails
                    var status: String? = null
                    val redirectTo = response?.actionRequired?.redirectTo
                    val ui: MonriConfirmUI
                    // When a redirect is required, the order info, amount and currency come from
                    // the request details and the time shown is the current time.
                    if (redirectTo != null) {
                        val redirectUrl = response!!.actionRequired.redirectTo
                        val orderInfo = monriPaymentDetails.orderInfo
                        val amount = monriPaymentDetails.amount
                        val currency = monriPaymentDetails.currency
                        val now = DateText.format("dd/MM/yyyy HH:mm", Date(), "format(...)")
                        ui = MonriConfirmUI(redirectUrl, orderInfo, amount, currency, null, now, null)
                    } else {
                        val orderNumber = response?.paymentResult?.orderNumber
                        val amountInMinorUnits: Int = response?.paymentResult?.amount ?: 0
                        // The amount arrives in minor units, so 12345 becomes 123.45, and a
                        // missing amount becomes 0.0.
                        val amount: Double = amountInMinorUnits / 100.0
                        val currency = response?.paymentResult?.currency
                        // Only an APPROVED status gives "0000"; any other status, or a null
                        // response, gives "1001".
                        val resultCode = if (response?.status == PaymentStatus.APPROVED) "0000" else "1001"
                        val createdAt = response?.paymentResult?.createdAt ?: ""
                        // The creation time is parsed as ISO-8601 with a zone offset; an empty,
                        // unparsable or null result falls back to the current time.
                        val date: Date = try {
                            val locale = Locale.getDefault()
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", locale).parse(createdAt) ?: Date()
                        } catch (e1: Exception) {
                            Date()
                        }
                        val createdText = DateText.format("dd/MM/yyyy HH:mm", date, "format(...)")
                        if (response != null) {
                            val paymentStatus = response.status
                            if (paymentStatus != null) {
                                status = paymentStatus.status
                            }
                        }
                        // Combines the "lma_" prefix with the status text, which stays null when
                        // the response or its status is missing.
                        val statusKey = androidx.compose.a_2.p("lma_", status)
                        ui = MonriConfirmUI(null, orderNumber, amount, currency, resultCode, createdText, statusKey)
                    }
                    // Both branches end here, so exactly one value is sent for every success call
                    // that reaches this branch.
                    channel.send(DataState(ui, 2, false))
                }
            }

            else -> {
                // The paymentResult is handed to the handler returned by h for the stored flow.
                val paymentStatusResponse = o as PaymentStatusResponse
                ActivityActionRequiredFlow.h(secondary as ActivityActionRequiredFlow)
                    .handlePaymentResult(paymentStatusResponse.paymentResult)
            }
        }
    }

    /** A custom analytics event: the same as [trackCustomEvent]. */
    fun logEvent(eventName: String, extra: HashMap<String, String>) = trackCustomEvent(eventName, extra)

    fun trackCustomEvent(eventName: String, extra: HashMap<String, String>) {
        // Requires secondary to be an EventTracker, which only the context constructor for kinds
        // other than 16 sets.
        val tracker = secondary as EventTracker
        // The fixed custom-event parameters are set first, then extra is added, and the event is
        // enriched before it is tracked.
        val event = Event2(0)
        event.params = HashMap<Any?, Any?>()
        event.putParam("dcsuri", "/custom")
        event.putParam("wt.sys", "custom")
        event.putParam("wt.dl", "61")
        event.putParam("wt.ev", eventName)
        event.putParam("user-agent", System.getProperty("http.agent"))
        // Timestamp in milliseconds since the epoch, as text.
        event.putParam("wt.ets", System.currentTimeMillis().toString())
        event.putAll(extra)
        EventEnricher.enrich(event)
        tracker.track(event)
    }

    companion object {

        /**
         * Set once by init and read through getInstance.
         */
        @JvmField
        var instance: TaskDispatcher? = null

        const val DEFAULT_KIND = 0

        @JvmStatic
        fun init(application: MeridianApp) {
            // The inner lock is the same class monitor, which is reentrant; EventTracker.init runs
            // on every call, but the dispatcher is created only while instance is still null.
            synchronized(TaskDispatcher::class.java) {
                EventTracker.init(application)
                val applicationContext = application.applicationContext
                synchronized(TaskDispatcher::class.java) {
                    if (instance == null) {
                        instance = TaskDispatcher(applicationContext, 0)
                    }
                }
            }
        }

        /** The dispatcher init made, or null before the app started it. */
        @JvmStatic
        fun getInstance(): TaskDispatcher? = instance

    }

}
