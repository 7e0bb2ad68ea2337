// Library-internal members of TaskDispatcher (the carrier-identity SDK's cookie jar, GMS messenger
// IPC, location-update call and string-resource reader, Firebase measurement command dispatch and
// installation store, kotlin-reflect type erasure and type-argument cache, kotlinx.serialization's
// serializer cache, protobuf extension-field writing, Compose text boundaries and node sets, the
// command-line help printer). Moved here unchanged; nothing in the app calls them. Not built.
package analytics

import android.app.PendingIntent
import android.content.Context
import android.content.res.Resources
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.webkit.WebSettings
import android.webkit.WebView

import apierrors.ApiError

import attributes.TypeAttrs

import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.MonriConfirmUI
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue

import binders.BinderStub

import callbacks.PageCallback

import channels.AuthCoroutine
import channels.ResultChannel

import com.google.android.gms.internal.measurement.F_2
import com.google.android.gms.internal.measurement.P_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.TaskCompletionSource
import com.cyteto.mobile.sdk.android.IPConfiguration
import com.monri.android.ResultCallback
import com.monri.android.flows.ActivityActionRequiredFlow
import com.monri.android.model.ConfirmPaymentResponse
import com.monri.android.model.PaymentStatus
import com.monri.android.model.PaymentStatusResponse

import components.ErasureConfig

import config.ConfigReader

import dates.DateText

import descriptors.ClassDesc
import descriptors.TypeParam

import enums.EnumInts

import errortypes.ErrorBound

import exceptions.ApiErrorException
import app.errors2.MessageException

import failures.Failures

import features.FeatureInfo

import functions.BiCallable

import gmsbase.Checks
import gmsbase.ServiceClient

import installations.InstallationEntry

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.PrintWriter
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.text.BreakIterator
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService

import kotlin.reflect.KClass
import kotlin.reflect.KType

import app.util.LazyUtils

import location.LocationClient
import location.LocationServiceProxy
import location.Parcels
import location.PendingIntentRequest
import location.RequestSettings
import location.ResultListener
import location.StatusListener
import location.UpdateRequest

import logging.DebugLogger

import mappers.BoundMapper

import messaging.CompatMessenger

import nodes.NodeSet

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

import options.OptionTable

import org.json.JSONException
import org.json.JSONObject

import platform.PlatformApp

import problems.KindedException

import proto.ExtensibleMessage
import proto.FieldInfo
import proto.FieldStore
import proto.PaymentMethodRepository
import proto.StreamHelper
import proto.WireKind
import proto.Writable

import refs.ReferenceTable

import registry.RegistryItem

import results.LazyValue
import results.ResultHolder

import scatter.BaseDialogFragment
import scatter.ListValue

import scopes.EvalScope

import serial.ValueSerializer

import serializers.DispatcherHolder
import serializers.SingleSelectInput
import serializers.TypeArgumentCache

import sorting.EntryComparator

import states.DataState
import app.outcome.ErrorState

import storage.LockedStorage
import storage.MemoFunction

import suppliers.BoundSupplier

import text.BoundaryIterator

import tracking.EventEnricher

import types.CashOutViewModelFactory
import types.ErasureContext
import types.ErasureKey
import types.InitialConfigurationDaoImpl
import types.PlainTypeRef
import types.RangeTypeRef
import types.TypeArg
import types.TypeFactory
import types.TypeOps
import types.TypeRef
import types.VarianceKind

import web.PageWebClient

class TaskDispatcherLibraryCode : TypeArgumentCache, com.google.android.gms.common.api.internal.o_2, BoundaryIterator,
    CookieJar {

    /**
     * kind 10: primary maps each host or domain to its cookies, and secondary is the logger.
     */
    constructor(logger: DebugLogger) {
        kind = 10
        secondary = logger
        primary = HashMap<String, ArrayList<Cookie>>()
    }

    /**
     * kind 15: exactly one of primary (a platform Messenger) and secondary (a CompatMessenger) is
     * set, depending on the binder's interface descriptor. Any other descriptor throws
     * RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        kind = 15
        val interfaceDescriptor = binder.interfaceDescriptor
        if (interfaceDescriptor == "android.os.IMessenger") {
            primary = Messenger(binder)
            secondary = null
        } else {
            if (interfaceDescriptor != "com.google.android.gms.iid.IMessengerCompat") {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: $interfaceDescriptor")
                throw RemoteException()
            }
            secondary = CompatMessenger(binder)
            primary = null
        }
    }

    /**
     * kind 11: primary lazily supplies the error bound used by fallbackBound, and secondary
     * memoizes eraseUpperBound per type parameter and attributes.
     */
    constructor(options: ErasureConfig) {
        kind = 11
        val storage = LockedStorage("Type parameter upper bound erasure results")
        primary = LazyUtils.create(BoundSupplier(this, 13))
        secondary = storage.memoize(BoundMapper(this, 18))
    }

    /**
     * kind 7: primary stays null until dataFile builds and caches the file.
     */
    constructor(app: PlatformApp) {
        kind = 7
        secondary = app
    }

    /**
     * kind 2 holds a 16-slot reference table and its queue. kind 20 holds the registry list and
     * its per-class indexes. Every other kind holds the two node sets used by track, contains and
     * hasAny.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                primary = ReferenceTable(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }

            20 -> {
                primary = ArrayList<RegistryItem>()
                secondary = HashMap<String, MutableList<Int>>()
            }

            else -> {
                primary = NodeSet(1)
                secondary = NodeSet(1)
            }
        }
    }

    /**
     * kind 3: primary builds serializers, and secondary holds one cache holder per class.
     */
    constructor(factory: BiCallable) {
        kind = 3
        primary = factory
        secondary = ConcurrentHashMap<Class<*>, DispatcherHolder>()
    }

    /**
     * kind 5: primary iterates the message's fields and secondary holds the next entry not yet
     * written. secondary stays null when there are no fields.
     */
    constructor(message: ExtensibleMessage) {
        kind = 5
        val fieldStore = message.fieldStore
        val iterator = (fieldStore.fields.entries as PaymentMethodRepository).iterator()
        primary = iterator
        if (iterator.hasNext()) {
            secondary = iterator.next() as Map.Entry<*, *>
        }
    }

    /**
     * Only an r_2 value is dispatched. A handler registered for its name is used first, and
     * secondary is the default handler for any other name. Every other value is returned
     * unchanged.
     */
    fun evaluate(
        scope: EvalScope,
        value: com.google.android.gms.internal.measurement.o_2?
    ): com.google.android.gms.internal.measurement.o_2? {
        P_2.g(scope)
        if (value is com.google.android.gms.internal.measurement.r_2) {
            val arguments = value.e
            val handlers = primary as HashMap<String, com.google.android.gms.internal.measurement.t_2>
            val name = value.d
            val handler = if (handlers.containsKey(name)) {
                handlers[name] as com.google.android.gms.internal.measurement.t_2
            } else {
                secondary as com.google.android.gms.internal.measurement.t_2
            }
            return handler.b(name, scope, arguments)
        }
        return value
    }

    /**
     * The handler is registered under the text of each of its commands, and a later handler for
     * the same name replaces the earlier one.
     */
    fun register(handler: com.google.android.gms.internal.measurement.t_2) {
        for (command in handler.a as ArrayList<F_2>) {
            val name = command.toString()
            (primary as HashMap<String, com.google.android.gms.internal.measurement.t_2>)[name] = handler
        }
    }

    /**
     * A cookie whose domain equals the request host goes into the host's list. A cookie there with
     * the same name is replaced in place, keeping its position. Any other cookie goes into the
     * list stored under its own domain, where it replaces an entry with the same name and domain.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val cookieStore = primary as HashMap<String, ArrayList<Cookie>>
        val logger = secondary as DebugLogger
        logger.log("saveFromResponse --- start --- " + cookieStore.size)
        val host = url.d
        val sameDomainCookies = cookieStore[host] ?: ArrayList()
        for (cookie in cookies) {
            IPConfiguration.getInstance()
            val sameDomain = cookie.d == host
            val name = cookie.a
            // The search state is reset for every cookie, so one cookie's match position never
            // carries over to the next.
            var index = -1
            var position = 0
            if (sameDomain) {
                IPConfiguration.getInstance()
                for (saved in sameDomainCookies) {
                    if (saved.a == name) {
                        index = position
                        break
                    }
                    position++
                }
                IPConfiguration.getInstance()
                if (index >= 0) {
                    IPConfiguration.getInstance()
                    sameDomainCookies[index] = cookie
                    IPConfiguration.getInstance()
                    continue
                }
                sameDomainCookies.add(cookie)
                continue
            }
            val domain = cookie.d
            val topDomainCookies = cookieStore[domain] ?: ArrayList()
            IPConfiguration.getInstance()
            IPConfiguration.getInstance()
            for (saved in topDomainCookies) {
                if (saved.a == name && saved.d == domain) {
                    index = position
                    break
                }
                position++
            }
            IPConfiguration.getInstance()
            if (index >= 0) {
                IPConfiguration.getInstance()
                topDomainCookies[index] = cookie
            } else {
                topDomainCookies.add(cookie)
            }
            IPConfiguration.getInstance()
            logger.log("saveFromResponse - topDomainCookies: " + domain + " " + topDomainCookies.size + "\n")
            cookieStore[domain] = topDomainCookies
        }
        logger.log("saveFromResponse - sameDomainCookies: " + sameDomainCookies.size + "\n")
        // The host's list is written back even when empty, so after any response the host has an
        // entry.
        cookieStore[host] = sameDomainCookies
        IPConfiguration.getInstance()
        logger.log("saveFromResponse --- end --- " + cookieStore.size)
    }

    /**
     * The lookup uses the exact host key only. A cookie is kept when its path appears anywhere in
     * url.i.
     */
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val logger = secondary as DebugLogger
        logger.log("loadCookieForRequest --- start ---")
        IPConfiguration.getInstance()
        IPConfiguration.getInstance()
        val cookieStore = primary as HashMap<String, ArrayList<Cookie>>
        val cookies = ArrayList<Cookie>()
        IPConfiguration.getInstance()
        if (cookieStore[url.h()] != null) {
            val savedCookies = cookieStore[url.h()]!!
            IPConfiguration.getInstance()
            for (cookie in savedCookies) {
                IPConfiguration.getInstance()
                val path = cookie.e
                if (url.i.contains(path)) {
                    IPConfiguration.getInstance()
                    cookies.add(cookie)
                    continue
                }
                IPConfiguration.getInstance()
            }
        }
        IPConfiguration.getInstance()
        logger.log("loadCookieForRequest --- end --- " + cookies.size)
        return cookies
    }

    /**
     * Returns the next boundary that is not followed by whitespace, skipping boundaries that sit
     * on whitespace. A boundary at the end of the text counts as none.
     */
    override fun nextBoundary(value: Int): Int {
        var pos = value
        while (true) {
            val helper = secondary as StreamHelper
            helper.checkOffset(pos)
            val following = (helper.boundaries as BreakIterator).following(pos)
            if (following == BreakIterator.DONE) return BreakIterator.DONE
            val text = primary as CharSequence
            if (following == text.length) return BreakIterator.DONE
            if (!Character.isWhitespace(text[following])) {
                return following
            }
            pos = following
        }
    }

    /**
     * Returns the previous boundary not preceded by whitespace. A boundary at 0 counts as none.
     */
    override fun previousBoundary(value: Int): Int {
        var pos = value
        while (true) {
            val helper = secondary as StreamHelper
            helper.checkOffset(pos)
            val preceding = (helper.boundaries as BreakIterator).preceding(pos)
            if (preceding == BreakIterator.DONE || preceding == 0) return BreakIterator.DONE
            if (!Character.isWhitespace((primary as CharSequence)[preceding - 1])) return preceding
            pos = preceding
        }
    }

    /**
     * Skips boundaries that come right after whitespace and returns the first one that does not,
     * or DONE.
     */
    override fun nextNonWhitespace(value: Int): Int {
        var pos = value
        while (true) {
            val helper = secondary as StreamHelper
            helper.checkOffset(pos)
            val following = (helper.boundaries as BreakIterator).following(pos)
            if (following != BreakIterator.DONE &&
                Character.isWhitespace((primary as CharSequence)[following - 1])
            ) pos = following
            else return following
        }
    }

    /**
     * Skips boundaries that sit on whitespace and returns the first one that does not, or DONE.
     */
    override fun previousNonWhitespace(value: Int): Int {
        var pos = value
        while (true) {
            val helper = secondary as StreamHelper
            helper.checkOffset(pos)
            val preceding = (helper.boundaries as BreakIterator).preceding(pos)
            if (preceding != BreakIterator.DONE &&
                Character.isWhitespace((primary as CharSequence)[preceding])
            ) pos = preceding
            else return preceding
        }
    }

    /**
     * When the service reports location_updates_with_callback at version 1 or higher, the request
     * goes through the newer call with a status listener. Otherwise the older call is used. Both
     * paths complete the same TaskCompletionSource through their listener.
     */
    override fun c(client: Any?, completion: Any?) {
        val source = completion as TaskCompletionSource<Any?>
        val locationClient: ServiceClient = client as LocationClient
        val features = locationClient.features()
        val request = secondary as LocationRequest
        val pendingIntent = primary as PendingIntent
        if (features != null) {
            var feature: FeatureInfo? = null
            for (candidate in features) {
                if ("location_updates_with_callback" == candidate.name) {
                    feature = candidate
                    break
                }
            }
            if (feature != null && feature.version() >= 1L) {
                val service: BinderStub = locationClient.service() as LocationServiceProxy
                val updateRequest = PendingIntentRequest(3, null, null, pendingIntent, null)
                val listener = StatusListener(null, source)
                val parcel = service.obtainParcel()
                Parcels.write(parcel, updateRequest)
                Parcels.write(parcel, request)
                parcel.writeStrongBinder(listener)
                service.transact(parcel, 88)
                return
            }
        }
        val service: BinderStub = locationClient.service() as LocationServiceProxy
        val settings = RequestSettings(request, null, false, false, false, false, Long.MAX_VALUE)
        val listener = ResultListener(null, source)
        val hashCode = pendingIntent.hashCode()
        // 14 is the length of "PendingIntent@". For a hash of 12345 the capacity is 19 and the tag
        // is "PendingIntent@12345"; a negative hash's '-' is counted by the length.
        val capacity = hashCode.toString().length + 14
        val tag = StringBuilder(capacity).append("PendingIntent@").append(hashCode).toString()
        val updateRequest = UpdateRequest(1, settings, null, null, pendingIntent, listener, tag)
        val parcel = service.obtainParcel()
        Parcels.write(parcel, updateRequest)
        service.transact(parcel, 59)
    }

    /**
     * With force, the node goes into both sets. Without force, it goes into secondary only if
     * primary does not already hold it.
     */
    fun track(node: BaseDialogFragment, force: Boolean) {
        val second = secondary as NodeSet
        val first = primary as NodeSet
        if (force) {
            first.add(node)
            second.add(node)
        } else if (!(first.items as ListValue).contains(node)) {
            second.add(node)
        }
    }

    /**
     * Each class name maps to the positions of its items in primary. These positions stay valid
     * only because items are only ever appended; the third item of a class, for example, adds
     * index 2.
     */
    fun addItem(item: RegistryItem) {
        val items = primary as ArrayList<RegistryItem>
        items.add(item)
        val name = item.javaClass.name
        val indexes = secondary as HashMap<String, MutableList<Int>>
        if (!indexes.containsKey(name)) {
            indexes[name] = ArrayList()
        }
        indexes[name]!!.add(items.size - 1)
    }

    /**
     * Two cache levels are used: one holder per class, then one result per argument list. Both are
     * created with putIfAbsent, so concurrent callers all get the first stored value even if each
     * computed its own.
     */
    override fun getOrCompute(kClass: KClass<*>, arguments: ArrayList<KType>): Any? {
        val holders = secondary as ConcurrentHashMap<Class<*>, DispatcherHolder>
        val javaClass = kClass.java
        var holder = holders[javaClass]
        if (holder == null) {
            holder = DispatcherHolder()
            val existing = holders.putIfAbsent(javaClass, holder)
            if (existing != null) {
                holder = existing
            }
        }
        val keys = arguments.map { SingleSelectInput(it) }
        val entries = holder.entries as ConcurrentHashMap<Any, Any>
        var result = entries[keys]
        if (result == null) {
            // A failing factory is caught and its Failures result is cached like a success, so the
            // same class and arguments are not computed again.
            val computed: Any? = try {
                (primary as BiCallable).invoke(kClass, arguments) as ValueSerializer?
            } catch (e: Throwable) {
                Failures.create(e)
            }
            val holderResult = ResultHolder(computed)
            // If another thread stored a result first, that result wins and the one computed here
            // is dropped.
            result = entries.putIfAbsent(keys, holderResult) ?: holderResult
        }
        return (result as ResultHolder).value
    }

    /**
     * With either true, only primary is checked; with either false, both sets are checked.
     */
    fun contains(node: BaseDialogFragment, either: Boolean): Boolean {
        var contains = ((primary as NodeSet).items as ListValue).contains(node)
        if (!either) {
            contains = contains || ((secondary as NodeSet).items as ListValue).contains(node)
        }
        return contains
    }

    /**
     * The file is built at most once, under the instance lock, and checked again inside it. Its
     * name includes the app's persistence key, so each app gets its own file.
     */
    fun dataFile(): File {
        if ((primary as File?) == null) {
            synchronized(this) {
                if ((primary as File?) == null) {
                    val app = secondary as PlatformApp
                    app.ensureActive()
                    val filesDir = app.context.filesDir
                    val fileName = "PersistedInstallation." + (secondary as PlatformApp).persistenceKey() + ".json"
                    primary = File(filesDir, fileName)
                }
            }
        }
        return primary as File
    }

    /**
     * The default type's bound is used when one exists; otherwise the shared error bound from
     * primary is returned.
     */
    fun fallbackBound(attrs: TypeAttrs): InitialConfigurationDaoImpl {
        val defaultType = attrs.defaultType
        if (defaultType != null) {
            val bound = com.bumptech.glide.e_2.H(defaultType)
            if (bound != null) {
                return bound
            }
        }
        return (primary as LazyValue).value as ErrorBound
    }

    fun eraseUpperBound(typeParameter: TypeParam, typeAttr: TypeAttrs): TypeRef {
        val key = ErasureKey(typeParameter, typeAttr)
        return (secondary as MemoFunction).invoke(key) as TypeRef
    }

    /**
     * Returns null when the package has no string with that name; getIdentifier reports that case
     * as 0.
     */
    fun getString(name: String): String? {
        val packageName = secondary as String
        val resources = primary as Resources
        val identifier = resources.getIdentifier(name, "string", packageName)
        if (identifier == 0) {
            return null
        }
        return resources.getString(identifier)
    }

    /**
     * The JSON is written to a temporary file in the files directory and then renamed onto the
     * data file, so the data file is replaced in one step. A JSON or IO failure leaves the
     * previous file as it was.
     */
    fun writeEntry(entry: InstallationEntry) {
        try {
            val json = JSONObject()
            json.put("Fid", entry.fid)
            // The status is stored as an ordinal; readEntry maps it back through the constants
            // table.
            json.put("Status", EnumInts.ordinalOf(entry.status))
            json.put("AuthToken", entry.authToken)
            json.put("RefreshToken", entry.refreshToken)
            json.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs", entry.expiresInSecs)
            json.put("FisError", entry.fisError)
            val app = secondary as PlatformApp
            app.ensureActive()
            val file = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val stream = FileOutputStream(file)
            stream.use { it.write(json.toString().toByteArray(Charsets.UTF_8)) }
            if (!file.renameTo(dataFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
            // Failing to persist the entry is ignored
        } catch (e: IOException) {
            // Failing to persist the entry is ignored
        }
    }

    fun hasAny(): Boolean {
        return !(((secondary as NodeSet).items as ListValue).isEmpty() &&
            ((primary as NodeSet).items as ListValue).isEmpty())
    }

    /**
     * Options are sorted by the comparator held in secondary. Every label is padded to the widest
     * label plus three spaces, and lines are wrapped at 74 characters.
     */
    fun printTree(writer: PrintWriter, dfa: OptionTable) {
        val output = StringBuffer()
        val indent = spaces(1)
        val twoSpaces = spaces(3)
        val labels = ArrayList<StringBuffer>()
        val sortedTable = ArrayList(dfa.byKey.values)
        Collections.sort(sortedTable, secondary as EntryComparator)

        // Build the label of every option and find the widest one
        var line: StringBuffer
        var maxLabelLen = 0
        for (state in sortedTable) {
            line = StringBuffer(8)
            val shortName = state.shortName
            val longName = state.longName
            // "   --" lines up long-only names with the "-x,--" form. " -h,--help" and "
            // --help" both put "--" at the fifth character.
            if (shortName == null) {
                line.append(indent)
                line.append("   --")
                line.append(longName)
            } else {
                line.append(indent)
                line.append("-")
                line.append(state.shortName)
                if (state.longName != null) {
                    line.append(',')
                    line.append("--")
                    line.append(longName)
                }
            }
            val argCount = state.argCount
            // An argCount of -2 also shows "<arg>".
            if (argCount > 0 || argCount == -2) {
                line.append(" <")
                line.append("arg")
                line.append(">")
            }
            labels.add(line)
            if (line.length > maxLabelLen) maxLabelLen = line.length
        }

        // Pad the labels, append the descriptions and wrap long lines
        var labelNo = 0
        val states = sortedTable.iterator()
        while (states.hasNext()) {
            val dfaState = states.next()
            line = StringBuffer(labels[labelNo].toString())
            labelNo++
            if (line.length < maxLabelLen) line.append(spaces(maxLabelLen - line.length))
            line.append(twoSpaces)
            // The description starts after the widest label and three spaces, for example at 13
            // when the widest label has 10 characters.
            var startIndex = maxLabelLen + 3
            val description = dfaState.description
            if (description != null) line.append(description)
            var text = line.toString()
            var idx = findLineBreak(text)
            val lineSep = primary as String?
            if (idx != -1) {
                output.append(trimTrailing(text.substring(0, idx)))
                output.append(lineSep)
                // When labels reach the wrap width, continuation lines are indented by 1 so the
                // text still fits.
                if (startIndex >= 74) startIndex = 1
                val col = spaces(startIndex)
                while (true) {
                    // Same trimming as java.lang.String.trim
                    text = StringBuffer().append(col).append(text.substring(idx).trim { it <= ' ' }).toString()
                    idx = findLineBreak(text)
                    if (idx == -1) {
                        output.append(text)
                        break
                    }
                    if (text.length > 74 && idx == startIndex - 1) idx = 74
                    output.append(trimTrailing(text.substring(0, idx)))
                    output.append(lineSep)
                }
            } else {
                output.append(trimTrailing(text))
            }
            // The separator goes between options only; println ends the last one.
            if (states.hasNext()) output.append(lineSep)
        }
        writer.println(output.toString())
    }

    /**
     * A missing or unreadable file and malformed JSON both produce an empty object. All fields
     * then take their defaults, and the status ordinal becomes 0.
     */
    fun readEntry(): InstallationEntry {
        val stream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val json: JSONObject = try {
            FileInputStream(dataFile()).use { input ->
                while (true) {
                    val read = input.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    stream.write(buffer, 0, read)
                }
                JSONObject(stream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        val fid = json.optString("Fid", null)
        val statusOrdinal = json.optInt("Status", 0)
        val authToken = json.optString("AuthToken", null)
        val refreshToken = json.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = json.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = json.optLong("ExpiresInSecs", 0L)
        val fisError = json.optString("FisError", null)
        // The ordinal indexes the constants table, so an ordinal outside that table throws instead
        // of returning an entry.
        val status = EnumInts.constants(5)[statusOrdinal]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missing = if (status == 0) " registrationStatus" else ""
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
    }

    /**
     * Only the first bound is examined. For a class bound, each type parameter's argument is
     * replaced by CashOutViewModelFactory(parameter) when it is missing, already visited, or
     * cannot be substituted. For a range type, both ends are processed this way.
     */
    fun eraseBounds(context: ErasureContext, bounds: List<*>, attrs: TypeAttrs): Set<Any?> {
        return buildSet<Any?> {
            val iterator = bounds.iterator()
            if (iterator.hasNext()) {
                val bound = iterator.next() as TypeRef
                val descriptor = bound.constructorInfo().descriptor()
                if (descriptor is ClassDesc) {
                    val visited = attrs.visited
                    val unwrapped = bound.unwrap()
                    val erased: InitialConfigurationDaoImpl
                    if (unwrapped is RangeTypeRef) {
                        var lower = unwrapped.lower
                        if (!lower.constructorInfo().parameters.isEmpty() && lower.constructorInfo().descriptor() != null) {
                            val parameters = lower.constructorInfo().parameters
                            val arguments = parameters.map { parameter: TypeParam ->
                                var argument = bound.arguments().getOrNull(parameter.index) as TypeArg?
                                val seen = visited != null && visited.contains(parameter)
                                if (argument == null || seen || context.substitutor().substitute(argument.type) == null) {
                                    argument = CashOutViewModelFactory(parameter)
                                }
                                argument
                            }
                            lower = TypeOps.replaceArguments(lower, arguments, null, 2)
                        }
                        var upper = unwrapped.upper
                        if (!upper.constructorInfo().parameters.isEmpty() && upper.constructorInfo().descriptor() != null) {
                            val parameters = upper.constructorInfo().parameters
                            val arguments = parameters.map { parameter: TypeParam ->
                                var argument = bound.arguments().getOrNull(parameter.index) as TypeArg?
                                val seen = visited != null && visited.contains(parameter)
                                if (argument == null || seen || context.substitutor().substitute(argument.type) == null) {
                                    argument = CashOutViewModelFactory(parameter)
                                }
                                argument
                            }
                            upper = TypeOps.replaceArguments(upper, arguments, null, 2)
                        }
                        erased = TypeFactory.range(lower, upper)
                    } else {
                        if (unwrapped !is PlainTypeRef) {
                            // Any unwrapped form other than a range or a plain type throws.
                            throw KindedException(9, false)
                        }
                        if (!unwrapped.constructorInfo().parameters.isEmpty() && unwrapped.constructorInfo().descriptor() != null) {
                            val parameters = unwrapped.constructorInfo().parameters
                            val arguments = parameters.map { parameter: TypeParam ->
                                var argument = bound.arguments().getOrNull(parameter.index) as TypeArg?
                                val seen = visited != null && visited.contains(parameter)
                                if (argument == null || seen || context.substitutor().substitute(argument.type) == null) {
                                    argument = CashOutViewModelFactory(parameter)
                                }
                                argument
                            }
                            erased = TypeOps.replaceArguments(unwrapped, arguments, null, 2)
                        } else {
                            erased = unwrapped
                        }
                    }
                    add(context.project(TypeOps.combine(erased, unwrapped), VarianceKind.OUT_VARIANCE))
                } else if (descriptor is TypeParam) {
                    val visited = attrs.visited
                    // A type parameter already being visited yields the fallback bound instead of
                    // recursing. Otherwise its own upper bounds are erased in turn.
                    if (visited != null && visited.contains(descriptor)) {
                        add(fallbackBound(attrs))
                    } else {
                        val upperBounds = descriptor.upperBounds
                        addAll(eraseBounds(context, upperBounds, attrs))
                    }
                }
            }
        }
    }

    // Writes the pending fields whose number is below fieldNumber
    fun writeFields(fieldNumber: Int, writer: StreamHelper) {
        while (true) {
            val current = secondary as Map.Entry<*, *>?
            if (current == null || (current.key as FieldInfo).number >= fieldNumber) {
                return
            }
            val key = (secondary as Map.Entry<*, *>).key as FieldInfo
            val value = (secondary as Map.Entry<*, *>).value
            val type = key.type
            val repeated = key.repeated
            val number = key.number
            if (repeated) {
                for (element in value as List<*>) {
                    // A group is framed by a start-group tag (wire type 3) and an end-group tag
                    // (wire type 4) around its body. Other repeated values get one tag per
                    // element, so they are never packed.
                    if (type == WireKind.GROUP) {
                        val message = element as Writable
                        writer.writeTag(number, 3)
                        message.writeTo(writer)
                        writer.writeTag(number, 4)
                        continue
                    }
                    writer.writeTag(number, type.wireType)
                    FieldStore.writeValue(writer, type, element)
                }
            } else if (type == WireKind.GROUP) {
                val message = value as Writable
                writer.writeTag(number, 3)
                message.writeTo(writer)
                writer.writeTag(number, 4)
            } else {
                writer.writeTag(number, type.wireType)
                FieldStore.writeValue(writer, type, value)
            }
            // Once the iterator is exhausted, secondary becomes null and every later call returns
            // at once.
            val iterator = primary as Iterator<*>
            if (iterator.hasNext()) {
                secondary = iterator.next() as Map.Entry<*, *>
                continue
            }
            secondary = null
        }
    }

    companion object {
        @JvmStatic
        fun spaces(n: Int): String {
            val buf = StringBuffer(n)
            for (i in 0 until n) buf.append(' ')
            return buf.toString()
        }

        // Returns where a line should be broken so that it fits in 74 characters,
        // or -1 when no break is needed or none can be found.
        @JvmStatic
        fun findLineBreak(buf: String): Int {
            var widowIndex = 74
            val maxIndex = buf.length
            val labelWidth = widowIndex
            // Find first '\n'
            var idx: Int = buf.indexOf('\n', 0)
            // A newline or tab within the first 74 characters breaks just after it: "abc\ndef"
            // gives 4. Text of 74 characters or fewer without either returns -1.
            if (idx != -1 && idx <= widowIndex) {
                return idx + 1
            } else if (run {
                    // No '\n' within the limit, look for '\t'
                    idx = buf.indexOf('\t', 0)
                    idx
                } != -1 && idx <= widowIndex
            ) return idx + 1 else if (widowIndex >= buf.length) {
                // Appears to be "short" label, just return
                return -1
            }
            // Beyond this point the text is longer than 74, so index 74 is valid.
            var maxStartCharIndex = 0
            // Look for whitespace break at end of label name (don't allow
            // leading whitespace)
            maxStartCharIndex = widowIndex
            while (maxStartCharIndex >= 0) {
                val c = buf[maxStartCharIndex]
                if (c == ' ' || c == '\n' || c == '\r') {
                    // Found end of maximal length label name
                    break
                }
                maxStartCharIndex--
            }
            // A break at index 0 is not taken, so a line never starts empty.
            if (maxStartCharIndex > 0) return maxStartCharIndex

            // No whitespace up to the limit; break at the first whitespace after it.
            maxStartCharIndex = labelWidth
            // The first space, CR or LF after the limit is used. If there is none, -1 is returned
            // and the line is left too long.
            while (maxStartCharIndex < maxIndex) {
                val c = buf[maxStartCharIndex]
                if (c == ' ' || c == '\n' || c == '\r') {
                    // Found a good place to break & split label
                    break
                }
                maxStartCharIndex++
            }
            return if (maxStartCharIndex != buf.length) maxStartCharIndex else -1
        }

        @JvmStatic
        fun trimTrailing(str: String?): String? {
            // Trim trailing whitespace from left justified text
            var str = str
            // Null and empty input come back unchanged.
            if (str == null) return null
            if (str.length == 0) return str
            var idx = str.length
            while (idx > 0 && Character.isWhitespace(str[idx - 1])) idx--
            str = str.substring(0, idx)
            return str
        }
    }
}
