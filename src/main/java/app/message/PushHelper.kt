/*
 * Bundles many unrelated roles into one class: each constructor sets an integer kind and fills the
 * untyped slots payload, owner and extra, and each method casts those slots to what its role
 * needs, so calling it on another role's instance fails with ClassCastException. Roles include
 * connectivity watching, settings URL building, barcode bit extraction, charset-aware text
 * decoding, chat image callbacks, verification outcome publishing, push notification display,
 * widget measuring, multimap grouping and log queuing. Order matters within a role: the barcode
 * constructor builds the grids getBit reads, appendByte and setCharset feed flushBuffer before
 * toString, and shutdown undoes the connectivity constructor's callback registration.
 */
package app.message

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Choreographer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.B_2
import androidx.core.app.q_2
import androidx.core.app.y_2
import androidx.core.app.z_2
import androidx.core.graphics.drawable.IconCompat

import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.o_2

import java.lang.reflect.Method
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext

import animation.ShapeAnimation
import app.auth.request.AuthConfig
import app.chat.ui.ClickHandler
import app.coroutine.result.UnitValue
import app.errors2.NoCoverageState
import app.errors2.NoPhoneState
import app.getid.handler.TaskRunner
import app.getid.handler.TypedDispatcher
import app.outcome.ErrorState
import app.outcome.SuccessState
import app.payload.PayloadWrapper
import authflow.AuthFlowHandler
import barcode.BitGrid
import barcode.CharsetEci
import be.evvaria.meridianbet.R
import common.Assertions
import connectivity.ConnectivityState
import datamatrix.SymbolVersion
import decoding.DecodeFailure
import descriptors.TypeParameterOwner
import drawing.DrawingScope
import flow.MutableStateSink
import flow.StateSink
import frames.FrameScheduler
import functions.ValueProvider
import graphics.DrawTarget
import grouping.GroupingAccumulator
import grouping.Mapper
import image.ImageCallback
import ipverify.PendingRequests
import ipverify.VerificationService
import layers.LayerHandle
import logdelegates.DelegatingLogger
import logevents.QueuedEvent
import logging.LogSink
import logmarkers.LogMarker
import masks.MaskSpec
import measure.MeasureResult
import measure.Measurer
import metrics.ScreenDensity
import metrics.TextDirection
import netcallback.NetworkStateCallback
import network.NetworkMonitor
import parser.Element
import parser.KeyElement
import parser.NumberElement
import responses.AuthResponse
import responses.CoverageResponse
import responses.SdkResponse
import rpc.PendingRequestRegistry
import saveable.RegistryEntry
import saveable.StateRegistry
import sdk.SdkError
import sdk.SdkSettings
import shapes.ShapeValue
import storage.Store
import tostring.ValueEntry
import values.IntegerValue
import variables.Variable
import verify.VerificationCallback
import widgets.Widget
import widgets.WidgetContainer

import org.json.JSONArray
import org.json.JSONException

/**
 * The meaning of the three slots changes with the constructor. For example, kind 4 keeps the
 * ConnectivityManager in owner, the ConnectivityState in extra and the registered callback in
 * payload. Kind 18 keeps the active Charset in payload, the pending byte buffer in owner and the
 * decoded text in extra. Before adding a method, check which kinds can reach it and what each slot
 * holds for those kinds.
 */
class PushHelper : ImageCallback, VerificationCallback, NetworkMonitor, RegistryEntry, OnCompleteListener<Any?>, LogSink, GroupingAccumulator {
    companion object {
        @JvmField
        var instance: PushHelper? = null

        /**
         * Needs a kind 4 helper (ConnectivityManager in owner, ConnectivityState in extra). The
         * result is true as soon as one network counts as having internet. Example: two networks,
         * the event network is reported lost (available false) and the other has
         * NET_CAPABILITY_INTERNET; the loop skips the first and sets connected true on the second.
         */
        @JvmStatic
        fun updateConnectivity(helper: PushHelper, network: Network?, available: Boolean) {
            val allNetworks: Array<Network> = (helper.owner as ConnectivityManager).allNetworks
            var connected = false
            for (candidate in allNetworks) {
                // For the network named in the event, the reported flag replaces its queried
                // capabilities; every other network is judged by NET_CAPABILITY_INTERNET. An empty
                // network array leaves connected false.
                val hasInternet: Boolean = if (candidate == network) {
                    available
                } else {
                    val capabilities: NetworkCapabilities? = (helper.owner as ConnectivityManager).getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (hasInternet) {
                    connected = true
                    break
                }
            }
            // When the state's listenerRef returns null, release() is called and connected is not
            // written; otherwise only the connected flag is updated.
            val state = helper.extra as ConnectivityState
            if (state.listenerRef.get() == null) {
                state.release()
            } else {
                state.connected = connected
            }
        }

        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(helper: PushHelper): URL {
            // Uri.Builder encodes each path segment and query value, so an appId or version with
            // reserved characters is escaped rather than breaking the path.
            val builder: Uri.Builder = Uri.Builder().scheme("https").authority(helper.extra as String?).appendPath("spi")
                    .appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
            val appDetails = helper.owner as AppDetails
            val builder1: Uri.Builder = builder.appendPath(appDetails.appId).appendPath("settings")
            val androidDetails = appDetails.androidDetails
            val builder2: Uri.Builder = builder1.appendQueryParameter("build_version", androidDetails.buildVersion)
                    .appendQueryParameter("display_version", androidDetails.displayVersion)
            return URL(builder2.build().toString())
        }
    }

    /**
     * Selects the role; clone, handleResult, handleLogin, onError, onSuccess and toString branch
     * on it, and the other methods assume the kind their casts need.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Untyped slot whose type depends on kind, for example a DrawingScope for kind 19 or the
     * Charset for kind 18.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Untyped slot whose type depends on kind, for example the ConnectivityManager for kind 4 or
     * the byte buffer for kind 18.
     */
    @JvmField
    var owner: Any? = null
    /**
     * Untyped slot whose type depends on kind, for example the host string for kind 5 or the
     * decoded text for kind 18.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Sets only kind and leaves all three slots null; the marker byte is not stored. clone uses it
     * to create an empty kind 11 copy before filling the slots.
     */
    constructor(kind: Int, marker: Byte) {
        this.kind = kind
    }
    /**
     * Kind 3 takes the coverage branches of handleResult and handleLogin. There the dispatcher in
     * owner receives the state, payload is used as the Context and extra as the device id.
     */
    constructor(owner: TypedDispatcher?,
                context: Context?,
                extra: String?) {
        this.kind = 3
        this.owner = owner
        this.payload = context
        this.extra = extra
    }
    /**
     * Assigns first to payload, second to owner and third to extra.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.payload = first
        this.owner = second
        this.extra = third
    }
    /**
     * Assigns first to owner, second to extra and third to payload, the reverse pairing of the
     * four-argument form. Only the Boolean argument picks this overload, so dropping it silently
     * changes which slot gets which value. The flag itself is not stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.owner = first
        this.extra = second
        this.payload = third
    }
    /**
     * Kind 1: onSuccess and onError read payload as the view holder, extra as the caption text and
     * owner as the image URL used in the error log.
     */
    constructor(holder: MessageViewHolder?, caption: String?, imageUrl: String?) {
        this.kind = 1
        this.payload = holder
        this.extra = caption
        this.owner = imageUrl
    }
    /**
     * Kind 14: builds two lists aligned by index, so owner[i] (shape animation) and extra[i]
     * (opacity animation) both belong to masks[i]. An empty list yields two empty lists. Any
     * element that is not a MaskSpec throws ClassCastException.
     */
    constructor(masks: List<*>) {
        this.kind = 14
        this.payload = masks
        this.owner = ArrayList<Any?>(masks.size)
        this.extra = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val shapeAnimations = this.owner as ArrayList<Any?>
            // The shape's keyframes are cast to List, so a ShapeValue holding anything else fails
            // here.
            val shape: ShapeValue = (masks[i] as MaskSpec).shape
            shapeAnimations.add(ShapeAnimation(shape.keyframes as List<*>))
            val opacity: IntegerValue = (masks[i] as MaskSpec).opacity
            (this.extra as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }
    /**
     * Kind 28 starts with an empty ConcurrentHashMap in payload, which several threads can update
     * without outside locking.
     */
    constructor(settings: SdkSettings?, store: Store?) {
        this.kind = 28
        this.owner = settings
        this.extra = store
        this.payload = ConcurrentHashMap<Any?, Any?>()
    }
    /**
     * Kind 18 text decoder: the charset starts as ISO-8859-1, owner is the empty byte buffer, and
     * extra stays null until the first flushBuffer with data.
     */
    constructor() {
        this.kind = 18
        this.payload = StandardCharsets.ISO_8859_1
        this.owner = StringBuilder()
    }

    // Copies the data regions of the symbol into a mapping matrix without the alignment patterns.
    @Throws(DecodeFailure::class)
    constructor(bitMatrix: BitGrid) {
        this.kind = 23
        val numRows: Int = bitMatrix.height
        // Only even heights from 8 to 144 pass, and an odd width is rejected next; every other
        // size throws DecodeFailure before any version is consulted.
        if (numRows >= 8 && numRows <= 144 && (numRows and 1) == 0) {
            val numColumns: Int = bitMatrix.width
            if ((numColumns and 1) != 0) {
                throw DecodeFailure.create()
            }
            val versions: Array<SymbolVersion> = SymbolVersion.versions
            // Scans the first 48 entries of versions for one whose row and column counts both
            // equal the grid's. The first match wins, and having no match throws DecodeFailure.
            for (index in 0 until 48) {
                val version: SymbolVersion = versions[index]
                val symbolSizeRows: Int = version.symbolSizeRows
                if (symbolSizeRows == numRows) {
                    val symbolSizeColumns: Int = version.symbolSizeColumns
                    if (symbolSizeColumns == numColumns) {
                        this.payload = version
                        if (bitMatrix.height != symbolSizeRows) {
                            throw IllegalArgumentException("Dimension of bitMatrix must match the version size")
                        }
                        val dataRegionSizeRows: Int = version.dataRegionSizeRows
                        // Integer division gives the number of data regions per direction.
                        // Example: a 32x32 symbol with 14x14 regions has 2 regions each way, and a
                        // 16x16 symbol with 14x14 regions has 1.
                        val numDataRegionsRow: Int = symbolSizeRows / dataRegionSizeRows
                        val dataRegionSizeColumns: Int = version.dataRegionSizeColumns
                        val numDataRegionsColumn: Int = symbolSizeColumns / dataRegionSizeColumns
                        // The mapping matrix holds only region interiors. For the 32x32 example it
                        // is 28x28, because the two border modules around each region are left
                        // out.
                        val mappingMatrix = BitGrid(numDataRegionsColumn * dataRegionSizeColumns,
                                numDataRegionsRow * dataRegionSizeRows)
                        for (dataRegionRow in 0 until numDataRegionsRow) {
                            val rowOffset: Int = dataRegionRow * dataRegionSizeRows
                            for (dataRegionColumn in 0 until numDataRegionsColumn) {
                                val columnOffset: Int = dataRegionColumn * dataRegionSizeColumns
                                for (i in 0 until dataRegionSizeRows) {
                                    // In the source, each region is framed by one module on every
                                    // side, so region r starts at (size + 2) * r + 1. Example:
                                    // region size 14, region row 1, i = 0 reads source row 17 and
                                    // writes mapping row 14.
                                    val readRow: Int = (dataRegionSizeRows + 2) * dataRegionRow + 1 + i
                                    val writeRow: Int = rowOffset + i
                                    for (j in 0 until dataRegionSizeColumns) {
                                        // BitGrid calls take the column first and the row second,
                                        // matching the mark call on the same coordinates.
                                        if (bitMatrix.isSet((dataRegionSizeColumns + 2) * dataRegionColumn + 1 + j, readRow)) {
                                            mappingMatrix.mark(columnOffset + j, writeRow)
                                        }
                                    }
                                }
                            }
                        }
                        this.owner = mappingMatrix
                        // A second all-clear grid of the same size; getBit marks each position it
                        // reads here, so the grid records which modules have been visited.
                        this.extra = BitGrid(mappingMatrix.width, mappingMatrix.height)
                        return
                    }
                }
            }
            throw DecodeFailure.create()
        }
        throw DecodeFailure.create()
    }
    /**
     * Same as the no-argument kind 18 constructor, but the byte buffer is presized to size.
     */
    constructor(size: Int) {
        this.kind = 18
        this.payload = StandardCharsets.ISO_8859_1
        this.owner = StringBuilder(size)
    }
    /**
     * Kind 5: the host is fixed in extra, and buildSettingsUrl reads it along with the AppDetails
     * in owner.
     */
    constructor(appDetails: AppDetails?,
                coroutineContext: CoroutineContext?) {
        this.kind = 5
        this.owner = appDetails
        this.payload = coroutineContext
        this.extra = "firebase-settings.crashlytics.com"
    }
    /**
     * Kind 12: showNotification reads extra as the service (also used as Context), payload as the
     * message parameters and owner as the executor for the image download.
     */
    constructor(service: FirebaseMessagingService?,
                params: PayloadWrapper?, executor: ExecutorService?) {
        this.kind = 12
        this.owner = executor
        this.extra = service
        this.payload = params
    }
    /**
     * Kind 15 only stores its three arguments; no method shown here reads them.
     */
    constructor(argumentRange: IntRange, unboxParameters: Array<List<*>>?, box: Method?) {
        this.kind = 15
        this.owner = argumentRange
        this.extra = unboxParameters
        this.payload = box
    }
    /**
     * Kind 21 only stores the descriptor, arguments and outer type in owner, extra and payload.
     */
    constructor(classifierDescriptor: TypeParameterOwner, arguments: List<*>, outerType: PushHelper?) {
        this.kind = 21
        this.owner = classifierDescriptor
        this.extra = arguments
        this.payload = outerType
    }
    /**
     * Kind 19: every getter and setter that goes through DrawingScope needs this constructor,
     * since they all cast payload to it.
     */
    constructor(scope: DrawingScope?) {
        this.kind = 19
        this.payload = scope
        this.owner = PayloadWrapper(this, 25)
    }
    /**
     * Kind 8 stores the context and location manager and creates a fresh Q_2 in payload.
     */
    constructor(context: Context?, locationManager: LocationManager?) {
        this.kind = 8
        this.payload = androidx.appcompat.app.Q_2()
        this.owner = context
        this.extra = locationManager
    }
    /**
     * Kind 4: owner, extra and payload are all set before registerNetworkCallback runs, so a
     * callback firing straight away already finds the manager and the state. The registration
     * lasts until shutdown is called.
     */
    constructor(connectivityManager: ConnectivityManager, state: ConnectivityState?) {
        this.kind = 4
        this.owner = connectivityManager
        this.extra = state
        val callback = NetworkStateCallback(this, 1)
        this.payload = callback
        connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback)
    }
    /**
     * Kind 20: owner is the list rebuilt by collectBarrierChildren, extra is the single
     * MeasureResult that measureChild reuses, and payload is the root that measureWidget lays out.
     */
    constructor(container: WidgetContainer?) {
        this.kind = 20
        this.owner = ArrayList<Any?>()
        this.extra = MeasureResult()
        this.payload = container
    }
    /**
     * Kind 7: removeListener later removes the provider in payload from the registry list stored
     * under key.
     */
    constructor(registry: StateRegistry?, key: String?, provider: ValueProvider?) {
        this.kind = 7
        this.owner = registry
        this.extra = key
        this.payload = provider
    }
    /**
     * Kind 10: owner and payload start as the same sentinel entry. toString begins at the
     * sentinel's next entry, so the sentinel's own value is never printed.
     */
    constructor(className: String?) {
        this.kind = 10
        val head = ValueEntry(15)
        this.owner = head
        this.payload = head
        this.extra = className
    }
    /**
     * Kind 24 keeps the dependency list, the visible-module set and the direct expected-by list in
     * owner, extra and payload.
     */
    constructor(allDependencies: List<*>?, modulesWhoseInternalsAreVisible: Set<*>?,
                directExpectedByDependencies: List<*>, allExpectedByDependencies: Set<*>) {
        this.kind = 24
        this.owner = allDependencies
        this.extra = modulesWhoseInternalsAreVisible
        this.payload = directExpectedByDependencies
    }
    constructor(scheduler: FrameScheduler?) {
        this.kind = 9
        this.kind = 9
        this.owner = scheduler
        // Choreographer.getInstance returns the calling thread's choreographer, so this
        // constructor must run on a thread that has a Looper.
        this.extra = Choreographer.getInstance()
        this.payload = androidx.dynamicanimation.animation.b(this)
    }
    /**
     * Kind 17 stores only the context; the other slots stay null.
     */
    constructor(context: Context) {
        this.kind = 17
        this.owner = context
    }

    /**
     * The DrawingScope accessors below all need kind 19. They read and write the params object of
     * the scope in payload, so every other holder of that scope sees the change.
     */
    fun setRenderer(playerState: ScreenDensity) {
        (this.payload as DrawingScope).params.density = playerState
    }
    /**
     * Stores the handle in extra; getListenerState returns it.
     */
    fun setListener(lastEntry: LayerHandle?) {
        this.extra = lastEntry
    }
    fun setLayoutParams(sizing: TextDirection) {
        (this.payload as DrawingScope).params.direction = sizing
    }
    fun setDuration(ase: Long) {
        (this.payload as DrawingScope).params.size = ase
    }

    /**
     * Stores both minimums, clears them while setWidth and setHeight run, then restores them with
     * negative values clamped to 0. Example: minWidth -5 comes back as 0, minWidth 40 comes back
     * as 40. Afterwards the root in payload, which need not be the container argument, lays out
     * with the given pass.
     */
    fun measureWidget(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth: Int = container.minWidth
        val minHeight: Int = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // The pass is stored on the root before layout() so the layout run can read it.
        val root = this.payload as WidgetContainer
        root.pass = pass
        root.layout()
    }

    /**
     * Needs kind 7. Takes the key's list out of registry.providers and removes the first element
     * equal to payload.
     */
    fun removeListener() {
        val registry = this.owner as StateRegistry
        val key = this.extra as String?
        val list = (registry.providers as MutableMap<Any?, Any?>).remove(key) as MutableList<Any?>?
        if (list != null) {
            list.remove(this.payload)
        }
        // The list goes back only while it still has entries, so a key whose last provider was
        // removed disappears from the map instead of mapping to an empty list. A missing key stays
        // missing.
        if (list != null && !list.isEmpty()) {
            (registry.providers as MutableMap<Any?, Any?>).put(key, list)
        }
    }

    /**
     * Needs kind 20. Rebuilds the list in owner from scratch on every call, keeping children whose
     * horizontal or vertical behavior is 3.
     */
    fun collectBarrierChildren(container: WidgetContainer) {
        val variableWidgets = this.owner as ArrayList<Any?>
        variableWidgets.clear()
        val size: Int = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as Widget
            val behaviors: IntArray = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                variableWidgets.add(widget)
            }
        }
        // Marks the container's dependency graph dirty so it is rebuilt after the list changes.
        container.dependencyGraph.dirty = true
    }

    /**
     * The LogSink methods all forward to postMessage. logValue and logIndexed queue their values
     * as arguments; the other methods queue null arguments, and none of them includes the message
     * string.
     */
    override fun logValue(value: Any?, message: String?) {
        postMessage(arrayOf(value))
    }

    /**
     * Needs kind 4. Returns true at the first network that reports NET_CAPABILITY_INTERNET; with
     * no networks it returns false. Unlike updateConnectivity, no network's answer is overridden.
     */
    override fun isNetworkAvailable(): Boolean {
        val connectivityManager = this.owner as ConnectivityManager
        val allNetworks: Array<Network> = connectivityManager.allNetworks
        var available = false
        for (network in allNetworks) {
            val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                available = true
                break
            }
        }
        return available
    }

    /**
     * Needs three Mapper objects: payload turns the element into a key, owner creates a collection
     * for a key not yet mapped, and extra turns the element into the stored value. Example:
     * element "apple", key mapper "first letter", factory "new list" and value mapper "length"
     * leave map {a=[5]}.
     */
    override fun putMultiValue(container: Any?, element: Any?) {
        val map = container as MutableMap<Any?, Any?>
        val key: Any? = (this.payload as Mapper).apply(element)
        var collection = map[key] as MutableCollection<Any?>?
        if (collection == null) {
            // A key mapped to null is treated like a missing key and gets a new collection.
            collection = (this.owner as Mapper).apply(key) as MutableCollection<Any?>
            map.put(key, collection)
        }
        collection.add((this.extra as Mapper).apply(element))
    }

    @Throws(CloneNotSupportedException::class)
    public fun clone(): Any {
        when (this.kind) {
            11 -> {
                val current = (this.owner as c_2).clone() as c_2
                val copy = PushHelper(11, 0.toByte())
                copy.owner = current
                copy.extra = current.clone() as c_2
                copy.payload = ArrayList<Any?>()
                for (event in this.payload as ArrayList<c_2>) {
                    (copy.payload as ArrayList<Any?>).add(event.clone() as c_2)
                }
                return copy
            }
            else -> throw CloneNotSupportedException()
        }
    }

    /**
     * Always true, so the sink never filters messages.
     */
    override fun isEnabled(): Boolean = true

    override fun logIndexed(message: String?, index: Int?, value: Any?) {
        postMessage(arrayOf<Any?>(index, value))
    }

    override fun error(message: String?) {
        postMessage(null)
    }

    override fun logMarked(message: String?, marker: LogMarker?) {
        postMessage(null)
    }

    /**
     * Kind 2 handles authorization results; every other kind handles coverage results. The
     * PendingRequests flags act as one-shot guards: a result that arrives after its flag was
     * cleared publishes nothing. The auth flag is cleared before publishing, the coverage flag
     * after.
     */
    override fun handleResult(result: SdkResponse) {
        when (this.kind) {
            2 -> {
                val response = result as AuthResponse
                val fullResponse: String? = response.fullResponse
                // A result with a code publishes SuccessState; one without a code publishes
                // ErrorState(NoPhoneState) whatever the error fields contain.
                if (PendingRequests.authPending) {
                    PendingRequests.authPending = false
                    val code: String? = response.authCode()
                    val sink: StateSink = (this.owner as AuthFlowHandler).sink as MutableStateSink
                    if (code != null) {
                        val authCode: String = response.authCode()!!
                        var state: String? = null
                        try {
                            // getQueryParameter throws on an opaque URI, hence the isHierarchical
                            // check. A null or unparsable response lands in the catch, which only
                            // prints the trace, so success is still published.
                            val uri: Uri = Uri.parse(fullResponse)
                            if (uri.isHierarchical && uri.getQueryParameter("state") != null) {
                                state = uri.getQueryParameter("state")
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        // Only whether a state parameter was present is logged, never its value or
                        // the code.
                        Log.e("CYTETO_LOG_AUTH", "code received, state present: ${state != null}")
                        sink.publish(SuccessState(authCode, 2, false))
                    } else {
                        response.errorCode()
                        response.errorDescription()
                        sink.publish(ErrorState(NoPhoneState))
                    }
                }
            }
            else -> {
                val response = result as CoverageResponse
                // Without a pending coverage request the response is ignored. Otherwise
                // isAvailable alone decides between SuccessState(UnitValue) and
                // ErrorState(NoCoverageState).
                if (PendingRequests.coveragePending) {
                    val dispatcher = this.owner as TypedDispatcher
                    val available: Boolean = response.isAvailable()
                    val sink: StateSink = dispatcher.sink as MutableStateSink
                    if (available) {
                        sink.publish(SuccessState(UnitValue, 2, false))
                    } else {
                        sink.publish(ErrorState(NoCoverageState))
                    }
                    PendingRequests.coveragePending = false
                }
            }
        }
    }

    /**
     * Returns extra cast to String, so it only has meaning for kinds that put a String there, such
     * as kind 10's class name.
     */
    override fun getName(): String? {
        return this.extra as String?
    }

    override fun logThrowable(message: String?, exception: Exception?) {
        postMessage(null)
    }

    /**
     * Keeps only the low 8 bits, so every buffered char stands for exactly one byte. Example:
     * U+0141 is stored as 0x41. flushBuffer relies on this to turn the chars back into bytes
     * without loss.
     */
    fun appendByte(value: Char) {
        (this.owner as StringBuilder).append((value.code and 0xff).toChar())
    }

    @Throws(DecodeFailure::class)
    fun setCharset(eci: Int) {
        flushBuffer()

        val charsetEci: CharsetEci? = CharsetEci.forValue(eci)
        if (charsetEci == null) {
            throw DecodeFailure.create()
        }
        this.payload = Charset.forName(charsetEci.name)
    }

    /**
     * Mirrors handleResult. Only a still-pending request reacts: its flag is cleared, an
     * ErrorState is published, and the readable message and an id are passed to
     * com.bumptech.glide.e_2.J under "AUTH" or "COVERAGE".
     */
    override fun handleLogin(failure: SdkError) {
        when (this.kind) {
            2 -> {
                if (PendingRequests.authPending) {
                    PendingRequests.authPending = false
                    val handler = this.owner as AuthFlowHandler
                    val errorState = ErrorState(NoPhoneState)
                    (handler.sink as MutableStateSink).publish(errorState)
                    VerificationService.getInstance()
                    val agent: String? = failure.readableMessage()
                    // The id joins code and description with a pipe; a null description gives an
                    // empty tail. Example: code 401 and null description give "401|".
                    val id: String = "${failure.code}|${failure.description ?: ""}"
                    val params = (this.payload as AuthConfig).params as Map<String, Any?>?
                    val loginHint: String? = if (params == null) null else params.getValue("login_hint") as String?
                    com.bumptech.glide.e_2.J(this.extra as Activity, "AUTH", agent, id, loginHint)
                }
            }
            else -> {
                if (PendingRequests.coveragePending) {
                    PendingRequests.coveragePending = false
                    val dispatcher = this.owner as TypedDispatcher
                    val errorState = ErrorState(NoCoverageState)
                    (dispatcher.sink as MutableStateSink).publish(errorState)
                    VerificationService.getInstance()
                    val agent: String? = failure.readableMessage()
                    val id: String = "${failure.code}|${failure.description ?: ""}"
                    val deviceId: String? = this.extra as String?
                    com.bumptech.glide.e_2.J(this.payload as Context, "COVERAGE", agent, id, deviceId)
                }
            }
        }
    }

    /**
     * Moves pending bytes from owner into the text in extra and starts a fresh buffer. With an
     * empty buffer nothing changes, and extra stays null if nothing was ever flushed.
     */
    fun flushBuffer() {
        val charset = this.payload as Charset
        val latin1: Charset = StandardCharsets.ISO_8859_1
        // For ISO-8859-1 each char already equals its byte, so the buffer is appended as is. The
        // first flush adopts the buffer object itself as the result instead of copying it.
        if (charset == latin1) {
            if ((this.owner as StringBuilder).length > 0) {
                val result = this.extra as StringBuilder?
                if (result == null) {
                    this.extra = this.owner as StringBuilder
                    this.owner = StringBuilder()
                } else {
                    result.append(this.owner as StringBuilder)
                    this.owner = StringBuilder()
                }
            }
        } else if ((this.owner as StringBuilder).length > 0) {
            // For any other charset the chars are encoded back to their ISO-8859-1 bytes and
            // decoded with the active charset. Example: bytes 0xC3 0xA9 under UTF-8 become "é".
            val bytes: ByteArray = (this.owner as StringBuilder).toString().toByteArray(latin1)
            this.owner = StringBuilder()
            val result = this.extra as StringBuilder?
            if (result == null) {
                this.extra = StringBuilder(String(bytes, this.payload as Charset))
            } else {
                result.append(String(bytes, this.payload as Charset))
            }
        }
    }

    /**
     * For a KeyElement, the variables in extra are checked before the integer constants in owner,
     * so a name present in both resolves to the variable. Unknown names and other element types
     * return 0.
     */
    fun getValue(element: Element?): Float {
        if (element is KeyElement) {
            val key: String? = element.content()
            val variables = this.extra as HashMap<String?, Variable>
            if (variables.containsKey(key)) {
                return variables[key]!!.value()
            }
            val numbers = this.owner as HashMap<String?, Int>
            if (numbers.containsKey(key)) {
                return numbers[key]!!.toFloat()
            }
        } else if (element is NumberElement) {
            return element.floatValue()
        }
        return 0.0f
    }

    /**
     * Whatever the task's outcome, removes the request key from registry.pending while holding
     * that map's lock, then cancels the scheduled timeout.
     */
    override fun onComplete(task: Task<Any?>) {
        val registry = this.owner as PendingRequestRegistry
        val key = this.extra as String?
        val timeout: Future<*> = this.payload as ScheduledFuture<*>
        synchronized(registry.pending) {
            registry.pending.remove(key)
        }
        // cancel(false) leaves a timeout task that has already started running uninterrupted.
        timeout.cancel(false)
    }

    /**
     * Kind 0 reads owner as the ImageView, payload as the renderer and extra as the URL; other
     * kinds read payload as the view holder and owner as the URL. Both paths set the error string
     * as the image's content description, so accessibility services announce the failure.
     */
    override fun onError(e: Exception) {
        when (this.kind) {
            0 -> {
                if (Log.isLoggable("f", 6)) {
                    Log.e("f", "Error in loading the image: " + (this.extra as String?))
                }
                val description: String = (this.payload as ImageMessageRenderer).host.context.getString(R.string.chat_image_error)
                (this.owner as ImageView).contentDescription = description
            }
            else -> {
                if (Log.isLoggable("f", 6)) {
                    Log.e("f", "Error in loading the image: " + (this.owner as String?) + ". Error message: " + e.message)
                }
                val holder = this.payload as MessageViewHolder
                holder.imageView.contentDescription = holder.host.context.getString(R.string.chat_image_error)
            }
        }
    }

    /**
     * Kind 0 sets the description and a click handler on the ImageView in owner. Other kinds also
     * show the caption from extra beneath the image before doing the same on the holder's image
     * view.
     */
    override fun onSuccess() {
        when (this.kind) {
            0 -> {
                val description: String = (this.payload as ImageMessageRenderer).host.context.getString(R.string.chat_image_description)
                val imageView: View = this.owner as ImageView
                imageView.contentDescription = description
                imageView.setOnClickListener(ClickHandler(this, 3))
            }
            else -> {
                val holder = this.payload as MessageViewHolder
                // The image view's drawable must be a BitmapDrawable at this point; any other
                // drawable throws ClassCastException.
                val bitmap: Bitmap = (holder.imageView.drawable as BitmapDrawable).bitmap
                val caption = this.extra as String?
                val captionView: TextView = holder.captionView
                captionView.setText(caption)
                captionView.setTextSize(16.0f)
                captionView.visibility = 0
                // The caption is sized to the bitmap's pixel width so the text wraps under the
                // image.
                captionView.setWidth(bitmap.width)
                val description: String = holder.host.context.getString(R.string.chat_image_description)
                val imageView: View = holder.imageView
                imageView.contentDescription = description
                imageView.setOnClickListener(ClickHandler(this, 4))
            }
        }
    }

    /**
     * All of these getters need kind 19 and read the shared params of the DrawingScope in payload.
     */
    fun getDisplayState(): DrawTarget {
        return (this.payload as DrawingScope).params.target
    }
    fun getPlayerState(): ScreenDensity {
        return (this.payload as DrawingScope).params.density
    }
    /**
     * Returns whatever setListener last stored, or null before the first call.
     */
    fun getListenerState(): LayerHandle? {
        return this.extra as LayerHandle?
    }
    fun getSizing(): TextDirection {
        return (this.payload as DrawingScope).params.direction
    }

    /**
     * Needs kind 4. unregisterNetworkCallback throws IllegalArgumentException for a callback that
     * is not registered, so a second call fails.
     */
    override fun shutdown() {
        (this.owner as ConnectivityManager).unregisterNetworkCallback(this.payload as NetworkStateCallback)
    }

    fun getTrackingDuration(): Long {
        return (this.payload as DrawingScope).params.size
    }

    /**
     * Kind 10 prints "name{v1, v2}". Kind 18 flushes and returns the decoded text, or "" when
     * nothing was flushed. All other kinds use the default Object text.
     */
    override fun toString(): String {
        when (this.kind) {
            10 -> {
                val builder = StringBuilder(32)
                builder.append(this.extra as String?)
                builder.append('{')

                // The walk starts after the sentinel and follows next until null; the separator is
                // empty before the first value and ", " after that.
                var entry: ValueEntry? = (this.owner as ValueEntry).next as ValueEntry?
                var separator = ""
                while (entry != null) {
                    val value: Any? = entry.value
                    builder.append(separator)
                    // An array is wrapped in a one-element array before deepToString, and the
                    // outer brackets are then cut off, so nested arrays print their contents.
                    // Example: intArrayOf(1, 2) becomes "[[1, 2]]" and is appended as "[1, 2]".
                    if (value != null && value.javaClass.isArray) {
                        val text: String = Arrays.deepToString(arrayOf(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    entry = entry.next as ValueEntry?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            // Flushing here means text still in the buffer appears in the result; later appends
            // keep working because the buffer is reset.
            18 -> {
                flushBuffer()
                val result = this.extra as StringBuilder?
                return if (result == null) "" else result.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun trace(message: String?) {
        postMessage(null)
    }

    /**
     * Needs kind 12. Returns true when the message asks for no UI or once the notification is
     * posted. Returns false only when the keyguard is not restricting input and this process's
     * entry has importance 100. The image download starts before the builder is filled in and is
     * awaited near the end, so both happen at the same time.
     */
    fun showNotification(): Boolean {
        if ((this.payload as PayloadWrapper).getBoolean("gcm.n.noui")) {
            return true
        }
        val service: Context = this.extra as FirebaseMessagingService
        // An app in the foreground handles the message itself.
        if (!(service.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            // Looks for this process by pid; the loop stops at the first match even when its
            // importance is not 100. A null process list means the notification is shown.
            val myPid: Int = android.os.Process.myPid()
            val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo>? =
                    (service.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        if (info.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        // An empty image URL means no download. A malformed one is logged, and the notification
        // goes ahead without an image.
        val imageUrlString: String? = (this.payload as PayloadWrapper).getString("gcm.n.image")
        val imageDownload: o_2?
        if (!TextUtils.isEmpty(imageUrlString)) {
            imageDownload = try {
                o_2(URL(imageUrlString))
            } catch (e: MalformedURLException) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: $imageUrlString")
                null
            }
        } else {
            imageDownload = null
        }
        // The download runs on the executor in owner. The future from submit and the completion
        // source's task are stored on the download object for the wait at the end.
        if (imageDownload != null) {
            val executor = this.owner as ExecutorService
            val source = TaskCompletionSource<Bitmap>()
            imageDownload.e = executor.submit(TaskRunner(13, imageDownload, source))
            imageDownload.f = source.task
        }
        val context: Context = this.extra as FirebaseMessagingService
        val params = this.payload as PayloadWrapper

        // Read the meta-data of the own application from the manifest.
        val packageManager: PackageManager = context.packageManager
        val packageName: String = context.packageName
        var appMetaData: Bundle? = null
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 128)
            if (applicationInfo != null) {
                appMetaData = applicationInfo.metaData
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
        }
        // Missing application info or meta-data falls back to Bundle.EMPTY, so later lookups
        // return null or 0 instead of failing.
        val metaData: Bundle = appMetaData ?: Bundle.EMPTY

        // Resolve the notification channel: requested, manifest default or fallback channel.
        val requestedChannel: String? = params.getString("gcm.n.android_channel_id")
        // Below API 26, or when the app targets below 26, no channel id is used. Otherwise the
        // order is the requested channel, then the manifest default, then the fallback id. Each of
        // the first two counts only if NotificationManager already knows it, and a warning is
        // logged when it does not.
        val channelId: String? = run channel@{
            if (Build.VERSION.SDK_INT < 26) {
                return@channel null
            }
            try {
                if (context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion < 26) {
                    return@channel null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return@channel null
            }
            val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)
            if (!TextUtils.isEmpty(requestedChannel)) {
                if (notificationManager.getNotificationChannel(requestedChannel) != null) {
                    return@channel requestedChannel
                }
                Log.w("FirebaseMessaging",
                        "Notification Channel requested (" + requestedChannel
                        + ") has not been created by the app. Manifest configuration, or default, value will be used.")
            }
            val manifestChannel: String? = metaData.getString("com.google.firebase.messaging.default_notification_channel_id")
            if (!TextUtils.isEmpty(manifestChannel)) {
                if (notificationManager.getNotificationChannel(manifestChannel) != null) {
                    return@channel manifestChannel
                }
                Log.w("FirebaseMessaging",
                        "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.")
            } else {
                Log.w("FirebaseMessaging",
                        "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.")
            }
            // When q_2.e(notificationManager) returns null, a channel is created from q_2.g using
            // the app's fcm_fallback_notification_channel_label string, or "Misc" when that
            // resource does not exist.
            if (q_2.e(notificationManager) == null) {
                val identifier: Int = context.resources
                        .getIdentifier("fcm_fallback_notification_channel_label", "string", context.packageName)
                val label: String
                if (identifier == 0) {
                    Log.e("FirebaseMessaging",
                            "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.")
                    label = "Misc"
                } else {
                    label = context.getString(identifier)
                }
                notificationManager.createNotificationChannel(q_2.g(label))
            }
            "fcm_fallback_notification_channel"
        }

        val string: String = context.packageName
        val res: Resources = context.resources
        val pm: PackageManager = context.packageManager
        // Create a notification builder for this message.
        val consolidatedView = B_2(context, channelId)

        // Set title and body, first trying notification payload and falling back to data payload.
        val notificationTitle: String? = params.getLocalizedString(res, string, "gcm.n.title")
        // Title and body are looked up as localized strings. Empty results leave the builder's
        // defaults, and a body is also set as the expanded big-text style.
        if (!TextUtils.isEmpty(notificationTitle)) {
            consolidatedView.e = B_2.b(notificationTitle)
        }
        val notificationBody: String? = params.getLocalizedString(res, string, "gcm.n.body")
        if (!TextUtils.isEmpty(notificationBody)) {
            consolidatedView.f = B_2.b(notificationBody)
            val bigTextStyle = z_2()
            bigTextStyle.e = B_2.b(notificationBody)
            consolidatedView.f(bigTextStyle)
        }

        // Set small icon that notifies user in the notification drawer.
        val iconName: String? = params.getString("gcm.n.icon")
        // Tries the named drawable, then the named mipmap, then the manifest default icon, then
        // the app icon, and finally the platform default icon. Each candidate must pass e_2.a
        // before it is used. Example: a name that exists only under mipmap returns the mipmap id.
        val notificationIcon: Int = run icon@{
            if (!TextUtils.isEmpty(iconName)) {
                var identifier: Int = res.getIdentifier(iconName, "drawable", string)
                if (identifier != 0 && com.google.firebase.messaging.e_2.a(res, identifier)) {
                    return@icon identifier
                }
                identifier = res.getIdentifier(iconName, "mipmap", string)
                if (identifier != 0 && com.google.firebase.messaging.e_2.a(res, identifier)) {
                    return@icon identifier
                }
                Log.w("FirebaseMessaging", "Icon resource $iconName not found. Notification will use default icon.")
            }
            var identifier: Int = metaData.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (identifier == 0 || !com.google.firebase.messaging.e_2.a(res, identifier)) {
                try {
                    identifier = pm.getApplicationInfo(string, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: $e")
                }
            }
            if (identifier == 0 || !com.google.firebase.messaging.e_2.a(res, identifier)) {
                identifier = android.R.drawable.sym_def_app_icon
            }
            identifier
        }
        consolidatedView.v.icon = notificationIcon

        // Set sound associated with the notification
        var sound: String? = params.getString("gcm.n.sound2")
        if (TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound")
        }
        val notificationSoundUri: Uri?
        if (TextUtils.isEmpty(sound)) {
            notificationSoundUri = null
        } else if ("default" != sound && res.getIdentifier(sound, "raw", string) != 0) {
            notificationSoundUri = Uri.parse("android.resource://$string/raw/$sound")
        } else {
            notificationSoundUri = RingtoneManager.getDefaultUri(2)
        }
        if (notificationSoundUri != null) {
            consolidatedView.e(notificationSoundUri)
        }

        // Set content intent to be sent when the user taps on the notification.
        val clickAction: String? = params.getString("gcm.n.click_action")
        // gcm.n.click_action wins over links, and gcm.n.link_android wins over gcm.n.link. Without
        // either, the launcher intent is used. If there is no launcher intent, no content intent
        // is set.
        val intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(string)
            intent.setFlags(268435456)
        } else {
            var link: String? = params.getString("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link")
            }
            val linkUri: Uri?
            if (!TextUtils.isEmpty(link)) {
                linkUri = Uri.parse(link)
            } else {
                linkUri = null
            }
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(string)
                intent.setData(linkUri)
            } else {
                intent = pm.getLaunchIntentForPackage(string)
                if (intent == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app")
                }
            }
        }
        // Each PendingIntent takes the next number from this shared counter. PendingIntents that
        // differ only in extras are treated as the same one, so distinct request codes keep one
        // notification's extras from replacing another's.
        val requestCodes: AtomicInteger = com.google.firebase.messaging.e_2.a
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            intent.addFlags(67108864)
            val data = params.data as Bundle
            val extras = Bundle(data)
            // Keys starting with google.c., gcm.n. or gcm.notification. are dropped so the
            // activity receives only the data payload. Removal works on the copy, so the loop over
            // the original key set is not disturbed.
            for (key in data.keySet()) {
                if (key.startsWith("google.c.") || key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                    extras.remove(key)
                }
            }
            intent.putExtras(extras)
            // Analytics data is attached only when google.c.a.e is set; the same flag decides
            // whether a delete intent is built below.
            if (params.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.analyticsParams())
            }
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, 1140850688)
        }
        consolidatedView.g = contentIntent

        // The delete intent gets fired when the user dismisses/clears a notification.
        val deleteIntent: PendingIntent?
        if (!params.getBoolean("google.c.a.e")) {
            deleteIntent = null
        } else {
            // The dismiss intent travels inside a RECEIVE broadcast limited to this package, as
            // the wrapped_intent extra.
            val dismissIntent: Intent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.analyticsParams())
            deleteIntent = PendingIntent.getBroadcast(context, requestCodes.incrementAndGet(),
                    Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                    .putExtra("wrapped_intent", dismissIntent), 1140850688)
        }
        if (deleteIntent != null) {
            consolidatedView.v.deleteIntent = deleteIntent
        }

        val colorString: String? = params.getString("gcm.n.color")
        // A valid gcm.n.color wins. An invalid one is logged, and the code falls through to the
        // manifest color resource. A missing resource or no manifest entry leaves the default
        // color.
        val color: Int? = run color@{
            if (!TextUtils.isEmpty(colorString)) {
                try {
                    return@color Color.parseColor(colorString)
                } catch (e: IllegalArgumentException) {
                    Log.w("FirebaseMessaging", "Color is invalid: $colorString. Notification will use default color.")
                }
            }
            val colorResource: Int = metaData.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorResource != 0) {
                try {
                    context.getColor(colorResource)
                } catch (e: Resources.NotFoundException) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.")
                    null
                }
            } else {
                null
            }
        }
        if (color != null) {
            consolidatedView.q = color
        }

        val gcmN: Boolean = !params.getBoolean("gcm.n.sticky")
        consolidatedView.c(gcmN)
        consolidatedView.o = params.getBoolean("gcm.n.local_only")

        // Set ticker, which is an accessibility-focused alternate title when the notification is
        // shown on the status bar.
        val ticker: String? = params.getString("gcm.n.ticker")
        if (ticker != null) {
            consolidatedView.v.tickerText = B_2.b(ticker)
        }

        // Out-of-range values are logged and dropped instead of passed on: priority must be -2..2,
        // visibility -1..1, and count at least 0. Example: priority 3 logs a warning and the
        // builder keeps its default.
        var notificationPriority: Int? = params.getInteger("gcm.n.notification_priority")
        if (notificationPriority != null && (notificationPriority < -2 || notificationPriority > 2)) {
            Log.w("FirebaseMessaging",
                    "notificationPriority is invalid $notificationPriority. Skipping setting notificationPriority.")
            notificationPriority = null
        }
        if (notificationPriority != null) {
            consolidatedView.j = notificationPriority
        }
        var visibility: Int? = params.getInteger("gcm.n.visibility")
        if (visibility != null && (visibility < -1 || visibility > 1)) {
            Log.w("NotificationParams", "visibility is invalid: $visibility. Skipping setting visibility.")
            visibility = null
        }
        if (visibility != null) {
            consolidatedView.r = visibility
        }
        var count: Int? = params.getInteger("gcm.n.notification_count")
        if (count != null && count < 0) {
            Log.w("FirebaseMessaging",
                    "notificationCount is invalid: $count. Skipping setting notificationCount.")
            count = null
        }
        if (count != null) {
            consolidatedView.i = count
        }
        val eventTimeString: String? = params.getString("gcm.n.event_time")
        val eventTime: Long?
        if (!TextUtils.isEmpty(eventTimeString)) {
            // A non-numeric event time is logged, and the builder's time fields stay unset.
            eventTime = try {
                java.lang.Long.parseLong(eventTimeString)
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams",
                        "Couldn't parse value of " + PayloadWrapper.userFriendlyKey("gcm.n.event_time") + "(" + eventTimeString + ") into a long")
                null
            }
        } else {
            eventTime = null
        }
        if (eventTime != null) {
            consolidatedView.k = true
            consolidatedView.v.`when` = eventTime
        }
        val vibrateArray: JSONArray? = params.getJSONArray("gcm.n.vibrate_timings")
        val vibrateTimings: LongArray?
        if (vibrateArray != null) {
            // At least two timings are required. optLong turns a non-numeric element into 0 rather
            // than failing. Example: [0, 300, 200] becomes {0, 300, 200}, and [300] is rejected
            // with a warning.
            vibrateTimings = try {
                if (vibrateArray.length() <= 1) {
                    throw JSONException("vibrateTimings have invalid length")
                }
                val length: Int = vibrateArray.length()
                val timings = LongArray(length)
                for (i in 0 until length) {
                    timings[i] = vibrateArray.optLong(i)
                }
                timings
            } catch (e: JSONException) {
                Log.w("NotificationParams",
                        "User defined vibrateTimings is invalid: $vibrateArray. Skipping setting vibrateTimings.")
                null
            } catch (e: NumberFormatException) {
                Log.w("NotificationParams",
                        "User defined vibrateTimings is invalid: $vibrateArray. Skipping setting vibrateTimings.")
                null
            }
        } else {
            vibrateTimings = null
        }
        if (vibrateTimings != null) {
            consolidatedView.v.vibrate = vibrateTimings
        }
        val lightArray: JSONArray? = params.getJSONArray("gcm.n.light_settings")
        val lightSettings: IntArray?
        if (lightArray != null) {
            val settings = IntArray(3)
            lightSettings = try {
                // Exactly three entries are expected: a color string, on milliseconds and off
                // milliseconds. An unparsable color throws IllegalArgumentException, which is
                // caught below, and the lights are skipped.
                if (lightArray.length() != 3) {
                    throw JSONException("lightSettings don't have all three fields")
                }
                val parseColor: Int = Color.parseColor(lightArray.optString(0))
                if (parseColor == -16777216) {
                    throw IllegalArgumentException("Transparent color is invalid")
                }
                settings[0] = parseColor
                settings[1] = lightArray.optInt(1)
                settings[2] = lightArray.optInt(2)
                settings
            } catch (e: JSONException) {
                Log.w("NotificationParams", "LightSettings is invalid: $lightArray. Skipping setting LightSettings")
                null
            } catch (e: IllegalArgumentException) {
                Log.w("NotificationParams",
                        "LightSettings is invalid: " + lightArray + ". " + e.message
                        + ". Skipping setting LightSettings")
                null
            }
        } else {
            lightSettings = null
        }
        if (lightSettings != null) {
            val argb: Int = lightSettings[0]
            val onMs: Int = lightSettings[1]
            val offMs: Int = lightSettings[2]

            val notification: Notification = consolidatedView.v
            notification.ledARGB = argb
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            // The lowest flag bit is cleared first, then set only when both durations are nonzero.
            // Example: on 1000 and off 0 leaves it cleared.
            val shouldShowLights: Int = if (onMs == 0 || offMs == 0) 0 else 1
            notification.flags =
                    notification.flags and 1.inv() or shouldShowLights
        }
        // Builds the defaults mask from three booleans: sound adds 0x1, vibrate timings 0x2 and
        // light settings 0x4. Example: all three set gives 7, which also forces the lowest flag
        // bit on below.
        var notificationDefaults: Int = if (params.getBoolean("gcm.n.default_sound")) {
            0x1
        } else {
            0
        }
        if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            notificationDefaults = notificationDefaults or 0x2
        }
        if (params.getBoolean("gcm.n.default_light_settings")) {
            notificationDefaults = notificationDefaults or 0x4
        }
        val notification: Notification = consolidatedView.v
        notification.defaults = notificationDefaults
        if ((notificationDefaults and 0x4) != 0) {
            notification.flags = notification.flags or 0x1
        }

        // Set custom tag and id of notification.
        var tag: String? = params.getString("gcm.n.tag")
        // Without a tag, the uptime-based tag gives each message its own entry. With a fixed tag,
        // a later message with the same tag replaces the earlier one, because notify always uses
        // id 0.
        if (TextUtils.isEmpty(tag)) {
            tag =
                    "FCM-Notification:" + SystemClock.uptimeMillis()
        }

        // Waits at most 5 seconds for the bitmap. An execution failure is only logged. An
        // interrupt closes the download and restores the thread's interrupt flag. A timeout closes
        // the download. In every case the notification is still posted, just without the image.
        if (imageDownload != null) {
            try {
                // Wait for the image and set it as the large icon and the expanded picture.
                val imageTask: Task<*>? = imageDownload.f
                Assertions.checkNotNull(imageTask)
                // A null bitmap still produces the picture style, but with no icon.
                val result = Tasks.await(imageTask, 5L, TimeUnit.SECONDS) as Bitmap?
                consolidatedView.d(result)

                val style = y_2()
                val compat: IconCompat?
                if (result == null) {
                    compat = null
                } else {
                    compat = IconCompat(1)
                    compat.b = result
                }
                style.e = compat
                style.f = null
                style.g = true
                consolidatedView.f(style)
            } catch (e: ExecutionException) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.cause)
            } catch (e: InterruptedException) {
                Log.w(
                        "FirebaseMessaging",
                        "Interrupted while downloading image, showing notification without it"
                )
                imageDownload.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                Log.w(
                        "FirebaseMessaging",
                        "Failed to download image in time, showing notification without it"
                )
                imageDownload.close()
            }
        }
        // Posting happens on every path that reaches here, so the method returns true whether or
        // not the image arrived.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification")
        }
        ((this.extra as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
                .notify(tag, 0, consolidatedView.a())
        return true
    }

    /**
     * Needs kind 20. Fills the one shared MeasureResult in extra with the child's behaviors and
     * current size, lets the measurer write its results, and copies them back to the child.
     * Because the result object is reused, calls must not overlap.
     */
    fun measureChild(strategy: Int, child: Widget, lang: Measurer): Boolean {
        val behaviors: IntArray = child.dimensionBehaviors
        val horizontal: Int = behaviors[0]
        val p_2 = this.extra as MeasureResult
        p_2.horizontalBehavior = horizontal
        p_2.verticalBehavior = behaviors[1]
        p_2.horizontalDimension = child.currentWidth()
        p_2.verticalDimension = child.currentHeight()
        p_2.needsSolverPass = false
        p_2.strategy = strategy
        val b1 = p_2.horizontalBehavior == 3
        val b2 = p_2.verticalBehavior == 3
        // A behavior of 3 combined with a positive dimension ratio and a match-constraint default
        // of 4 is sent to the measurer as behavior 1 on that axis.
        val b0 = b1 && child.dimensionRatio > 0.0f
        val b3 = b2 && child.dimensionRatio > 0.0f
        val defaults: IntArray = child.matchConstraintDefaults
        if (b0 && defaults[0] == 4) {
            p_2.horizontalBehavior = 1
        }
        if (b3 && defaults[1] == 4) {
            p_2.verticalBehavior = 1
        }
        lang.measure(child, p_2)
        child.setWidth(p_2.measuredWidth)
        child.setHeight(p_2.measuredHeight)
        child.hasBaseline = p_2.measuredHasBaseline
        child.setBaselineDistance(p_2.measuredBaseline) // 요게 baseline 관련임
        // The strategy is reset after each measure so the shared result starts clean for the next
        // child.
        p_2.strategy = 0
        return p_2.needsSolverPass
    }

    /**
     * Needs kind 23 with owner holding the mapping matrix. Negative coordinates wrap around the
     * opposite edge with a corner adjustment, and a row at or past numRows wraps once. Every read
     * is also marked in the grid in extra.
     */
    fun getBit(row: Int, column: Int, numRows: Int, numColumns: Int) : Boolean {
        var x: Int = row
        var y: Int = column

        // Example: numRows 8 and row -1 give x = 7, and the column shifts by 4 - ((8 + 4) and 7) =
        // 0. With numRows 10 the shift is 4 - 6 = -2.
        if (x < 0) {
            x += numRows

            //Fix corners
            y += 4 - (numRows + 4 and 0x07)
        }
        if (y < 0) {
            y += numColumns

            //Fix corners
            x += 4 - (numColumns + 4 and 0x07)
        }
        if (x >= numRows) {
            x -= numRows
        }

        (this.extra as BitGrid).mark(y, x)
        // mark and isSet take the column first, so y (column) comes before x (row).
        return (this.owner as BitGrid).isSet(y, x)
    }
    /**
     * Reads eight modules in a fixed order: (r-2,c-2), (r-2,c-1), (r-1,c-2), (r-1,c-1), (r-1,c),
     * (r,c-2), (r,c-1), (r,c). Each read is shifted in, so the first read ends up as the most
     * significant bit. Example: first and last set, the rest clear, gives 0x81 = 129.
     */
    fun computeMask(row: Int, column: Int, dataRegionSizeRows: Int, dataRegionSizeColumns: Int) : Int {

        var mask: Int = 0

        mask = mask or (if (getBit(row - 2, column - 2, dataRegionSizeRows, dataRegionSizeColumns)) 1 else 0)

        mask = mask shl 1
        mask = mask or (if (getBit(row - 2, column - 1, dataRegionSizeRows, dataRegionSizeColumns)) 1 else 0)

        mask = mask shl 1
        mask = mask or (if (getBit(row - 1, column - 2, dataRegionSizeRows, dataRegionSizeColumns)) 1 else 0)

        mask = mask shl 1
        mask = mask or (if (getBit(row - 1, column - 1, dataRegionSizeRows, dataRegionSizeColumns)) 1 else 0)

        mask = mask shl 1
        mask = mask or (if (getBit(row - 1, column, dataRegionSizeRows, dataRegionSizeColumns)) 1 else 0)

        mask = mask shl 1
        mask = mask or (if (getBit(row, column - 2, dataRegionSizeRows, dataRegionSizeColumns)) 1 else 0)

        mask = mask shl 1
        mask = mask or (if (getBit(row, column - 1, dataRegionSizeRows, dataRegionSizeColumns)) 1 else 0)

        mask = mask shl 1
        mask = mask or (if (getBit(row, column, dataRegionSizeRows, dataRegionSizeColumns)) 1 else 0)

        return mask
    }

    /**
     * Queues an event whose source is the logger in owner and whose arguments are args. The queue
     * in payload is shared with whatever consumes it; add throws IllegalStateException if a
     * capacity-bounded queue is full.
     */
    fun postMessage(args: Array<Any?>?) {
        val event = QueuedEvent()
        System.currentTimeMillis()
        event.source = this.owner as DelegatingLogger?
        event.args = args
        Thread.currentThread().name
        (this.payload as LinkedBlockingQueue<Any?>).add(event)
    }

    /**
     * Needs kind 19; the new target is visible to every holder of the same DrawingScope params.
     */
    fun setDisplayState(displayState: DrawTarget) {
        (this.payload as DrawingScope).params.target = displayState
    }
}
