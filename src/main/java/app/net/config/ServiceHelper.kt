/*
 * Groups unrelated helpers behind one class: connectivity callback registration, location listener
 * removal, decryption of stored config values, choosing how Gson-style code builds an object of a
 * given type, focus transaction commit and cancel, substitute loggers, pointer lookups and image
 * request tracking. Each constructor sets kind and fills the two untyped slots and the flag for
 * one of these roles. Every method casts the slots to its own role's types, so calling it on a
 * helper built for another role throws ClassCastException. Only decrypt and toString branch on
 * kind; the other methods assume the right constructor was used.
 */
package app.net.config

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.text.TextUtils
import android.util.Log
import androidx.collection.LongSparseArray
import androidx.collection.MutableScatterMap
import androidx.collection.mutableScatterMapOf
import app.checker.ConstructorEquality
import app.collections.ObjectVector
import app.common.ApiFeature
import app.common.MemoizedSupplier
import app.connectivity.ConnectivityMonitor
import app.crypto.HexUtils
import decrypt.KeyMaterial
import app.descriptors.Descriptor
import app.descriptors.ResolvedTypeParameter
import app.focus.FocusTarget
import app.focus.FocusUtils
import app.focus.NodeChainEntry
import app.functions.EquivalenceLambda
import app.input.PointerEvent
import app.instances.InstanceFactory
import app.instances.maps.TypedFactory
import app.internal.Preconditions
import app.ipc.BaseProxy
import app.listener.ListenerHolder
import app.location.LocationCallbackHolder
import app.location.LocationCallbackRequest
import app.location.LocationCallbackWrapper
import app.location.LocationClient
import app.location.LocationServiceProxy
import app.location.LocationUpdateRequest
import app.location.ParcelUtils
import app.location.ResultCallback
import app.location.StatusCallback
import app.logging.LoggerHandle
import app.logging.substitute.SubstituteLogger
import app.pointer.PointerData
import app.pointer.PointerIds
import app.reflect.ReflectionHelper
import app.request.ImageRequest
import app.resolve.DescriptorEquivalence
import app.storage.SecureStorage
import app.supply.ConnectivityManagerSupplier
import app.text.FailingFactory
import app.text.SelectableInfo
import app.types.LayoutOwner
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.InstanceCreator
import com.google.gson.ReflectionAccessFilter
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import org.slf4j.ILoggerFactory
import java.io.UnsupportedEncodingException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.regex.Pattern
import javax.crypto.spec.SecretKeySpec

/**
 * Holder shared by several unrelated roles; [kind] selects the role and how
 * [primary], [secondary] and [enabled] are used.
 */
class ServiceHelper : com.google.android.gms.common.api.internal.o_2, ConstructorEquality, ILoggerFactory {
    /**
     * Fixed by the constructor, for example 0 for the Context constructor, 2 and 3 for the two
     * decrypt roles and 7 for constructor selection; only decrypt and toString read it.
     */
    @JvmField
    val kind: Int

    /**
     * First slot; its type depends on the role: logger map, ListenerHolder, SecureStorage, the
     * derived SecretKeySpec for kind 3, creator map, ConnectivityMonitor, focus state map or a
     * weak set of image requests.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second slot: logger queue, location callback, derived SecretKeySpec for kind 2, KeyMaterial
     * for kind 3, access filter list, listener set, cancellation listeners, PointerEvent or
     * SelectableInfo.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Role-specific flag: "key already derived" in decrypt, "use Unsafe" for kind 7, "callback
     * registered" in register, "remove on the service" in c, isPaused or isStartHandle in
     * toString; commit and cancel reset it to false.
     */
    @JvmField
    var enabled: Boolean = false

    /**
     * General form for roles without a dedicated constructor; the caller decides what each slot
     * holds.
     */
    constructor(kind: Int, primary: Any?, enabled: Boolean, secondary: Any?) {
        this.kind = kind
        this.enabled = enabled
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Both slots are cast to Descriptor before anything else, so this throws even for identical
     * owners if the helper was built for another role. Owners that are equal give true; otherwise
     * only two ResolvedTypeParameter descriptors are compared, through DescriptorEquivalence with
     * the flag and an EquivalenceLambda over the two slot descriptors; any other pair gives false.
     */
    override fun areEqual(first: LayoutOwner, second: LayoutOwner): Boolean {
        val a = primary as Descriptor
        val b = secondary as Descriptor
        val equal: Boolean
        if (first == second) {
            equal = true
        } else {
            val firstDescriptor = first.descriptor()
            val secondDescriptor = second.descriptor()
            equal = if (firstDescriptor is ResolvedTypeParameter && secondDescriptor is ResolvedTypeParameter) {
                DescriptorEquivalence.areEquivalent(firstDescriptor, secondDescriptor, enabled, EquivalenceLambda(9, a, b))
            } else {
                false
            }
        }
        return equal
    }

    /**
     * Synchronized so two threads asking for the same new name get one SubstituteLogger; calling
     * b("x") twice returns the same instance. Each new logger shares the secondary queue and is
     * given the flag.
     */
    @Synchronized
    override fun b(name: String): LoggerHandle {
        var logger = (primary as HashMap<String, SubstituteLogger>)[name]
        if (logger == null) {
            logger = SubstituteLogger(name, secondary as LinkedBlockingQueue<Any>, enabled)
            (primary as HashMap<String, SubstituteLogger>)[name] = logger
        }
        return logger
    }

    /**
     * Completes taskSource with whether the listener was removed: false if it was already cleared
     * or not found in the client, true if the removal is only local, and through a service
     * callback otherwise.
     */
    override fun c(client: Any?, taskSource: Any?) {
        val locationClient = client as LocationClient
        val source = taskSource as TaskCompletionSource<Boolean>
        var key: com.google.android.gms.common.api.internal.k_2? = null
        var removeRemote = false
        // The key and flag are read and the holder cleared under the same lock, so a second call
        // finds a null key and ends with false instead of removing twice.
        synchronized(this) {
            key = (primary as ListenerHolder).listenerKey as com.google.android.gms.common.api.internal.k_2?
            removeRemote = enabled
            val holder = primary as ListenerHolder
            holder.listener = null
            holder.listenerKey = null
        }
        // A missing key means nothing is registered under this holder; the client's map is not
        // touched.
        if (key == null) {
            source.setResult(false)
            return
        }
        val listeners = locationClient.listeners
        // Removal and clearing of the registration's holder happen while the client's listener map
        // is locked.
        synchronized(listeners) {
            val callbackHolder = locationClient.listeners.remove(key) as LocationCallbackHolder?
            if (callbackHolder == null) {
                source.setResult(false)
            } else {
                val holder = callbackHolder.registration.listenerHolder()
                holder.listener = null
                holder.listenerKey = null
                if (removeRemote) {
                    // Searches the service's features for "location_updates_with_callback";
                    // version 1 or later selects the request that names the callback, older or
                    // absent selects the update request.
                    var feature: ApiFeature? = null
                    val features = locationClient.availableFeatures()
                    if (features != null) {
                        for (candidate in features) {
                            if ("location_updates_with_callback" == candidate.name) {
                                feature = candidate
                                break
                            }
                        }
                    }
                    if (feature != null && feature.version() >= 1L) {
                        // The service supports removing the callback directly
                        val proxy: BaseProxy = locationClient.service() as LocationServiceProxy
                        val identityHashCode = System.identityHashCode(callbackHolder)
                        // 18 is the length of "ILocationCallback@", so for an identity hash of
                        // 12345 the capacity is 23 and the name is "ILocationCallback@12345".
                        val capacity = identityHashCode.toString().length + 18
                        val callbackName = StringBuilder(capacity).append("ILocationCallback@").append(identityHashCode)
                            .toString()
                        val request = LocationCallbackRequest(2, null, callbackHolder, null, callbackName)
                        // The task source is not completed on this path; it is handed to the
                        // callback sent with the request, and the same holds for the older path
                        // below.
                        val callback = StatusCallback(true, source)
                        val parcel = proxy.obtainParcel()
                        ParcelUtils.writeParcelable(parcel, request)
                        parcel.writeStrongBinder(callback)
                        proxy.transact(parcel, 89)
                    } else {
                        val proxy: BaseProxy = locationClient.service() as LocationServiceProxy
                        val callback = ResultCallback(true, source)
                        val request = LocationUpdateRequest(2, null, null, callbackHolder, null, callback, null)
                        val parcel = proxy.obtainParcel()
                        ParcelUtils.writeParcelable(parcel, request)
                        proxy.transact(parcel, 59)
                    }
                } else {
                    // With the flag false the listener is only dropped from the client and the
                    // task succeeds right away.
                    source.setResult(true)
                }
            }
        }
    }

    /**
     * Scans the event's pointers in order and uses the first whose id matches; when none matches
     * the answer is false.
     */
    fun issuesEnterExitEvent(pointerId: Long): Boolean {
        val pointers = (secondary as PointerEvent).pointers as ArrayList<*>
        val size = pointers.size
        var found: Any? = null
        for (index in 0 until size) {
            val item = pointers[index]
            if (PointerIds.areEqual((item as PointerData).id, pointerId)) {
                found = item
                break
            }
        }
        val data = found as PointerData?
        return data?.issuesEnterExit ?: false
    }

    /**
     * Empties the logger map and the pending queue of the logger role.
     */
    fun clear() {
        (primary as HashMap<*, *>).clear()
        (secondary as LinkedBlockingQueue<*>).clear()
    }

    /**
     * A null request counts as removed. Both sets are always tried, since primary is removed first
     * and the second set's remove runs before the && check; request.clear() is called only when
     * either set held it. Example: a request only in the strong set gives true and is cleared; one
     * in neither gives false and is left alone.
     */
    fun removeAndClear(request: ImageRequest?): Boolean {
        var removed = true
        if (request == null) {
            return true
        }
        val remove = (primary as MutableSet<ImageRequest>).remove(request)
        if (!(secondary as HashSet<ImageRequest>).remove(request) && !remove) {
            removed = false
        }
        if (removed) {
            request.clear()
        }
        return removed
    }

    /**
     * Returns the UTF-8 plaintext or null; every failure is logged and none is thrown out of here
     * except those not caught below.
     */
    fun decrypt(value: String?): String? {
        when (kind) {
            2 -> {
                // Key derivation runs once: the flag is set even after a caught exception, so a
                // failed derivation leaves a null key and every later call logs and returns null
                // without retrying.
                if (!enabled) {
                    val storage = primary as SecureStorage
                    try {
                        val code1 = storage.getString("/code/code1", null)
                        val code2 = storage.getString("/code/code2", null)
                        val code3 = storage.getString("/code/code3", null)
                        val code4 = storage.getString("/code/code4", null)
                        secondary = com.bumptech.glide.c_2.i(
                            KeyMaterial(code1, code2, code3, code4, "PBKDF2WithHmacSHA1", 10000)
                        )
                    } catch (e: NoSuchAlgorithmException) {
                        Log.e("AGC_Mark", "Exception when reading the 'K&I' for 'Config'.")
                        secondary = null
                    } catch (e: InvalidKeySpecException) {
                        Log.e("AGC_Mark", "Exception when reading the 'K&I' for 'Config'.")
                        secondary = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("AGC_Mark", "Exception when reading the 'K&I' for 'Config'.")
                        secondary = null
                    }
                    enabled = true
                }

                // Chosen before the try so that falling out of any catch logs the right text.
                val message: String
                if ((secondary as SecretKeySpec?) == null) {
                    message = "mKey is null, return default value"
                } else {
                    // Kind 2 accepts only marked values such as "[!0a1b]"; an unmarked value
                    // returns null without logging. For "[!0a1b]" the hex "0a1b" is decoded to
                    // bytes and decrypted with the cached key.
                    if (!isMarkedValue(value)) {
                        return null
                    }
                    message = "UnsupportedEncodingException||GeneralSecurityException||IllegalArgumentException"
                    try {
                        return String(
                            com.bumptech.glide.c_2.k(secondary as SecretKeySpec, HexUtils.decode(extractRawString(value))),
                            charset("UTF-8")
                        )
                    } catch (e: UnsupportedEncodingException) {
                        // logged below
                    } catch (e: GeneralSecurityException) {
                        // logged below
                    } catch (e: IllegalArgumentException) {
                        // logged below
                    }
                }
                Log.e("AGC_Mark", message)
                return null
            }
            else -> {
                // Kind 3 derives its key from the KeyMaterial given at construction and keeps it
                // in primary; as above, the flag is set even when derivation fails.
                if (!enabled) {
                    try {
                        primary = com.bumptech.glide.c_2.i(secondary as KeyMaterial)
                    } catch (e: NoSuchAlgorithmException) {
                        Log.e("AGC_LocalResource", "Exception when reading the 'K&I' for 'Config'. error is " + e.message)
                        primary = null
                    } catch (e: InvalidKeySpecException) {
                        Log.e("AGC_LocalResource", "Exception when reading the 'K&I' for 'Config'. error is " + e.message)
                        primary = null
                    } catch (e: IllegalArgumentException) {
                        Log.e("AGC_LocalResource", "Exception when reading the 'K&I' for 'Config'. error is " + e.message)
                        primary = null
                    }
                    enabled = true
                }

                // raw is reused: on a caught exception it becomes the exception message, so the
                // log line reads "decrypt exception:" plus that message.
                var raw = value
                var builder: StringBuilder
                if ((primary as SecretKeySpec?) != null && !TextUtils.isEmpty(raw)) {
                    try {
                        return String(com.bumptech.glide.c_2.k(primary as SecretKeySpec, HexUtils.decode(raw)), charset("UTF-8"))
                    } catch (e: UnsupportedEncodingException) {
                        builder = StringBuilder("decrypt exception:")
                        raw = e.message
                    } catch (e: GeneralSecurityException) {
                        builder = StringBuilder("decrypt exception:")
                        raw = e.message
                    } catch (e: IllegalArgumentException) {
                        builder = StringBuilder("decrypt exception:")
                        raw = e.message
                    }
                } else {
                    // Reached when the key is missing or the value is null or empty; the log line
                    // holds the key and the raw value.
                    builder = StringBuilder("decrypt exception: secretKey = ")
                    builder.append(primary as SecretKeySpec?)
                    builder.append("raw = ")
                }
                Log.e("AGC_LocalResource", builder.append(raw).toString())
                return null
            }
        }
    }

    /**
     * Picks how to create an instance of the token's type, trying in order: a registered creator,
     * EnumSet or EnumMap handling, a no-args constructor, default collection or map types, then
     * Unsafe. Errors are returned as a constructor object built with the message, not thrown here.
     */
    fun getInstanceCreator(typeToken: TypeToken<*>): ObjectConstructor<*> {
        val type: Type = typeToken.type
        val rawType: Class<*> = typeToken.rawType
        val instanceCreators = primary as Map<Type, Any?>
        // The exact type is looked up before the raw class, so a creator registered for
        // List<String> wins over one for List.
        val creator = instanceCreators[type] ?: instanceCreators[rawType]
        if (creator != null) {
            return ObjectConstructor<Any?> { (creator as InstanceCreator<*>).createInstance(type) }
        }

        var collectionConstructor: androidx.appcompat.widget.r_2? = null
        val specialConstructor: ObjectConstructor<*>? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
            InstanceFactory(type, 9)
        } else if (rawType == EnumMap::class.java) {
            TypedFactory(type, 18)
        } else {
            null
        }
        if (specialConstructor != null) {
            return specialConstructor
        }

        // The access filters in secondary decide whether this raw class may use reflection at all.
        val filterResult = com.google.gson.internal.d_2.e(secondary as List<*>, rawType)

        var defaultConstructor: ObjectConstructor<*>? = null
        // Interfaces report the abstract modifier too, so both skip the constructor lookup.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            val declaredConstructor: Constructor<*>? = try {
                rawType.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                null
            }
            if (declaredConstructor != null) {
                val recordHelper = ReflectionHelper.recordHelper
                // Only a type the access filters allow has its constructor made accessible;
                // BLOCK_ALL takes a public constructor alone.
                val message: String? = if (filterResult != ReflectionAccessFilter.FilterResult.ALLOW) {
                    // When the result is not ALLOW, only BLOCK_ALL with a non-public constructor
                    // is an error; other results, or a public constructor, use the constructor
                    // without making it accessible.
                    if (filterResult == ReflectionAccessFilter.FilterResult.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.modifiers)) {
                        "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
                    } else {
                        null
                    }
                } else try {
                    // Only the ALLOW result makes the constructor accessible; if that throws, the
                    // exception text goes into the message instead.
                    declaredConstructor.isAccessible = true
                    null
                } catch (e: Exception) {
                    "Failed making constructor '" + ReflectionHelper.constructorToString(declaredConstructor) +
                        "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                        e.message
                }
                defaultConstructor = if (message != null) {
                    com.google.gson.internal.f_2(message, 1)
                } else {
                    InstanceFactory(declaredConstructor, 10)
                }
            }
        }
        if (defaultConstructor != null) {
            return defaultConstructor
        }

        // More specific interfaces are tested first because a SortedSet is also a Set and a
        // ConcurrentNavigableMap is also a ConcurrentMap. This is reached only when no usable
        // no-args constructor was found.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            collectionConstructor = if (SortedSet::class.java.isAssignableFrom(rawType)) {
                androidx.appcompat.widget.r_2(9)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                androidx.appcompat.widget.r_2(10)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                androidx.appcompat.widget.r_2(11)
            } else {
                androidx.appcompat.widget.r_2(12)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            collectionConstructor = if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                androidx.appcompat.widget.r_2(13)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                androidx.appcompat.widget.r_2(14)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                androidx.appcompat.widget.r_2(15)
            } else if (type is ParameterizedType &&
                !String::class.java.isAssignableFrom(TypeToken.get(type.actualTypeArguments[0]).rawType)
            ) {
                androidx.appcompat.widget.r_2(16)
            } else {
                androidx.appcompat.widget.r_2(17)
            }
        }
        if (collectionConstructor != null) {
            return collectionConstructor
        }

        // An interface or abstract class that no rule above handled ends here; interfaces are
        // reported first.
        val instantiableError = checkInstantiable(rawType)
        if (instantiableError != null) {
            return com.google.gson.internal.f_2(instantiableError, 0)
        }

        // A type the access filters block is not allocated through Unsafe either.
        if (filterResult != ReflectionAccessFilter.FilterResult.ALLOW) {
            return FailingFactory("Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.", 1)
        }
        val unsafeConstructor: ObjectConstructor<*>
        // The flag is the useUnsafe value passed to the kind 7 constructor.
        if (enabled) {
            unsafeConstructor = com.google.gson.internal.e_2(rawType)
        } else {
            val message = "Unable to create instance of " + rawType +
                "; usage of JDK Unsafe is disabled. Registering an InstanceCreator or a TypeAdapter for this type, adding a no-args constructor, or enabling usage of JDK Unsafe may fix this problem."
            unsafeConstructor = FailingFactory(message, 1)
        }
        return unsafeConstructor
    }

    /** 2 when the start offset is before the end offset, 1 when after, 3 when equal. */
    fun crossStatus(): Int {
        val info = secondary as SelectableInfo
        val start = info.rawStartOffset
        val end = info.rawEndOffset
        // Example: offsets 4 and 9 give 2, which toString shows as NOT_CROSSED; equal offsets give
        // 3, COLLAPSED.
        return if (start < end) 2 else if (start > end) 1 else 3
    }

    /**
     * Does nothing once registered or while no listener is in the set. isConnected is set from the
     * current active network before the callback is registered; a RuntimeException is logged at
     * warning level (5) and leaves the flag false, so the next call tries again.
     */
    fun register() {
        if (!enabled && !(secondary as HashSet<*>).isEmpty()) {
            val monitor = primary as ConnectivityMonitor
            val supplier = monitor.connectivityManager as MemoizedSupplier
            val activeNetwork: Network? = (supplier.get() as ConnectivityManager).activeNetwork
            var registered = false
            monitor.isConnected = activeNetwork != null
            try {
                (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(
                    monitor.networkCallback as DefaultNetworkCallback
                )
                registered = true
            } catch (e: RuntimeException) {
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e)
                }
            }
            enabled = registered
        }
    }

    /**
     * Uses the same lock on this as the first block of c.
     */
    @Synchronized
    fun listenerHolder(): ListenerHolder {
        return primary as ListenerHolder
    }

    /**
     * Kind 4 describes a selection layout with the crossed state, kind 5 shows the request count
     * and the flag as isPaused, and kind 7 prints the creator map.
     */
    override fun toString(): String {
        return when (kind) {
            4 -> {
                val builder = StringBuilder("SingleSelectionLayout(isStartHandle=").append(enabled)
                    .append(", crossed=")
                val status = crossStatus()
                val crossed = when (status) {
                    1 -> "CROSSED"
                    2 -> "NOT_CROSSED"
                    3 -> "COLLAPSED"
                    else -> "null"
                }
                builder.append(crossed).append(", info=\n\t").append(secondary as SelectableInfo).append(')').toString()
            }
            5 -> "${super.toString()}{numRequests=${(primary as MutableSet<*>).size}, isPaused=$enabled}"
            7 -> (primary as Map<*, *>).toString()
            else -> super.toString()
        }
    }

    /**
     * The flag starts true, so c sends a removal request to the service for this listener.
     */
    constructor(callback: LocationCallbackWrapper, holder: ListenerHolder) {
        kind = 1
        secondary = callback
        enabled = true
        primary = holder
    }

    /**
     * The key is not derived yet; the first decrypt call fills secondary.
     */
    constructor(storage: SecureStorage) {
        kind = 2
        enabled = false
        primary = storage
    }

    /**
     * The first decrypt call derives the key from this material into primary.
     */
    constructor(keyMaterial: KeyMaterial) {
        kind = 3
        enabled = false
        secondary = keyMaterial
    }

    /**
     * Kind 8 gets an empty focus state map and room for 16 cancellation listeners, kind 9 an empty
     * logger map and queue, and any other kind a weakly keyed set plus a strong set of image
     * requests.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                primary = mutableScatterMapOf<FocusTarget, NodeChainEntry>()
                secondary = ObjectVector(arrayOfNulls<() -> Unit>(16))
            }
            9 -> {
                enabled = false
                primary = HashMap<String, SubstituteLogger>()
                secondary = LinkedBlockingQueue<Any>()
            }
            else -> {
                primary = Collections.newSetFromMap(WeakHashMap<ImageRequest, Boolean>())
                secondary = HashSet<ImageRequest>()
            }
        }
    }

    /**
     * issuesEnterExitEvent reads the event kept in secondary.
     */
    constructor(changes: LongSparseArray<*>, event: PointerEvent) {
        kind = 10
        primary = changes
        secondary = event
    }

    /**
     * Used by getInstanceCreator: the creators are checked first, the filters gate reflection and
     * useUnsafe allows the Unsafe fallback.
     */
    constructor(instanceCreators: Map<*, *>, useUnsafe: Boolean, accessFilters: List<*>) {
        kind = 7
        primary = instanceCreators
        enabled = useUnsafe
        secondary = accessFilters
    }

    /**
     * The listener set starts empty, so register registers nothing until a listener is added.
     */
    constructor(context: Context) {
        kind = 0
        secondary = HashSet<Any>()
        val managerSupplier = ConnectivityManagerSupplier(context)
        val memoizedSupplier = MemoizedSupplier(managerSupplier)
        val listener = ConnectivityChangeListener(this)
        primary = ConnectivityMonitor(memoizedSupplier, listener)
    }

    companion object {
        /**
         * Volatile so the unlocked first check in getInstance sees a fully built instance.
         */
        @Volatile
        @JvmField
        var instance: ServiceHelper? = null

        @JvmStatic
        fun isMarkedValue(value: String?): Boolean {
            // Pattern.matches needs the whole string to match: "[!ab12]" is accepted, while
            // "[!ab12]x" and "ab12" are not.
            return !TextUtils.isEmpty(value) && Pattern.matches("^\\[!([A-Fa-f0-9]*)]", value)
        }

        /** Drops all pending focus states and runs the cancellation listeners. */
        @JvmStatic
        fun cancelTransaction(helper: ServiceHelper) {
            (helper.primary as MutableScatterMap<*, *>).clear()
            // Clears pending states first, then runs each cancellation listener in the order
            // added, then drops them all.
            var index = 0
            helper.enabled = false
            val listeners = helper.secondary as ObjectVector<*>
            val size = listeners.size
            if (size > 0) {
                val content = listeners.content
                do {
                    (content[index] as () -> Unit).invoke()
                } while (++index < size)
            }
            listeners.clear()
        }

        /** Applies each pending focus state to its node. */
        @JvmStatic
        fun commitTransaction(helper: ServiceHelper) {
            // Every pending node must also have a state in the manager returned for it by
            // transactionManagerOf; otherwise an IllegalStateException ends the commit part way.
            val states = helper.primary as MutableScatterMap<FocusTarget, NodeChainEntry>
            states.forEachKey { node ->
                val state = (FocusUtils.transactionManagerOf(node).primary as MutableScatterMap<FocusTarget, NodeChainEntry>)[node]
                    ?: Preconditions.throwIllegalStateException("committing a node that was not updated in the current transaction")
                node.state = state
            }
            // Clearing after the loop leaves the state map unchanged while forEachKey walks it.
            states.clear()
            helper.enabled = false
            (helper.secondary as ObjectVector<*>).clear()
        }

        @JvmStatic
        fun extractRawString(value: String?): String? {
            try {
                // find() looks only for a prefix, so "[!ab]zz" yields "ab"; text with no marker
                // yields an empty string.
                val matcher = Pattern.compile("^\\[!([A-Fa-f0-9]*)]").matcher(value)
                if (matcher.find()) {
                    return matcher.group(1)
                }
                return ""
            } catch (e: IllegalStateException) {
                Log.e("AGC_Mark", "getRawString exception")
                return ""
            } catch (e: IndexOutOfBoundsException) {
                Log.e("AGC_Mark", "getRawString exception")
                return ""
            }
        }

        @JvmStatic
        fun checkInstantiable(type: Class<*>): String? {
            val modifiers = type.modifiers
            // Tested before the abstract check because interfaces are abstract too and should get
            // the interface message.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " +
                    type.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                    type.name
            }
            return null
        }

        @JvmStatic
        fun getInstance(context: Context): ServiceHelper {
            // Double-checked locking: the lock is taken only while no instance exists, and the
            // application context is stored so the singleton keeps no Activity.
            if (instance == null) {
                synchronized(ServiceHelper::class.java) {
                    if (instance == null) {
                        instance = ServiceHelper(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
