// Library-internal members of DispatchHolder (appcompat's action-mode callback, GMS remote calls,
// messaging RPC and availability cache, Firebase measurement, an MPSC queue, Compose text editing
// and ConstraintLayout anchors, androidx.security's master-key builder, TF Lite runtime loading,
// the carrier-identity SDK's HTTP callbacks and the chat SDK's upload callback). Moved here
// unchanged; nothing in the app calls them. Not built.
package analytics

import K0.I_2


import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.util.Log
import android.util.SparseIntArray
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.collection.ArrayMap
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.core.view.ViewCompat

import api2.MeridianApiService

import auth.AuthRequest

import be.evvaria.meridianbet.core.api.dto.request.ChangePasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.ResetPasswordRequest

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import common.AuthEntry

import config.ConfigStore

import dispatch.CallbackRunnable

import events.CompleteEvent
import events.DeletableEvent
import events.NonEmptyEvent

import failure.ExceptionError

import files.UploadRequest

import handlers.EventSink

import java.io.IOException
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import javax.crypto.KeyGenerator

import json.JsonUtils

import logging.Logger

import app.payload.PayloadWrapper

import okhttp3.Call
import okhttp3.Callback

import org.json.JSONArray
import org.json.JSONException
import org.tensorflow.lite.TensorFlowLite

import prefs.PreferenceFile

import registry.Registry

import retrofit2.Retrofit

import session.AuthClient
import session.AuthStateHolder

import settings.BaseConfigStore

import app.outcome.ErrorState

import upload.UploadTask

import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor

class DispatchHolderLibraryCode : com.google.android.gms.common.api.internal.o_2<Any?, Any?>, Callback, m.a_2,
    com.google.android.gms.internal.measurement.C_2, Continuation<Any?, Any?>, qd.n_2<Any?, Any?>, td.e_2<Any?> {

    constructor(uploadTask: UploadTask) {
        kind = 7
        secondary = uploadTask
        primary = Handler(Looper.getMainLooper())
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {}
            18 -> {
                val availability = p9.f_2.d
                primary = SparseIntArray()
                secondary = availability
            }
            23 -> {
                // Producer and consumer ends of the linked queue both start at the same empty node.
                val producer = AtomicReference<yd.a_2>()
                primary = producer
                val consumer = AtomicReference<yd.a_2>()
                secondary = consumer
                val node = yd.a_2()
                // The consumer end is set before the node is published on the producer end.
                consumer.lazySet(node)
                producer.getAndSet(node)
            }
            else -> {
                primary = AtomicReference<Any?>()
                secondary = ArrayMap<Any?, Any?>()
            }
        }
    }

    constructor(owner: B0.G_2, layout: MeasurePolicy) {
        kind = 1
        primary = owner
        secondary = mutableStateOf(layout, structuralEqualityPolicy())
    }

    constructor(registry: Registry, entries: HashMap<*, *>, extra: HashMap<*, *>) {
        kind = 2
        primary = registry
        secondary = entries
    }

    /**
     * Index 0 maps to "top" and 1 to "bottom". Any other index is logged and falls back to "top".
     */
    constructor(format_value: Int, container: g1.f_2) {
        kind = 14
        primary = container
        secondary = if (format_value != 0) {
            if (format_value != 1) {
                Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                "top"
            } else {
                "bottom"
            }
        } else {
            "top"
        }
    }

    /**
     * Loads the factory class by reflection. On any exception primary stays null and secondary
     * holds that exception. If construction returns null, both stay null.
     */
    constructor(packageName: String, runtimeName: String) {
        kind = 19
        var failure: Exception? = null
        var factory: rg.d_2? = null
        try {
            val declaredConstructor = Class.forName(packageName + ".InterpreterFactoryImpl")
                .getDeclaredConstructor()
            declaredConstructor.isAccessible = true
            factory = declaredConstructor.newInstance() as rg.d_2?
            if (factory != null) {
                TensorFlowLite.a.info("Found " + runtimeName + " TF Lite runtime client in " + packageName)
            } else {
                TensorFlowLite.a.warning("Failed to construct TF Lite runtime client from " + packageName)
            }
        } catch (e: Exception) {
            failure = e
            TensorFlowLite.a.info("Didn't find " + runtimeName + " TF Lite runtime client in " + packageName)
        }
        secondary = failure
        primary = factory
    }

    /**
     * The wrapped callback is told first. Next, a pending popup show is cancelled and any running
     * fade is cancelled before a new fade-out starts, so two animators never drive the same view.
     * The owner is then notified, and only after that is mActionMode cleared.
     */
    override fun a(actionMode: m.b) {
        (primary as m.a_2).a(actionMode)
        val delegate = secondary as AppCompatDelegateImpl

        if (delegate.mActionModePopup != null) {
            delegate.mWindow.decorView.removeCallbacks(delegate.mShowActionModePopup)
        }
        if (delegate.mActionModeView != null) {
            val fadeAnim = delegate.mFadeAnim
            if (fadeAnim != null) {
                fadeAnim.cancel()
            }
            val animator = ViewCompat.animate(delegate.mActionModeView)
            animator.alpha(0.0f)
            delegate.mFadeAnim = animator
            animator.setListener(androidx.appcompat.app.x_2(this, 2))
        }
        (delegate.mAppCompatCallback as androidx.appcompat.app.q_2).onSupportActionModeFinished(delegate.mActionMode)
        delegate.mActionMode = null
        ViewCompat.requestApplyInsets(delegate.mSubDecor)
        delegate.updateBackInvokedCallbackState()
    }

    override fun apply(value: Any?): Any? {
        val scheduler = secondary as nd.r_2
        val unit = primary as TimeUnit
        val now = nd.r_2.b(unit)
        return Fd.g_2(value, now, unit)
    }

    override fun b(actionMode: m.b, menu: Menu): Boolean {
        ViewCompat.requestApplyInsets((secondary as AppCompatDelegateImpl).mSubDecor)
        return (primary as m.a_2).b(
            actionMode,
            menu
        )
    }

    /**
     * Chooses between two registration calls depending on whether the service reports
     * "location_updates_with_callback" at version 1 or higher. All map reads and writes happen
     * under the lock on locationClient.A, so two registrations for the same listener key cannot
     * race.
     */
    override fun c(client: Any?, completion: Any?) {
        val taskCompletionSource = completion as TaskCompletionSource<*>?
        val locationClient = client as F9.j_2
        val listenerHolder = primary as K8.s_2
        val locationRequest = secondary as LocationRequest?

        val listenerKeyHolder = listenerHolder.q()
        val listenerKey = listenerKeyHolder.c as com.google.android.gms.common.api.internal.k_2

        val features = locationClient.g()
        var supportsCallbackUpdates = false
        if (features != null) {
            var feature: p9.d_2? = null
            for (candidate in features) {
                if ("location_updates_with_callback" == candidate.d) {
                    feature = candidate
                    break
                }
            }
            if (feature != null && feature.a() >= 1L) {
                supportsCallbackUpdates = true
            }
        }

        synchronized(locationClient.A) {
            var previous = locationClient.A.get(listenerKey) as F9.i_2?
            val current: F9.i_2
            // Without callback support, an existing registration for the key is reused. Its holder
            // is rebound to the new key holder, and the old key holder's b and c are cleared.
            // previous is then nulled so it is not passed on.
            if (previous != null && !supportsCallbackUpdates) {
                val holder = previous.b
                synchronized(holder) {
                    val oldKeyHolder = holder.f as L1.h_2
                    if (oldKeyHolder !== listenerKeyHolder) {
                        oldKeyHolder.b = null
                        oldKeyHolder.c = null
                        holder.f = listenerKeyHolder
                    }
                    current = previous!!
                    previous = null
                }
            } else {
                current = F9.i_2(listenerHolder)
                locationClient.A.put(listenerKey, current)
            }

            if (supportsCallbackUpdates) {
                val service: C9.a_2 = locationClient.q() as F9.A_2
                val identityHashCode = System.identityHashCode(listenerKey.a)
                val tag = "${listenerKey.b}@$identityHashCode"
                // In the callback path, the earlier registration (if any) travels with the new
                // one, and the fresh entry has already replaced it in the map.
                val registration = F9.l_2(2, previous, current, null, tag)
                val callback = F9.h_2(null, taskCompletionSource)
                val parcel = service.L()
                F9.c_2.b(parcel, registration)
                F9.c_2.b(parcel, locationRequest)
                parcel.writeStrongBinder(callback)
                service.Q(parcel, 88)
            } else {
                val service: C9.a_2 = locationClient.q() as F9.A_2
                val request = F9.m_2(locationRequest, null, false, false, false, false, Long.MAX_VALUE)
                val callback = F9.f_2(taskCompletionSource, current)
                val identityHashCode = System.identityHashCode(listenerKey.a)
                val tag = "${listenerKey.b}@$identityHashCode"
                val registration = F9.n_2(1, request, null, current, null, callback, tag)
                val parcel = service.L()
                F9.c_2.b(parcel, registration)
                service.Q(parcel, 59)
            }
        }
    }

    /**
     * Drains by polling until nothing is returned or both ends meet.
     */
    override fun clear() {
        while (poll() != null) {
            if (isEmpty()) {
                break
            }
        }
    }

    override fun d(actionMode: m.b, menuBuilder: androidx.appcompat.view.menu.m_2): Boolean {
        return (primary as m.a_2).d(
            actionMode,
            menuBuilder
        )
    }

    /**
     * Registers the listener under the name on the object returned by q() and marks that name true
     * in its g map. primary itself is not reassigned.
     */
    override fun e(listener: com.google.android.gms.internal.measurement.o_2): M5.b {
        val copy = (primary as M5.b).q()
        val name = secondary as String?
        copy.x(name, listener)
        (copy.g as HashMap<Any?, Any?>)[name] = true
        return copy
    }

    override fun f(actionMode: m.b, menuItem: MenuItem): Boolean {
        return (primary as m.a_2).f(
            actionMode,
            menuItem
        )
    }

    /**
     * Commands run in list order against the buffer in secondary. If one throws, the batch stops
     * there, and the commands before it are not undone. The rethrown exception records the buffer
     * length, composition, selection and the full command list.
     */
    fun applyEditCommands(list: List<Q0.i_2>): Q0.A_2 {
        var selectionRange: I_2? = null
        var lastCommand: Q0.i_2? = null
        try {
            val size = list.size
            lastCommand = null
            for (i in 0 until size) {
                val command = list[i]
                lastCommand = command
                command.a(secondary as Q0.j_2)
            }
        } catch (e: Exception) {
            val sb = StringBuilder()
            val length = (secondary as Q0.j_2).a.a()
            val composition = (secondary as Q0.j_2).c().toString()
            val buffer = secondary as Q0.j_2
            sb.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + I_2.g(fa.b.f(buffer.b_3, buffer.c)) + "):"
            )
            sb.append('\n')
            list.joinTo(sb, "\n", transform = A.v_2(28, lastCommand, this))
            val s = sb.toString()
            throw RuntimeException(s, e)
        }

        val buffer = secondary as Q0.j_2
        val text = K0.f_2(6, buffer.a.toString(), null)
        val selectionBuffer = secondary as Q0.j_2
        val selection = fa.b.f(selectionBuffer.b_3, selectionBuffer.c)
        val currentSelection = I_2(selection)
        // A reversed selection in the previous value is kept reversed in the new one.
        if (!I_2.f((primary as Q0.A_2).b_3)) {
            selectionRange = currentSelection
        }
        val newSelection = if (selectionRange != null) selectionRange.a else fa.b.f(I_2.d(selection), I_2.e(selection))
        val composition = (secondary as Q0.j_2).c()
        val returned_value = Q0.A_2(text, newSelection, composition)
        // The result replaces primary, so the next batch compares its selection against this
        // value.
        primary = returned_value
        return returned_value
    }

    /**
     * Accepts only a 256-bit GCM key with NoPadding and purposes 3 (encrypt | decrypt).
     * Authentication-bound keys must have a validity window of at least 1 second. A key already
     * stored under the alias is reused as-is; the spec is only applied when generating a new one.
     */
    @Throws(IOException::class, GeneralSecurityException::class)
    fun build(): i2.d_2 {
        val spec = secondary as KeyGenParameterSpec?
            ?: throw IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.")
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.blockModes))
        }
        if (spec.purposes != 3) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes
            )
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings)
            )
        }
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        // Holding the shared lock around the check and the generation prevents two callers from
        // both finding the alias missing and generating it twice.
        synchronized(i2.e_2.a) {
            val keystoreAlias = spec.keystoreAlias
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            keyStore.load(null)
            if (!keyStore.containsAlias(keystoreAlias)) {
                try {
                    val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                    keyGenerator.init(spec)
                    keyGenerator.generateKey()
                } catch (e: ProviderException) {
                    throw GeneralSecurityException(e.message, e)
                }
            }
        }
        val keystoreAlias = spec.keystoreAlias
        return i2.d_2(keystoreAlias, secondary as KeyGenParameterSpec?)
    }

    /**
     * The queue is empty when the consumer and producer ends point at the same node.
     */
    override fun isEmpty(): Boolean {
        return (secondary as AtomicReference<*>).get() === (primary as AtomicReference<*>).get()
    }

    fun getStreamFactory(): MeasurePolicy {
        return (secondary as State<*>).value as MeasurePolicy
    }

    /**
     * Null is rejected because poll uses a null return to mean empty. The producer end is swapped
     * first and the old node is linked to the new one afterwards. A consumer can observe the gap
     * between those two steps.
     */
    override fun offer(value: Any?): Boolean {
        if (value == null) {
            throw NullPointerException("Null is not a valid element")
        }
        val newNode = yd.a_2()
        newNode.d = value
        ((primary as AtomicReference<yd.a_2>).getAndSet(newNode) as yd.a_2).lazySet(newNode)
        return true
    }

    override fun onFailure(call: Call, iOException: IOException) {
        when (kind) {
            7 -> {
                if (Log.isLoggable("l", 6)) {
                    Log.e(
                        "l",
                        "File upload failed: ".plus(
                            ((secondary as UploadTask).request as UploadRequest).fileName
                        )
                    )
                }
                (primary as Handler).post(CallbackRunnable(this, 7))
            }
            else -> {
                // Network failures are reported as error code 803 with the IOException as the
                // cause.
                val message = "onFailure: " + iOException.message
                val client = primary as AuthEntry
                AuthEntry.log(message)
                val entry = AuthEntry(8)
                entry.url = AuthClient.Companion.getInstance().url
                entry.code = 803
                entry.cause = iOException
                client.dispatchError(entry)
            }
        }
    }

    override fun onResponse(call: Call, response: okhttp3.Response) {
        when (kind) {
            7 -> {
                if (Log.isLoggable("l", 3)) {
                    Log.d(
                        "l",
                        "File upload complete: ".plus(
                            ((secondary as UploadTask).request as UploadRequest).fileName
                        )
                    )
                }
                val responseBody = response.body
                // The body is read here, before posting, and a missing body becomes an empty
                // string.
                val str = if (responseBody != null) responseBody.string() else ""
                (primary as Handler).post(UploadTask(this, response, str, 1))
            }
            else -> {
                val statusCode = response.code
                // Status codes 300–303, 307 and 308 count as redirects. Other 3xx codes, such as
                // 304, fall through to normal handling.
                val isRedirect = if (statusCode != 307 && statusCode != 308) {
                    when (statusCode) {
                        300, 301, 302, 303 -> 1
                        else -> 0
                    }
                } else {
                    1
                }
                val client = primary as AuthEntry
                if (isRedirect != 0) {
                    // The header is looked up in both spellings. Only absolute locations beginning
                    // with "http" are followed; anything else is handled as an ordinary response.
                    var location = response.header("Location")
                    if (location == null) {
                        location = response.header("location")
                    }
                    if (location != null && location.startsWith("http")) {
                        val authRequest = client.value as AuthRequest?
                            ?: throw UninitializedPropertyAccessException(
                                "lateinit property authRequest has not been initialized"
                            )
                        // Redirects back to the app's own redirect URI are handled as a normal response.
                        if (!location.startsWith(authRequest.redirectUri.toString())) {
                            AuthEntry.log("redirect " + location)
                            client.requestRedirect(location, true)
                            return
                        }
                    }
                }
                try {
                    AuthEntry.handleResponse(client, response)
                } catch (e: ClassCastException) {
                    val entry = AuthEntry(8)
                    entry.code = 804
                    entry.value = statusCode
                    entry.url = secondary as String?
                    entry.cause = Exception("invalid callback type. (" + e.localizedMessage + ")")
                    client.dispatchError(entry)
                }
            }
        }
    }

    /**
     * Removes from the consumer end. The node after the head holds the value. That node becomes
     * the new head, and its value is cleared so the queue no longer references the returned
     * element. Returns null only when both ends point at the same node.
     */
    override fun poll(): Any? {
        val consumer = secondary as AtomicReference<yd.a_2>
        val oldHeadNode = consumer.get() as yd.a_2
        val nextNode = oldHeadNode.get() as yd.a_2?
        if (nextNode != null) {
            val returnElem = nextNode.d
            nextNode.d = null
            consumer.lazySet(nextNode)
            return returnElem
        }
        // The producer has already swapped in a new node but has not yet linked it to the old one,
        // so spin until the link appears instead of reporting an empty queue.
        if (oldHeadNode !== (primary as AtomicReference<*>).get()) {
            var followingNode: yd.a_2?
            do {
                followingNode = oldHeadNode.get() as yd.a_2?
            } while (followingNode == null)
            val returnElem = followingNode.d
            followingNode.d = null
            consumer.lazySet(followingNode)
            return returnElem
        }
        return null
    }

    fun emitError(value: AuthEntry) {
        val message = "error" + (value.code as Int?)
        (primary as AuthStateHolder).errors.post(value)
    }

    override fun then(task: Task<Any?>): Any? {
        val rpc = primary as o9.b
        // Chains a second call with the bundle in secondary only when the task succeeded and its
        // result bundle contains "google.messenger". Otherwise the original task is returned
        // unchanged.
        if (task.isSuccessful) {
            val result = task.result as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                return rpc.a(secondary as Bundle?).onSuccessTask(o9.h_2.f, o9.d_2.g)
            }
        }
        return task
    }

    fun createRemoteMessage(name: Je.f_2, suffix: String): com.google.firebase.messaging.t_2 {
        val fullName = name.b() + suffix
        val qualifiedName = Ce.p_2(fullName)
        return com.google.firebase.messaging.t_2(this, qualifiedName)
    }

    companion object {
        @JvmStatic
        fun applyAnchorState(holder: DispatchHolder, anchorState: HorizontalAnchor) {
            val vertAnchor = 0f
            val horzAnchor = 0f
            val format_value = anchorState.b
            // Uses the same index mapping as the constructor, including the fallback to "top" for
            // unknown values.
            val anchorName = if (format_value != 0) {
                if (format_value != 1) {
                    Log.e("CCL", "horizontalAnchorIndexToAnchorName: Unknown horizontal index")
                    "top"
                } else {
                    "bottom"
                }
            } else {
                "top"
            }

            val anchorArray: g1.b = g1.a_2(CharArray(0))
            anchorArray.o(g1.h_2.o(anchorState.a.toString()))
            anchorArray.o(g1.h_2.o(anchorName))
            anchorArray.o(g1.e_2(vertAnchor))
            anchorArray.o(g1.e_2(horzAnchor))

            val container = holder.primary as g1.f_2
            container.A(holder.secondary as String?, anchorArray)
        }
    }
}
