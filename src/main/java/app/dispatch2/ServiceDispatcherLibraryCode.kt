// Library-internal members of ServiceDispatcher (Compose ConstraintLayout JSON anchors, the Monri
// SDK's HTTP client and rate limiter, Glide's decoder registry, encoder, lock pool and source
// callbacks, the AGConnect config decryption, Crashlytics' development-platform probe, GMS geofence
// IPC, kotlin-reflect's class finder, Compose state holders) and the chat's earlier socket-message
// handling, which app.bots.net.BotsEventSink.receive now does. Moved here unchanged; nothing in the
// app calls them. Not built.
package app.dispatch2

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import anchors.VerticalAnchor
import app.chatheads.ChatSocketReceiverHolder
import be.evvaria.meridianbet.MeridianApp
import be.evvaria.meridianbet.core.modelui.oracle.OracleChatUserDataUI
import binaries.BinaryClass
import binder.BinderProxy
import bitmaps.BitmapFileEncoder
import bitmaps.BitmapResource
import chatconfig.AgentInfo
import chatmodel.ChatMessage
import chatmodel.FeedbackPayload
import chatmodel.StandardPayload
import chatsdk.ChatSdk
import chatsocket.ChatManager
import app.bots.net.ChatSocketReceiver
import app.bots.net.ConnectionState
import chatsocket.SocketTask
import chatui.ChatFragment
import chatui.ChatScreen
import chatui.ScreenTask
import cipher.Decryptor
import collect.ServiceDispatcherTarget
import collect.ValueMapper
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.measurement.C_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.monri.android.MonriHttpException
import com.monri.android.MonriHttpExceptionCode
import com.monri.android.MonriHttpResult
import com.monri.android.model.ConfirmPaymentParams
import com.monri.android.model.PaymentMethodParams
import common.ChatLauncher
import common.EqualityPolicies
import common.MessageTypes
import common.StateFactory
import components.DescriptorResolver
import core.ServiceDispatcherProvider
import core.TransactionMetaKeys
import database.StoredMessage
import decrypt.ByteDecoder
import decrypt.DecryptConfig
import decrypt.KeyMaterial
import deserialized.ClassDataRecord
import deserialized.ServiceDispatcherCallback
import encoding.EncodeOptions
import encoding.ServiceDispatcherListener
import app.errors2.ExceptionError2
import evaluation.Scope
import events.LeagueOutrightDaoImpl
import features.ApiFeature
import finders.KotlinClassFinder
import geofence.GeofenceRequest
import ids.ClassIdentifier
import layoutjson.LayoutArray
import layoutjson.LayoutNumber
import layoutjson.LayoutObject
import layoutjson.LayoutString
import loading.LoadedResource
import loading.SourceLoader
import location.LocationClient
import location.LocationService
import location.ParcelWriter
import location.ResultCallback
import location.StatusCallback
import locking.LockEntry
import lookup.ClassFinders
import metadata.MetadataVersion
import modelload.HostView
import modelload.LoadRequest
import api2.MeridianApiService
import org.json.JSONException
import org.json.JSONObject
import parsing.PayloadParser
import pooling.Bucket
import pools.BitmapPool
import preconditions.Arguments
import readers.ServiceDispatcherEvent
import reflectids.ClassIds
import registry.RegistryEntry
import resourcelookup.ResourceIds
import responses.ResponseHandler
import results.ErrorResult
import retrofit2.Retrofit
import saving.SaveScope
import saving.ServiceDispatcherFlag
import sync.SyncTask
import validation.MessageChecks
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

internal class ServiceDispatcherLibraryCode : ServiceDispatcherCallback, ServiceDispatcherListener, RemoteCall<Any, Any>,
    ServiceDispatcherEvent,
    ServiceDispatcherFlag, C_2, ServiceDispatcherTarget, ServiceDispatcherProvider,
    DataFetcher.DataCallback<Any> {

    companion object {
        /**
         * Expects v to be built by the LayoutObject constructor: first is the target object and
         * second the key. Unlike that constructor, index 0 is not mapped here and falls back to
         * "start" with an error log.
         */
        @JvmStatic
        fun applyVerticalAnchor(v: ServiceDispatcher, anchor: VerticalAnchor, float: Float = 0f) {
            val anchorX = 0f
            val anchorName = when (anchor.index) {
                -2 -> "start"
                -1 -> "end"
                1 -> "right"
                else -> {
                    Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                    "start"
                }
            }


            // Element order is the anchor id, the anchor name, the given float, then 0.
            val method = LayoutArray(CharArray(0)).apply {
                add(LayoutString.from(anchor.id.toString()))
                add(LayoutString.from(anchorName))
                add(LayoutNumber(float))
                add(LayoutNumber(anchorX))
            }
            (v.first as LayoutObject).put(v.second as String, method)
        }

        /**
         * Builds {"payment_method":{"type","data"},"transaction":{...}}. For example,
         * {"amount":100,"meta.k":"v"} with k listed in TransactionMetaKeys.names becomes
         * {"amount":100,"meta":{"k":"v"}}.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun toPaymentJson(params: ConfirmPaymentParams): JSONObject {
            val method: PaymentMethodParams = params.paymentMethod
            val methodType: String = method.type
            val methodData = method.data
            val dataTo = JSONObject()
            for (key in methodData.keys) {
                dataTo.put(key, methodData[key])
            }
            val methodToJson = JSONObject()
            methodToJson.put("type", methodType)
            methodToJson.put("data", dataTo)
            val data = params.transaction.data
            // The copy lets entries be removed and "meta" be added without changing the caller's
            // transaction data.
            val dataFrom = HashMap<String, Any?>(data)
            val meta = JSONObject()
            // Keys prefixed with "meta." are moved into a nested "meta" object
            for (key in TransactionMetaKeys.names) {
                val metaKey = "meta.$key"
                if (data.containsKey(metaKey)) {
                    meta.put(key, data[metaKey])
                    dataFrom.remove(metaKey)
                }
            }
            // "meta" is added only when at least one listed key was found. It replaces any
            // existing "meta" entry, while "meta." keys that are not listed stay flat.
            if (meta.length() > 0) {
                dataFrom["meta"] = meta
            }
            val dataFromMap = JSONObject()
            for (key in dataFrom.keys) {
                // An org.json put with a null value removes the key, so null entries do not appear
                // in the output.
                dataFromMap.put(key, dataFrom[key])
            }
            val params = JSONObject()
            params.put("payment_method", methodToJson)
            params.put("transaction", dataFromMap)
            return params
        }

        /**
         * Worked examples with 3 per page: for 8 products the loop counts two full rows and the
         * leftover 2 passes the 2+1>=3 check, giving 3. For 7 products the leftover 1 fails that
         * check, giving 2. For 6 products the result is 2.
         */
        @JvmStatic
        fun countWrappedRows(productCount: Int, productsPerPage: Int): Int {
            var totalItemsCount = 0
            var numberOfAddedProductsOnCurrentRow = 0
            for (i in 0 until productCount) {
                numberOfAddedProductsOnCurrentRow++
                if (numberOfAddedProductsOnCurrentRow == productsPerPage) {
                    totalItemsCount++
                    numberOfAddedProductsOnCurrentRow = 0
                } else if (numberOfAddedProductsOnCurrentRow > productsPerPage) {
                    totalItemsCount++
                    numberOfAddedProductsOnCurrentRow = 1
                }
            }
            // After the loop the counter holds only the items past the last full row; this check
            // adds one more only when that remainder is non-zero and plus one reaches productsPerPage.
            if (numberOfAddedProductsOnCurrentRow > 0 && numberOfAddedProductsOnCurrentRow + 1 >= productsPerPage) {
                totalItemsCount++
            }
            return totalItemsCount
        }
    }

    /**
     * Kind 6; first caches decrypted strings and second's holder carries the DecryptConfig used by
     * getString.
     */
    constructor(context: Context, name: String) : this(6,
        ConcurrentHashMap<String, String>(),
        ChatSocketReceiverHolder(context, name))

    // Kinds 19 and 23 of the ServiceDispatcher(kind) constructor (the rate limiter, 13 and the
    // other kinds stay in ServiceDispatcher.kt):
    private fun constructorLibraryBranches(kind: Int) {
        when (kind) {
            19 -> {
                this.first = StateFactory.createState(false, EqualityPolicies.DEFAULT)
            }

            23 -> {
                this.first = HashMap<Any?, Any?>()
                this.second = Bucket(11)
            }

        }
    }

    /**
     * Kind 14; second receives the anchor name and applyVerticalAnchor later uses it as the key.
     */
    constructor(anchorIndex: Int, anchor: LayoutObject) : this(14, anchor, null) {
        second = when (anchorIndex) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }

    /**
     * Kind 17. It stores ("Unity", version) when the Crashlytics Unity version string resource
     * exists, ("Flutter", null) when the Flutter notices asset opens, and otherwise two nulls.
     */
    constructor(unity: Q1_2) : this(17, null, null) {
        val unityVersion: Int = ResourceIds.lookup(unity.d as Context, "com.google.firebase.crashlytics.unity_version", "string")
        val mAppContext = unity.d as Context
        // A resource id of 0 means no such resource was found.
        if (unityVersion != 0) {
            first = "Unity"

            val unityVersionString = mAppContext.resources.getString(unityVersion)
            second = unityVersionString
            val unityAppVersion = "Unity Editor version is: $unityVersionString"

            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", unityAppVersion, null)
            }

        } else {
            var isFlutterApp = false
            if (mAppContext.assets != null) {
                try {
                    val assetManager = mAppContext.assets

                    // Only whether the asset exists matters, so the stream is closed at once; an
                    // IOException means it is absent.
                    val stream: InputStream? = assetManager.open("flutter_assets/NOTICES.Z")
                    stream?.close()
                    isFlutterApp = true
                } catch (e: IOException) {
                    isFlutterApp = false
                }
            }
            if (isFlutterApp) {
                first = "Flutter"
                second = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                first = null
                second = null
            }
        }
    }

    constructor(view: View) : this(0, view, null) {
        // The input method service is looked up on first use. NONE does no locking, so concurrent
        // first calls may each run the lookup.
        second = lazy(LazyThreadSafetyMode.NONE) {
            (first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }

    }

    /**
     * Kind 19: first holds a state of false and second holds a state of o.
     */
    constructor(o: Any?) : this(19) {
        second = StateFactory.createState(o, EqualityPolicies.DEFAULT)
        StateFactory.track(o)
    }

    /**
     * Returns success only for 2xx responses. Other codes become failures carrying the body's
     * "message" field, or the whole body when that field is absent.
     */
    fun sendGetRequest(urlString: String, headers: HashMap<String, String>): MonriHttpResult {
        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = openConnection2(urlString, 1, headers)

            val responseCode: Int = urlConnection.responseCode
            // Reading responseCode sends the request. Non-2xx bodies can only be read from
            // errorStream.
            val inputStream = if (responseCode in 200..299) urlConnection!!.inputStream else urlConnection!!.errorStream
            val bufferedReader = BufferedReader(InputStreamReader(BufferedInputStream(inputStream)))

            val stringBuilder = StringBuilder()
            var line: String?
            while ((bufferedReader.readLine().also { line = it }) != null) {
                stringBuilder.append(line).append('\n')
            }

            val jsonObject = JSONObject(stringBuilder.toString())
            return if (responseCode in 200..299) {
                MonriHttpResult.success(jsonObject, urlConnection!!.responseCode)
            } else {
                MonriHttpResult.failed(
                    MonriHttpException.a(
                        if (jsonObject.has("message")) jsonObject.getString("message") else jsonObject.toString(),
                        MonriHttpExceptionCode.REQUEST_FAILED
                    )
                )
            }

        } catch (e: Exception) {
            return MonriHttpResult.failed(
                MonriHttpException.create(
                    e,
                    MonriHttpExceptionCode.REQUEST_FAILED
                )
            )
        } finally {
            // The connection is released whatever the outcome.
            if (urlConnection != null) {
                urlConnection.disconnect()
            }
        }
    }

    /**
     * Sends the JSON body and returns success only for 2xx responses. Any exception, including a
     * response body that is not JSON, becomes a failed result rather than being thrown.
     */
    fun sendPostRequest(http: String, params: JSONObject, headers : HashMap<String,String>): MonriHttpResult {
        var urlConnection: HttpURLConnection? = null
        try {
            urlConnection = openConnection2(http, 2, headers)

            // The body must be fully written before responseCode is read, because reading the
            // response ends the request.
            val writer = OutputStreamWriter(urlConnection!!.outputStream)
            try {
                writer.write(params.toString())
                writer.flush()
            } catch (e: Throwable) {
                // The writer is closed on both the failure and the success path, and the failure
                // is rethrown to the outer catch.
                writer.close()
                throw e
            }
            writer.close()

            val responseCode: Int = urlConnection!!.responseCode
            val inputStream =
                if (responseCode in 200..299) urlConnection.inputStream else urlConnection.errorStream
            var bufferedReader = BufferedReader(InputStreamReader(BufferedInputStream(inputStream)))

            var stringBuilder = StringBuilder()
            var line: String?
            while (true) {
                line = bufferedReader.readLine()
                if (line == null) {
                    break
                }
                stringBuilder.append(line).append('\n')
            }

            val json = JSONObject(stringBuilder.toString())
            return if (responseCode in 200..299) {
                MonriHttpResult.success(json, urlConnection.responseCode)
            } else {
                MonriHttpResult.failed(
                    MonriHttpException.a(
                        if (json.has("message")) json.getString("message") else json.toString(),
                        MonriHttpExceptionCode.REQUEST_FAILED
                    )
                )
            }
        } catch (e: Exception) {
            return MonriHttpResult.failed(
                MonriHttpException.create(
                    e,
                    MonriHttpExceptionCode.REQUEST_FAILED
                )
            )
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect()
            }
        }
    }


    /**
     * Method 1 is GET, 2 is POST and 3 is DELETE; any other value throws NullPointerException.
     */
    fun openConnection2(
        urlString: String,
        method: Int,
        headers: HashMap<String, String>
    ): HttpURLConnection {
        val url = URL(urlString)
        val connection = url.openConnection() as HttpURLConnection

        connection.requestMethod = when (method) {
            1 -> "GET"
            2 -> "POST"
            3 -> "DELETE"
            else -> throw NullPointerException()
        }

        // Only POST requests send a body
        if (method == 2) {
            connection.doInput = true
            connection.doOutput = true
            // A chunk length of 0 selects the default chunk size, so the body is streamed without
            // a Content-Length.
            connection.setChunkedStreamingMode(0)
            connection.useCaches = false
        }

        // Default headers from the map in second are set first. Per-call headers follow and
        // replace defaults with the same name.
        for (key in this.second.let { it as Map<String, String> }.keys) {
            connection.setRequestProperty(key, this.second.let { it as Map<String, String> }[key])
        }

        for (key in headers.keys) {
            connection.setRequestProperty(key, headers[key])
        }

        return connection
    }


    /**
     * Only the first array is cleared; the second keeps its entries.
     */
    fun clearSparseArray() {
        this.first.let {
            it as SparseIntArray
            it.clear()
        }
    }

    override fun getDecodeMode(i: EncodeOptions): Int {
        return 2
    }

    override fun encodeToFile(o: Any?, file: File, i: EncodeOptions): Boolean {

        o as LoadedResource
        val s = BitmapResource((o.get() as BitmapDrawable).bitmap, this.first as BitmapPool)
        return (this.second as BitmapFileEncoder).encodeToFile(s, file, i)
    }

    fun inputMethodManager(): InputMethodManager {
        return (second as Lazy<*>).value as InputMethodManager
    }

    override fun e(value: com.google.android.gms.internal.measurement.o_2): Scope {
        val scope = (first as Scope).createChild()
        scope.assign(second as String, value)
        return scope
    }

            // An invalid message still notifies the screen, with null, and is not parsed further.
            if (MessageChecks.isInvalid(payload)) {
                if (Log.isLoggable("x", 6)) {
                    Log.e("x", "Received invalid message!")
                }
                chatManager.listenerHolder?.let {
                    (it.target as ChatScreen?)?.onMessage(null)
                }
                return
            }

    /**
     * Parses one socket message, stores it, adds it to history and then hands it to the chat
     * screen. Any JSONException gives the screen a null message instead.
     */
    private fun onTextMessage(receiver: ChatManager, text: String) {
        val shownMessage: ChatMessage = try {
            val payload = PayloadParser.parse(text)

            val source = try {
                // Messages without a "source" field are treated as coming from "BOT".
                JSONObject(text).optString("source", "BOT")
            } catch (e: JSONException) {
                if (Log.isLoggable("d", Log.ERROR)) {
                    Log.e("d", "Invalid JSON format: $text", e)
                }
                null
            }

            if (payload == null) {
                if (Log.isLoggable("x", Log.ERROR)) {
                    Log.e("x", "Error in payload conversion.")
                }
                return
            }

            // Any message that parsed switches the indicator off and cancels the pending close
            // timer.
            ChatManager.indicator?.setActive(false)

            // Cancel the pending timer if active
            receiver.closeTimer?.apply {
                cancel()
                receiver.closeTimer = null
            }

            if (source!!.equals("AGENT", ignoreCase = true)) {
                ChatManager.indicator?.setActive(false)
            } else if (source.equals("BOT", ignoreCase = true)) {
                ChatSdk.getConfig()!!
            }

            val isSessionClosed =
                MessageTypes.nameOf(payload.type()).equals("sessionClosed", ignoreCase = true)

            PayloadParser.parse(text)
            Date()

            // Session-closed messages are never stored or shown. They only post a ScreenTask to
            // the main thread while the chat UI is active.
            if (isSessionClosed) {
                val screen = receiver.listenerHolder?.target as ChatScreen?
                if (screen != null) {
                    val host = screen.host as HostView?
                    if (host != null) {
                        host as ChatFragment
                        if (ChatSdk.isUiActive()) {
                            Handler(Looper.getMainLooper()).post(ScreenTask(screen, 0))
                        }
                    }
                }
                return
            }

            // Create message to show
            var messageToShow = ChatMessage(text, payload, source, Date())

            val isFromAgent: Boolean

            if (source.equals("AGENT", ignoreCase = true)) {
                val agentMessageData = messageToShow.payload
                val rawPayload = agentMessageData.extras
                // The agent or bot flag is saved in preferences for every AGENT or BOT message.
                // Any other source leaves it unchanged.
                ChatManager.prefs.edit().putBoolean("isAgentSession", true).apply()

                // onAgentJoined is called only when the extras carry a non-empty "agentName".
                if (rawPayload != null && !TextUtils.isEmpty(rawPayload.optString("agentName"))) {
                    val agentName = rawPayload.optString("agentName")
                    val agentInfo = AgentInfo()
                    agentInfo.name = agentName
                    receiver.onAgentJoined(agentInfo, rawPayload)
                }

                agentMessageData.extras = ChatManager.normalizeExtras(rawPayload)
                messageToShow = ChatMessage(text, agentMessageData, source, Date())
                isFromAgent = true
            } else {
                if (source.equals("BOT", ignoreCase = true)) {
                    ChatManager.prefs.edit().putBoolean("isAgentSession", false).apply()
                }
                isFromAgent = false
            }

            val agentJSONPayload: JSONObject?
            if (isFromAgent) {
                agentJSONPayload = ChatSdk.payloadToJson(messageToShow.payload)
                if (agentJSONPayload != null) {
                    // The raw text travels inside the stored agent payload under
                    // "originalMessagePayload", because agent rows store this JSON instead of the
                    // text.
                    agentJSONPayload.put("originalMessagePayload", text)
                }
            } else {
                agentJSONPayload = null
            }

            messageToShow.seen = false

            // Feedback messages are only passed on to the screen
            if (payload !is FeedbackPayload) {
                val history = receiver.history
                var replaced = false

                // Replace previous bot message if needed
                if (payload is StandardPayload) {
                    val data = payload.extras?.opt("replaceMessage")
                    val shouldReplace = (data is String && data.equals("true", ignoreCase = true)) ||
                            (data is Boolean && data)

                    // Replacement needs "replaceMessage" set to true, as a Boolean or as a string
                    // in any case. The last history entry must also be a BOT message with payload
                    // type 8.
                    if (shouldReplace) {
                        val messages = history.messages
                        val lastMsg = if (messages.isEmpty()) null else messages[messages.size - 1] as ChatMessage?
                        if (lastMsg != null && lastMsg.source.equals("BOT", ignoreCase = true)) {
                            val lastPayload = lastMsg.payload
                            if (lastPayload != null && lastPayload.type() == 8) {
                                messages[messages.size - 1] = messageToShow
                                val store = receiver.store
                                if (ChatSdk.getConfig() != null) {
                                    // A replaced message is persisted on a new background thread
                                    // and is not saved as a new row.
                                    Thread(SyncTask(23, store, false, text)).start()
                                }
                                replaced = true
                            }
                        }
                    }
                }

                if (!replaced) {
                    val dbMessage = StoredMessage()
                    dbMessage.sessionId = receiver.sessionId
                    dbMessage.source = messageToShow.source
                    dbMessage.body = if (isFromAgent) {
                        agentJSONPayload!!.toString()
                    } else {
                        text
                    }

                    dbMessage.seen = messageToShow.seen
                    // The timestamp uses the device's default time zone and locale.
                    dbMessage.timestamp = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss").format(messageToShow.date)
                    // toInt keeps only the low 32 bits, so a row id above Int.MAX_VALUE wraps.
                    messageToShow.id = receiver.saveMessage(dbMessage).toInt()

                    history.messages.add(messageToShow)
                }
            }

            messageToShow
        } catch (e: JSONException) {
            if (Log.isLoggable("x", Log.ERROR)) {
                Log.e("x", "Invalid message payload!")
            }
            receiver.listenerHolder?.let {
                (it.target as ChatScreen?)?.onMessage(null)
            }
            return
        }

        // Pass the message on to the chat screen
        receiver.listenerHolder?.let {
            (it.target as ChatScreen?)?.onMessage(shownMessage)
        }
    }

    override fun invokeWith(b: SaveScope, o: Any?): Any? {
        return this.first.let {
            it as Function2<Any, Any?, Any?>
            it.invoke(b, o)
        }
    }

    /**
     * In kind 4 this sends the geofence request and pending intent to the location service over
     * binder. The task receives the result through the callback binder.
     */
    override fun accept(key: Any, value: Any) {
        when (kind) {
            4 -> {
                val task = value as TaskCompletionSource<*>
                val geofencingClient = key as LocationClient
                val features = geofencingClient.availableFeatures()
                val geofencingRequest = first as GeofenceRequest
                val geofencePendingIntent = second as PendingIntent

                if (features != null) {
                    var feature: ApiFeature? = null
                    var index = 0
                    while (true) {
                        // Searches the advertised features for "geofences_with_callback"; when it
                        // is not found, feature ends as null.
                        if (index >= features.size) {
                            feature = null
                            break
                        }

                        feature = features[index]
                        if ("geofences_with_callback" == feature.name) {
                            break
                        }

                        ++index
                    }

                    // Transaction 97 with a StatusCallback is used only when that feature is at
                    // version 1 or higher. Otherwise, including when features is null, transaction
                    // 57 with a ResultCallback is used.
                    if (feature != null && feature.version() >= 1L) {
                        val service: BinderProxy = geofencingClient.getService() as LocationService
                        val callback = StatusCallback(null, task)
                        val parcel = service.obtainData()
                        // Parcel values are read back in write order, so the request, the intent
                        // and the callback must stay in this order.
                        ParcelWriter.writeParcelable(parcel, geofencingRequest)
                        ParcelWriter.writeParcelable(parcel, geofencePendingIntent)
                        parcel.writeStrongBinder(callback)
                        service.transact(parcel, 97)
                        return
                    }
                }

                val service: BinderProxy = geofencingClient.getService() as LocationService
                val callback = ResultCallback(1, task)
                val parcel = service.obtainData()
                ParcelWriter.writeParcelable(parcel, geofencingRequest)
                ParcelWriter.writeParcelable(parcel, geofencePendingIntent)
                parcel.writeStrongBinder(callback)
                service.transact(parcel, 57)
            }
            else -> {
                // In the other kinds, key is a map. second derives the map key and first derives
                // the value; a repeated derived key overwrites the earlier entry.
                val mappedKey = (second as ValueMapper).apply(value)
                (key as MutableMap<Any?, Any?>)[mappedKey] = (first as ValueMapper).apply(value)
            }

        }
    }



    /**
     * The request in first is accepted only while it is still the one the loader in second is
     * fetching. Results from an earlier, replaced fetch are ignored.
     */
    override fun onDataReady(data: Any?) {
        val loader = second as SourceLoader
        val request = first as LoadRequest
        if (loader.loadingData != null && loader.loadingData === request) {
            val currentLoader = second as SourceLoader
            val currentRequest = first as LoadRequest
            val cacheStrategy = currentLoader.helper.cacheStrategy
            // Non-null data that the cache strategy accepts for this source is kept on the loader
            // and the load is rescheduled. Null or non-cacheable data goes straight to
            // onFetchReady.
            if (data != null && cacheStrategy.isDataCacheable(currentRequest.fetcher.dataSource)) {
                // Keep the data and reschedule the load
                currentLoader.cachedData = data
                currentLoader.callback.reschedule(2)
            } else {
                val callback = currentLoader.callback
                val sourceKey = currentRequest.sourceKey
                val fetcher = currentRequest.fetcher
                callback.onFetchReady(sourceKey, data, fetcher, fetcher.dataSource, currentLoader.originalKey)
            }
        }
    }

    /**
     * Uses the same identity check as onDataReady, so a failure from a replaced fetch is not
     * reported.
     */
    override fun onLoadFailed(e: Exception) {
        val loader = second as SourceLoader
        val request = first as LoadRequest
        if (loader.loadingData != null && loader.loadingData === request) {
            val currentLoader = second as SourceLoader
            val currentRequest = first as LoadRequest
            val fetcher = currentRequest.fetcher
            currentLoader.callback.onFetchFailed(currentLoader.originalKey, e, fetcher, fetcher.dataSource)
        }
    }


    /**
     * Decrypted values are cached in first by key. A null result is not cached, so a later call
     * for that key tries the lookup and decryption again.
     */
    override fun getString(key: String, default: String): String? {
        val cache = first as ConcurrentHashMap<String, String>
        val cached = cache[key]
        if (cached != null) {
            return cached
        }
        val config = (second as ChatSocketReceiverHolder).delegate as DecryptConfig
        val decrypted: String?
        when (config.mode) {
            0 -> {
                val configName = config.configName
                val context = config.context
                // The decryptor is built once and kept on the config. Mode 0 always uses the four
                // fixed "agc_" entries with PBKDF2WithHmacSHA1 and 5000 iterations.
                if (config.decryptor == null) {
                    val partX = com.bumptech.glide.d_2.g(context, configName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138")
                    val partY = com.bumptech.glide.d_2.g(context, configName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C")
                    val partZ = com.bumptech.glide.d_2.g(context, configName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B")
                    val salt = com.bumptech.glide.d_2.g(context, configName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD")
                    val keyMaterial = KeyMaterial(partX, partY, partZ, salt, "PBKDF2WithHmacSHA1", 5000)
                    config.decryptor = Decryptor(keyMaterial)
                }
                decrypted = config.decryptor!!.decrypt(com.bumptech.glide.d_2.g(context, configName, "agc_", key))
            }
            else -> {
                val configName = config.configName
                val context = config.context
                if (config.decryptor == null) {
                    // Other modes first read key parameters from the decoded "crypto_component"
                    // JSON: rx, ry, rz, salt, iterationCount and algorithm. A missing or malformed
                    // component leaves the decryptor null.
                    val component = com.bumptech.glide.d_2.g(context, configName, "agc_plugin_", "crypto_component")
                    var flexibleDecryptor: Decryptor? = null
                    if (component != null) {
                        try {
                            val componentJson = String(ByteDecoder.decode(component), Charsets.UTF_8)

                            val json = JSONObject(componentJson)
                            val partX = json.getString("rx")
                            val partY = json.getString("ry")
                            val partZ = json.getString("rz")
                            val salt = json.getString("salt")
                            val iterationCount = json.getInt("iterationCount")
                            val algorithm = json.getString("algorithm")
                            val keyMaterial = KeyMaterial(partX, partY, partZ, salt, algorithm, iterationCount)
                            flexibleDecryptor = Decryptor(keyMaterial)

                        } catch (e: UnsupportedEncodingException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                        } catch (e: JSONException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                        } catch (e: IllegalArgumentException) {
                            Log.e("AGC_FlexibleDecrypt", "FlexibleDecrypt exception: " + e.message)
                        }
                    }
                    config.decryptor = flexibleDecryptor
                }
                // When no decryptor could be built from the component, this falls back to the
                // fixed key material used by mode 0. Values are still read with the "agc_plugin_"
                // prefix.
                if (config.decryptor == null) {
                    Log.w("AGC_FlexibleDecrypt", "decrypt Flexible Decrypt error, use old instead")
                    Log.d("AGC_FixedDecrypt", "init")
                    val partX = com.bumptech.glide.d_2.g(context, configName, "agc_", "/AD91D45E3E72DB6989DDCB13287E75061FABCB933D886E6C6ABEF0939B577138")
                    val partY = com.bumptech.glide.d_2.g(context, configName, "agc_", "/B314B3BF013DF5AC4134E880AF3D2B7C9FFBE8F0305EAC1C898145E2BCF1F21C")
                    val partZ = com.bumptech.glide.d_2.g(context, configName, "agc_", "/C767BD8FDF53E53D059BE95B09E2A71056F5F180AECC62836B287ACA5793421B")
                    val salt = com.bumptech.glide.d_2.g(context, configName, "agc_", "/DCB3E6D4C2CF80F30D89CDBC412C964DA8381BB84668769391FBCC3E329AD0FD")
                    val keyMaterial = KeyMaterial(partX, partY, partZ, salt, "PBKDF2WithHmacSHA1", 5000)
                    config.decryptor = Decryptor(keyMaterial)
                }
                decrypted = config.decryptor!!.decrypt(com.bumptech.glide.d_2.g(context, configName, "agc_plugin_", key))
            }
        }
        if (decrypted == null) {
            return null
        }
        cache[key] = decrypted
        return decrypted
    }

    /**
     * Decrements the per-key holder count under this instance's monitor. When the count reaches 0,
     * the entry leaves the map and goes back to the pool. For example, with two holders the first
     * release leaves the count at 1 and keeps the entry; the second removes it.
     */
    fun releaseLock(key: String) {
        val lock: LockEntry
        synchronized(this@ServiceDispatcherLibraryCode) {

            val entry = first.let {
                it as HashMap<String, LockEntry?>
                it[key]
            }
            // Releasing a key that was never acquired throws here, because the map has no entry
            // for it.
            Arguments.requireNotNull(entry, "Argument must not be null")

            lock = entry as LockEntry
            val interestedThreads = lock.interestedThreads
            // A count already at 0 means more releases than acquires for this key.
            if (interestedThreads < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: "
                            + key
                            + ", interestedThreads: "
                            + lock.interestedThreads)
            }

            lock.interestedThreads = interestedThreads - 1
            if (lock.interestedThreads == 0) {
                val removed = first.let {
                    it as HashMap<String, LockEntry?>
                    it.remove(key) as LockEntry
                }
                // The map must still hold the same entry that was decremented; anything else means
                // the map and the count disagree.
                if (removed != lock) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: "
                                + lock
                                + ", but actually removed: "
                                + removed
                                + ", safeKey: "
                                + key)
                }

                this@ServiceDispatcherLibraryCode.second.let {
                    it as Bucket
                    val queue = it.contents as ArrayDeque<Any?>
                    // The pool queue has its own monitor, separate from this instance's. At most
                    // 10 spare entries are kept and the rest are dropped.
                    synchronized(queue) {
                        if (queue.size < 10) {
                            queue.offer(removed)
                        }
                    }
                }

            }
        }

        // The entry's own lock is released only after this instance's monitor has been left.
        lock.lock.unlock()
    }

    /**
     * Keys are recorded once, in first-seen order, which sets the order findMatchingEntries walks.
     * The returned list is the stored one, so changes to it are kept.
     */
    fun getOrCreateKeyList(key:String): MutableList<Any?> {
        synchronized(this) {
            val names = first as ArrayList<String>
            if (!names.contains(key)) {
                names.add(key)
            }
            var chain = (second as HashMap<String, MutableList<Any?>> )[key]
            if (chain == null) {
                chain = ArrayList()
                (second as HashMap<String, MutableList<Any?>>)[key] = chain
            }
            return chain
        }
    }

    /**
     * Returns each resource class once, keeping the key registration order of first. An entry
     * matches when its data class is c2 or a supertype of it and its resource class is c3 or a
     * subtype of it.
     */
    fun findMatchingEntries(c2: Class<*>, c3: Class<*>): ArrayList<Any?> {
        synchronized(this) {
            val result = ArrayList<Any?>()
            for (item in first as ArrayList<String>) {
                val list = (second as HashMap<String, List<RegistryEntry>>)[item] ?: continue
                for (entry in list) {
                    if (entry.dataClass.isAssignableFrom(c2) && c3.isAssignableFrom(entry.resourceClass) && !result.contains(entry.resourceClass)) {
                        result.add(entry.resourceClass)
                    }
                }
            }
            return result
        }
    }



    override fun findClassDescriptor(classId: ClassIdentifier): ClassDataRecord? {
        val classIdResolver = second as DescriptorResolver
        classIdResolver.components().configuration
        // Returns null when no Kotlin class is found for the id.
        val descriptor: BinaryClass = ClassFinders.findKotlinClass(first as KotlinClassFinder, classId, MetadataVersion.CURRENT)
            ?: return null
        ClassIds.classIdOf(descriptor.klass).equals(classId)
        return classIdResolver.readClassData(descriptor)
    }

    // fetchSettings / fetchByName: no caller in the app and no such endpoint on MeridianApiService
    // (getSettings / getByName); moved here unchanged from ServiceDispatcher.
    suspend fun fetchSettings(): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getSettings()
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }

    suspend fun fetchByName(stringName:String): Any {
        return try {
            val apiService = first as MeridianApiService
            val response = apiService.getByName(stringName)
            val retrofit = second as Retrofit
            ResponseHandler(response, retrofit).buildResponseResult<Any?>()
        } catch (e: Exception) {
            ErrorResult(ExceptionError2(e))
        }
    }
}
