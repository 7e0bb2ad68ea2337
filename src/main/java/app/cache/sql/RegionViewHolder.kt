package app.cache.sql

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase_Impl
import be.evvaria.meridianbet.core.room.model.BankConfigurationModel
import com.google.android.gms.common.api.internal.B_2
import com.google.android.gms.internal.measurement.G1_2
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.K1_2
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.internal.measurement.n2_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.huawei.hms.push.HmsMessaging
import descriptors.TypeParameterDescriptor
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass
import ktypes.UnwrappedType
import observers.ResetObserver
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import refs.DisposableRef
import retrofit2.Response
import retrofit2.Retrofit
import serializercache.SerializerCache
import serializercache.SoftReferenceHolder
import uistate.ObservableState
import work.CachedSettingsIo
import work.TaskRunnable

/**
 * Combines several unrelated behaviours; [kind] tells which one an instance serves.
 */
open class RegionViewHolder(
    @JvmField val kind: Int,
) :
    trimming.StackTraceTrimmingStrategy, SerializerCache, common.VersionPolicy, handlers.ValueHandler,
    checker.ClassicTypeSystemContext, functions.ApplyFunction, SuccessContinuation<Void?, Any?> {

    /**
     * What primary and secondary hold depends on the constructor used. Methods cast them to the
     * types their kind stores, so calling a method meant for another kind throws
     * ClassCastException.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Sets both slots directly; nothing checks them against kind.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) : this(kind) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(disposable: strategy.SharedStrategy) : this(7) {
        primary = disposable
    }

    constructor(disposable: DisposableRef) : this(10) {
        secondary = disposable
    }

    /**
     * apiExecutor is not stored. setTopicSubscription reads the PushManager from secondary.
     */
    constructor(app: Q1_2, remoteConfigManager: push.PushManager, apiExecutor: api.ApiExecutor) : this(21) {
        primary = app
        secondary = remoteConfigManager
    }

    constructor(httpRequestFactory: HashMap<*, *>?, equalityAxioms: checker.EqualityAxioms) : this(9) {
        primary = httpRequestFactory
        secondary = equalityAxioms
    }

    constructor(geoLocationApi: geo.GeoLocationApi, retrofit: Retrofit) : this(6) {
        primary = geoLocationApi
        secondary = retrofit
    }

    /**
     * connectionDataBinding is not stored. API 26 and 27 get ImmutableHardwareService, and 28 or
     * later get LimitedHardwareService(true). Below 26, or with HardwareFlags.disabled,
     * LimitedHardwareService(false) is used.
     */
    constructor(connectionDataBinding: imageloader.ImageLoaderRef, executorsModule: hardware.NetworkObserver) : this(13) {
        primary = executorsModule
        secondary = if (Build.VERSION.SDK_INT >= 26 && !hardware.HardwareFlags.disabled) {
            if (Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                hardware.LimitedHardwareService(true)
            } else {
                hardware.ImmutableHardwareService()
            }
        } else {
            hardware.LimitedHardwareService(false)
        }
    }

    constructor(bankConfigDao: dao.BankConfigDao, bankAccountDao: dao.BankAccountDao) : this(5) {
        this.primary = bankConfigDao
        this.secondary = bankAccountDao
    }

    constructor(workDatabase: WorkDatabase_Impl) : this(0) {
        this.primary = workDatabase
        this.secondary = DependencyInsertAdapter(workDatabase, 0)
    }

    constructor(delegates: Array<trimming.StackTraceTrimmingStrategy>) : this(1) {
        this.primary = delegates
        this.secondary = strategy.SharedStrategy(6)
    }

    constructor(
        field: galois.GaloisField
    ) : this(17) {
        primary = field
        val generators = ArrayList<galois.GaloisPoly>()
        secondary = generators

        // Index 0 holds the constant polynomial 1, so the generator for ecc codewords sits at
        // index ecc and higher degrees are built from it.
        generators.add(galois.GaloisPoly(field, intArrayOf(1)))
    }

    @Throws(geometry.PointNotFoundException::class)
    constructor(field: bitmatrix.BitMatrix) : this(18) {
        primary = field
        // The detector is built from the same matrix and may throw PointNotFoundException.
        secondary = detector.RectangleDetector(field)
    }

    constructor(diBuilder: factories.SerializerFactory) : this(3) {
        primary = diBuilder
        secondary = serializercache.ClassValueCache()
    }

    constructor(c0: stack.HttpStack) : this(20) {
        primary = c0
        secondary = http.HttpBuffer()
    }

    constructor(
        handle: SavedStateHandle,
        argumentMap: LinkedHashMap<String, NavType<Any?>>
    ) : this(14) {
        primary = handle
        secondary = argumentMap
    }

    /**
     * primary holds the SettingsLoader and secondary the SettingsController, matching the casts in
     * then(). The parameter names do not follow the types.
     */
    constructor(
        permissionsHandler: settingscontrol.SettingsController,
        settingsController: settingsload.SettingsLoader
    ) : this(24) {
        primary = settingsController
        secondary = permissionsHandler
    }

    /**
     * The page starts as null and the layout size as 0; both states use the structural policy.
     */
    constructor() : this(12) {
        val policy = uistate.StructuralPolicy.instance
        primary = uistate.StateFactory.mutableStateOf(null, policy)
        secondary = uistate.StateFactory.mutableStateOf(0, policy)
    }

    override fun upperBound(
        q: ktypes.FlexibleType,
    ): ktypes.SimpleType? {
        return checker.TypeSystemDefaults.upperBound(q)
    }

    override fun lowerBound(q: ktypes.FlexibleType): ktypes.SimpleType? {
        return checker.TypeSystemDefaults.lowerBound(q)
    }

    override fun makeNotNull(d: typemodel.KotlinTypeMarker): typemodel.KotlinTypeMarker {
        return checker.TypeSystemDefaults.makeNotNull(this, d)
    }

    override fun areEqualTypeConstructors(
        c1: typemodel.TypeConstructorMarker,
        c2: typemodel.TypeConstructorMarker,
    ): Boolean {
        // Both arguments must be ktypes.TypeConstructor; otherwise require throws
        // IllegalArgumentException.
        require(c1 is ktypes.TypeConstructor)
        require(c2 is ktypes.TypeConstructor)

        if (checker.TypeSystemDefaults.areEqualTypeConstructors(c1, c2)) {
            return true
        }
        val equalTypesChecker = secondary as checker.EqualityAxioms
        if (equalTypesChecker.areEqual(c1, c2)) {
            return true
        }

        // A null map means no extra matches. The map is checked both ways, so c1 mapped to c2 or
        // c2 mapped to c1 both count as equal.
        val classicFlexTypes = primary as HashMap<*, *>?
            ?: return false

        val subType = classicFlexTypes[c1] as ktypes.TypeConstructor?
        val superType = classicFlexTypes[c2] as ktypes.TypeConstructor?
        return (subType != null && subType == c2) || (superType != null && superType == c1)
    }

    override fun argumentListSize(t: typemodel.TypeArgumentListMarker): Int {
        // SimpleTypeMarker is tested first, so a value implementing both interfaces is counted as
        // a type's arguments. Any other kind throws IllegalStateException.
        return when (t) {
            is typemodel.SimpleTypeMarker -> checker.TypeSystemDefaults.argumentsCount(t as typemodel.KotlinTypeMarker)
            is typemodel.TypeArgumentList -> t.size
            else -> error("unknown type argument list type: $t, ${t::class}")
        }
    }

    override fun argumentAt(
        f: typemodel.TypeArgumentListMarker,
        index: Int
    ): ktypes.TypeProjection {
        return when (f) {
            is typemodel.SimpleTypeMarker -> checker.TypeSystemDefaults.getArgument(f as typemodel.KotlinTypeMarker, index)
            is typemodel.TypeArgumentList -> f[index] as ktypes.TypeProjection
            else -> error("unknown type argument list type: $f, ${f::class}")
        }
    }

    override fun isPrimitiveType(type: typemodel.SimpleTypeMarker): Boolean {
        return checker.TypeSystemDefaults.isPrimitiveType(type)
    }

    override fun createFlexibleType(a: typemodel.SimpleTypeMarker, b: typemodel.SimpleTypeMarker): UnwrappedType =
        checker.TypeSystemDefaults.createFlexibleType(this, a, b)

    override fun lowerType(c: typemodel.CapturedTypeMarker): UnwrappedType = checker.TypeSystemDefaults.lowerType(c)

    override fun captureStatus(c: typemodel.CapturedTypeMarker): typemodel.CaptureStatus =
        checker.TypeSystemDefaults.captureStatus(c)

    override fun isCapturedType(t: typemodel.SimpleTypeMarker): Boolean =
        checker.TypeSystemDefaults.asSimpleType(t)?.let { checker.TypeSystemDefaults.asCapturedType(this, it) } != null

    override fun asCapturedType(t: typemodel.SimpleTypeMarker): typemodel.CapturedTypeMarker? {
        return checker.TypeSystemDefaults.asCapturedType(this, t)
    }

    override fun intersectTypes(types: ArrayList<*>): UnwrappedType {
        // An empty list throws, and a single element is returned without any checks.
        return when (types.size) {
            0 -> error("Expected some types")
            1 -> types.single() as UnwrappedType
            else -> {
                var errorSuperType = false
                val typeConstructors = ArrayList<ktypes.SimpleType>(types.size)
                var hasDynamic = false
                types.forEach { item ->
                    val type = item as UnwrappedType
                    // errorSuperType becomes true at the first error type and stays true.
                    if (!errorSuperType && !ktypes.TypeUtils.isError(type)) {
                        errorSuperType = false
                    } else {
                        errorSuperType = true
                    }
                    // Only simple and flexible types are accepted. Flexible ones contribute their
                    // lower bound; anything else throws MissingBranchException, even after an
                    // error type was seen.
                    when (type) {
                        is ktypes.SimpleType -> typeConstructors.add(type)
                        is ktypes.FlexibleType -> {
                            hasDynamic = true
                            typeConstructors.add(type.lowerBound)
                        }

                        else -> throw exceptions.MissingBranchException(9, false)
                    }
                }
                when {
                    errorSuperType -> errors.ErrorUtils.createErrorType(
                        errors.ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES,
                        types.toString()
                    )

                    // Without flexible members the result is the plain intersection. With any, it
                    // is flexible: from the intersected lower bounds to the intersected upper
                    // bounds of every member.
                    !hasDynamic -> checker.TypeIntersector.intersectTypes(typeConstructors)
                    else -> {
                        val upperBounds = ArrayList<ktypes.SimpleType>(types.size)
                        for (item in types) {
                            upperBounds.add(ktypes.TypeUtils.upperIfFlexible(item as UnwrappedType))
                        }
                        ktypes.KotlinTypeFactory.flexibleType(
                            checker.TypeIntersector.intersectTypes(typeConstructors),
                            checker.TypeIntersector.intersectTypes(upperBounds)
                        )
                    }
                }
            }
        }
    }

    override fun correspondingSupertypes(receiver: typemodel.SimpleTypeMarker): Collection<*> {
        return checker.TypeSystemDefaults.correspondingSupertypes(this, receiver)
    }

    override fun isFinalNonNullClassType(type: typemodel.SimpleTypeMarker): Boolean {
        return checker.TypeSystemDefaults.isFinalClassConstructor(typeConstructor(type)) &&
            !checker.TypeSystemDefaults.isNullableType(type)
    }

    override fun isClassType(type: typemodel.SimpleTypeMarker): Boolean {
        return checker.TypeSystemDefaults.isClassTypeConstructor(checker.TypeSystemDefaults.typeConstructor(type))
    }

    override fun asFlexibleType(type: typemodel.KotlinTypeMarker): ktypes.FlexibleType? {
        return checker.TypeSystemDefaults.asFlexibleType(type)
    }

    /**
     * Throws NullPointerException for a type that is neither flexible nor simple.
     */
    override fun upperBoundIfFlexible(type: typemodel.KotlinTypeMarker): ktypes.SimpleType {
        return checker.TypeSystemDefaults.asFlexibleType(type)?.let { checker.TypeSystemDefaults.upperBound(it) }
            ?: checker.TypeSystemDefaults.asSimpleType(type)!!
    }

    override fun asSimpleType(type: typemodel.KotlinTypeMarker): ktypes.SimpleType? {
        return checker.TypeSystemDefaults.asSimpleType(type)
    }

    override fun getParameterVariance(receiver: TypeParameterDescriptor): typemodel.TypeVariance {
        return common.VarianceConverter.convert(receiver.variance)
    }

    override fun getParameter(g: typemodel.TypeConstructorMarker, index: Int): TypeParameterDescriptor? {
        return checker.TypeSystemDefaults.getParameter(g, index)
    }

    /**
     * Returns the type unchanged when it is not definitely-not-null or has no original.
     */
    override fun originalIfDefinitelyNotNullable(type: typemodel.SimpleTypeMarker): typemodel.SimpleTypeMarker {
        return checker.TypeSystemDefaults.asDefinitelyNotNullType(type)?.let { checker.TypeSystemDefaults.original(it) }
            ?: type
    }

    override fun original(m: ktypes.DefinitelyNotNullType): ktypes.SimpleType? {
        return checker.TypeSystemDefaults.original(m)
    }

    override fun asDefinitelyNotNullType(c: typemodel.SimpleTypeMarker): ktypes.DefinitelyNotNullType? {
        return checker.TypeSystemDefaults.asDefinitelyNotNullType(c)
    }

    override fun getProjectionVariance(p: ktypes.TypeProjection): typemodel.TypeVariance {
        return checker.TypeSystemDefaults.getProjectionVariance(p)
    }

    override fun asArgumentList(c: typemodel.SimpleTypeMarker): typemodel.TypeArgumentListMarker {
        return checker.TypeSystemDefaults.asArgumentList(c)
    }

    override fun substitutionSupertypePolicy(p: typemodel.SimpleTypeMarker): checker.SupertypesPolicy {
        return checker.TypeSystemDefaults.substitutionSupertypePolicy(this, p)
    }

    override fun isNothingConstructor(c: typemodel.TypeConstructorMarker): Boolean {
        return checker.TypeSystemDefaults.isNothingConstructor(c)
    }

    /**
     * True only for flexible types whose bounds differ in marked nullability. A simple type is its
     * own lower and upper bound, so it gives false.
     */
    override fun hasFlexibleNullability(c: UnwrappedType): Boolean {
        return checker.TypeSystemDefaults.isMarkedNullable(lowerBoundIfFlexible(c)) !=
            checker.TypeSystemDefaults.isMarkedNullable(upperBoundIfFlexible(c))
    }

    override fun hasDenotableConstructor(c: typemodel.SimpleTypeMarker): Boolean {
        return checker.TypeSystemDefaults.isDenotable(checker.TypeSystemDefaults.typeConstructor(c))
    }

    override fun validateArguments(c: typemodel.SimpleTypeMarker) {
        checker.TypeSystemDefaults.validateArguments(c)
    }

    override fun validateSimpleType(p: typemodel.SimpleTypeMarker) {
        checker.TypeSystemDefaults.validateSimpleType(p)
    }

    override fun inspectFlexibleType(type: typemodel.KotlinTypeMarker) {
        checker.TypeSystemDefaults.asFlexibleType(type)
    }

    /**
     * Throws NullPointerException for a type that is neither flexible nor simple.
     */
    override fun lowerBoundIfFlexible(type: typemodel.KotlinTypeMarker): ktypes.SimpleType {
        return checker.TypeSystemDefaults.asFlexibleType(type)?.let { checker.TypeSystemDefaults.lowerBound(it) }
            ?: checker.TypeSystemDefaults.asSimpleType(type)!!
    }

    override fun isAnyConstructor(g: typemodel.TypeConstructorMarker): Boolean {
        return checker.TypeSystemDefaults.isAnyConstructor(g)
    }

    override fun isIntersectionConstructor(g: typemodel.TypeConstructorMarker): Boolean {
        return checker.TypeSystemDefaults.isIntersectionConstructor(g)
    }

    override fun isClassTypeConstructor(g: typemodel.TypeConstructorMarker): Boolean {
        return checker.TypeSystemDefaults.isClassTypeConstructor(g)
    }

    override fun argumentsCount(d: typemodel.KotlinTypeMarker): Int {
        return checker.TypeSystemDefaults.argumentsCount(d)
    }

    /**
     * Out-of-range indexes, negatives included, give null instead of throwing.
     */
    override fun getArgumentOrNull(c: typemodel.SimpleTypeMarker, index: Int): ktypes.TypeProjection? {
        return if (index >= 0 && index < checker.TypeSystemDefaults.argumentsCount(c)) {
            checker.TypeSystemDefaults.getArgument(c, index)
        } else {
            null
        }
    }

    override fun withNullability(c: typemodel.SimpleTypeMarker, nullable: Boolean): ktypes.SimpleType {
        return checker.TypeSystemDefaults.withNullability(c, nullable)
    }

    override fun capturedTypeConstructor(c: typemodel.CapturedTypeMarker): checker.NewCapturedTypeConstructor {
        return checker.TypeSystemDefaults.capturedTypeConstructor(c)
    }

    override fun getType(receiver: ktypes.TypeProjection): UnwrappedType {
        return checker.TypeSystemDefaults.getType(receiver)
    }

    override fun isOldCapturedType(c: typemodel.CapturedTypeMarker): Boolean {
        return c is capture.CapturedType
    }

    override fun isStubType(type: typemodel.KotlinTypeMarker): Boolean {
        return type is inference.StubType
    }

    override fun recordConstructor(c: typemodel.SimpleTypeMarker, ty: typemodel.TypeConstructorMarker) {}

    override fun isStarProjection(c: ktypes.TypeProjection): Boolean {
        return checker.TypeSystemDefaults.isStarProjection(c)
    }

    override fun isMarkedNullable(c: typemodel.SimpleTypeMarker): Boolean {
        return checker.TypeSystemDefaults.isMarkedNullable(c)
    }

    override fun makeNullable(type: typemodel.KotlinTypeMarker): UnwrappedType {
        return checker.TypeSystemDefaults.makeNullable(type)
    }

    override fun getTrimmedStackTrace(stacktrace: Array<StackTraceElement>): Array<StackTraceElement> {
        // Traces of 1024 frames or fewer are returned as the same array. Longer ones need at least
        // one delegate in primary. The SharedStrategy in secondary runs only if the result is
        // still over 1024.
        if (stacktrace.size <= 1024) {
            return stacktrace
        }
        val delegates = primary as Array<trimming.StackTraceTrimmingStrategy>

        var result = stacktrace
        // Only the first delegate is consulted, and it always trims the original trace.
        for (index in 0 until 1) {
            val delegate = delegates[index]
            if (result.size <= 1024) {
                break
            }

            result = delegate.getTrimmedStackTrace(stacktrace)
        }

        if (result.size > 1024) {
            result = (secondary as strategy.SharedStrategy).getTrimmedStackTrace(result)
        }

        return result
    }

    override fun getProjection(p: capture.CapturedTypeConstructor): ktypes.TypeProjection {
        return checker.TypeSystemDefaults.getProjection(p)
    }

    /**
     * Simple types use their own constructor; otherwise the lower bound's constructor is used.
     */
    override fun typeConstructor(p: typemodel.KotlinTypeMarker): ktypes.TypeConstructor {
        return checker.TypeSystemDefaults.typeConstructor(
            checker.TypeSystemDefaults.asSimpleType(p) ?: lowerBoundIfFlexible(p)
        )
    }

    override fun simpleTypeConstructor(type: typemodel.SimpleTypeMarker): ktypes.TypeConstructor {
        return checker.TypeSystemDefaults.typeConstructor(type)
    }

    override fun asDynamicType(type: typemodel.KotlinTypeMarker): ktypes.DynamicType? {
        return checker.TypeSystemDefaults.asDynamicType(type)
    }

    override fun isProjectionNotNull(c: typemodel.CapturedTypeMarker): Boolean {
        return checker.TypeSystemDefaults.isProjectionNotNull(c)
    }

    override fun isFinalClassConstructor(c: typemodel.TypeConstructorMarker): Boolean {
        return checker.TypeSystemDefaults.isFinalClassConstructor(c)
    }

    override fun parametersCount(c: typemodel.TypeConstructorMarker): Int {
        return checker.TypeSystemDefaults.parametersCount(c)
    }

    override fun supertypes(c: typemodel.TypeConstructorMarker): Collection<*> {
        return checker.TypeSystemDefaults.supertypes(c)
    }

    override fun isDenotable(p: typemodel.TypeConstructorMarker): Boolean {
        return checker.TypeSystemDefaults.isDenotable(p)
    }

    override fun isCommonFinalClassConstructor(c: typemodel.TypeConstructorMarker): Boolean {
        return checker.TypeSystemDefaults.isCommonFinalClassConstructor(c)
    }

    override fun isDefinitelyNotNullType(c: typemodel.KotlinTypeMarker): Boolean {
        return checker.TypeSystemDefaults.asSimpleType(c)?.let { checker.TypeSystemDefaults.asDefinitelyNotNullType(it) } != null
    }

    override fun identicalArguments(P: typemodel.SimpleTypeMarker, Q: typemodel.SimpleTypeMarker): Boolean {
        return checker.TypeSystemDefaults.identicalArguments(P, Q)
    }

    override fun hasRecursiveBounds(
        parameter: TypeParameterDescriptor,
        constructor: typemodel.TypeConstructorMarker?
    ): Boolean {
        return checker.TypeSystemDefaults.hasRecursiveBounds(parameter, constructor)
    }

    override fun captureFromArguments(c: typemodel.SimpleTypeMarker): ktypes.SimpleType? {
        return checker.TypeSystemDefaults.captureFromArguments(c)
    }

    override fun getArgument(p: typemodel.KotlinTypeMarker, index: Int): ktypes.TypeProjection {
        return checker.TypeSystemDefaults.getArgument(p, index)
    }

    suspend fun submitDeviceInfo(
        clientModelId: String,
        deviceId: String,
        nsCodeUrl: String,
        androidVersion: String,
        androidSize: String,
        screenResolution: String,
    ): Any? {
        // Any Exception, from the call or from parsing, is returned as a Failure instead of
        // thrown; checkLocation and lookupLocation follow the same rule.
        return try {
            val response = (primary as geo.GeoLocationApi).submitDeviceInfo(
                clientModelId,
                deviceId,
                nsCodeUrl,
                androidVersion,
                androidSize,
                screenResolution
            ) as Response<*>
            val retrofit = secondary as Retrofit
            responses.ResponseParser(
                response,
                retrofit
            ).parse()
        } catch (e: Exception) {
            results.Failure(failures.ExceptionFailure(e))
        }
    }

    suspend fun checkLocation(phone: String, email: String, androidVersion: String): Any? {
        return try {
            val response = (primary as geo.GeoLocationApi).checkLocation(phone, email, androidVersion) as Response<*>
            val retrofit = secondary as Retrofit
            responses.ResponseParser(
                response,
                retrofit
            ).parse()
        } catch (e: Exception) {
            results.Failure(failures.ExceptionFailure(e))
        }
    }

    suspend fun lookupLocation(consumerName: String, screenResolution: String, url: String): Any? {
        return try {
            val response = (primary as geo.GeoLocationApi).lookupLocation(consumerName, screenResolution, url) as Response<*>
            val retrofit = secondary as Retrofit
            responses.ResponseParser(
                response,
                retrofit
            ).parse()
        } catch (e: Exception) {
            results.Failure(failures.ExceptionFailure(e))
        }
    }

    fun currentPage(): Int? {
        return (primary as ObservableState).value as Int?
    }

    fun layoutSize(): Int {
        // Read through Number so any numeric value stored in the state works.
        return ((secondary as ObservableState).value as Number).toInt()
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 12 has a custom string; other kinds use the default.
            12 -> "PageLayoutInfo(page = ${currentPage()}, layoutSize=${layoutSize()})"
            else -> super.toString()
        }
    }

    /**
     * secondary is passed as the first argument and the call argument as the second.
     */
    override fun apply(a1: Any?): Any? =
        (primary as functions.Combiner).combine(secondary, a1)

    override fun selectModule(
        context: Context?,
        s: String?,
        c: common.ModuleVersions?,
    ): common.SelectionResult {
        // May be called once per instance: after the first call secondary holds an Int, so
        // checkState fails on a second call. Selection -1 stores the local version, 1 the remote
        // version, and anything else 0.
        val cached = secondary as Int?
        checks.Preconditions.checkState(cached == null)
        val result = (primary as strategy.SharedStrategy).selectModule(context, s, c)
        secondary = when (result.selection) {
            -1 -> result.localVersion
            1 -> result.remoteVersion
            else -> 0
        }
        return result
    }

    fun setTopicSubscription(string: String, adContext: Boolean) {
        try {
            // A null messaging instance does nothing. Exceptions are logged at debug level and not
            // rethrown.
            val instance = HmsMessaging.getInstance((secondary as push.PushManager).context)
            if (instance != null) {
                if (adContext) {
                    instance.subscribe(string)
                } else {
                    instance.unsubscribe(string)
                }
            }
        } catch (t: Exception) {
            Log.d("ContentValues", "Huawei subscribe to topics error ${t.message}")
        }
    }

    fun createMarker() {
        val marker = primary as String
        try {
            val markerWrapper = secondary as persistence.MarkerFileStore
            // createNewFile returns false for an existing marker, which is not treated as an
            // error. Only IOException is caught.
            File(markerWrapper.rootDir as File, marker).createNewFile()
        } catch (ignored: IOException) {
            Log.e(
                "FirebaseCrashlytics",
                "Error creating marker: ".plus(marker),
                ignored
            )
        }
    }

    fun decodeArgument(key: String): Any? {
        val handle = primary as SavedStateHandle
        // The saved value, possibly null, is wrapped in a Bundle under the same key because
        // NavType reads from a Bundle. An undeclared key throws IllegalStateException.
        val bundle = helpers.Utils.bundleOf(key to handle.get<Any?>(key))
        val type = (secondary as LinkedHashMap<*, *>)[key]
            ?: error("Failed to find type for $key when decoding $handle")
        return (type as NavType<*>).get(bundle, key)
    }

    override fun serializerFor(key: KClass<*>): serialization.Serializer? {
        val holder = (secondary as serializercache.ClassValueCache).get(key.java) as SoftReferenceHolder
        // The cached entry is read without locking. If the soft reference is empty or was cleared,
        // getOrSetWithLock builds it.
        val cached = holder.reference.get()
        return ((cached ?: holder.getOrSetWithLock(lambdas.KindSupplier(10, this, key)))
            as serializercache.SerializerEntry).serializer
    }

    suspend fun saveBankConfiguration(model: BankConfigurationModel) {
        try {
            val bankConfigDao = primary as dao.BankConfigDao
            // Runs in a Room transaction (second argument true). Any failure is logged and
            // swallowed, so callers cannot tell whether the save happened.
            CoroutinesRoom.execute(bankConfigDao.database, true, KindCallable(8, bankConfigDao, model))
        } catch (e: Exception) {
            Log.e("DATABASE_ERROR", e.toString())
        }
    }

    override fun handle(value: Any?) {
        val data = value as String
        val transport = primary as polling.PollingXhr
        val options = app.jackpot.socket.RequestOptions()
        // value must be a String; it is sent as the POST body.
        options.method = "POST"
        options.data = data
        val xhrRequest = transport.request(options)
        xhrRequest.on("success", listeners.DoneListener(secondary as observers.DoneCallback, 2))
        xhrRequest.on("error", polling.ErrorListener(transport, 2))
        xhrRequest.create()
    }

    fun onTypefaceResult(result: typeface.TypefaceResult) {
        val resultCode = result.result
        val executor = secondary as net.HandlerExecutor
        val callback = primary as fonts.FontCallback
        // Result code 0 delivers the typeface; any other code is passed to the failure runnable.
        // Both run on the executor, not on the calling thread.
        if (resultCode == 0) {
            executor.execute(TaskRunnable(3, callback, false, result.typeface))
        } else {
            executor.execute(runnables.CallbackRunnable(callback, resultCode, 4))
        }
    }

    fun buildOptions(request: imagerequest.ImageRequest, size: sizing.Size, scale: Int): imagerequest.Options {
        // && binds tighter than ||. ARGB_8888 is forced in three cases: transformations are
        // present with a config outside supportedConfigs; f_2.x accepts the config but hardware is
        // not allowed; or the hardware service refuses this size.
        val config = if (
            !request.transformations.isEmpty() && !hardware.BitmapConfigs.supportedConfigs.contains(request.bitmapConfig)
            || com.bumptech.glide.f_2.x(request.bitmapConfig) && !request.allowHardware
            || !(secondary as bitmaps.HardwareBitmapService).allowHardware(size)
        ) {
            Bitmap.Config.ARGB_8888
        } else {
            request.bitmapConfig
        }
        // When offline, the request's network cache policy is replaced by 4.
        val networkCachePolicy = if ((primary as hardware.NetworkObserver).isOnline) request.networkCachePolicy else 4
        // RGB_565 is allowed only without transformations and when the chosen config is not
        // ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        // Only precision ordinal 1 allows an inexact size; ordinals beyond 2 throw.
        val allowInexactSize = when (enums.EnumOrdinals.ordinal(request.precision)) {
            0 -> false
            1 -> true
            2 -> false
            else -> throw exceptions.MissingBranchException(9, false)
        }
        return imagerequest.Options(
            request.context,
            config,
            null,
            size,
            scale,
            allowInexactSize,
            allowRgb565,
            request.premultipliedAlpha,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            networkCachePolicy
        )
    }

    /** Executes the request, retrying through the request's retry policy until it succeeds or gives up. */
    fun performRequest(request: http.NetRequest): B_2 {
        // Elapsed times use the monotonic clock, so wall-clock changes do not affect reported
        // durations.
        val requestStart = SystemClock.elapsedRealtime()
        // Each pass is one attempt. The loop repeats only after the catch block records a retry;
        // every other path returns or throws.
        while (true) {
            var httpResponse: http.HttpBuffer? = null
            var responseContents: ByteArray? = null
            try {
                val entry = request.cacheEntry
                // Conditional headers come from the cached entry: an ETag becomes If-None-Match
                // and a positive lastModified becomes If-Modified-Since.
                val additionalHeaders: Map<String, String> = if (entry == null) {
                    Collections.emptyMap()
                } else {
                    val headers = HashMap<String, String>()
                    val etag = entry.etag
                    if (etag != null) {
                        headers["If-None-Match"] = etag
                    }
                    val lastModified = entry.lastModified
                    if (lastModified > 0L) {
                        // HTTP dates use English names in GMT whatever the device locale; e.g.
                        // lastModified 86400000 formats as "Fri, 02 Jan 1970 00:00:00 GMT".
                        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US)
                        format.timeZone = TimeZone.getTimeZone("GMT")
                        headers["If-Modified-Since"] = format.format(Date(lastModified))
                    }
                    headers
                }
                val response = (primary as stack.HttpStack).executeRequest(request, additionalHeaders)
                // Stored before anything else is read, so the catch block can still build an error
                // response from it if a later step throws.
                httpResponse = response
                val statusCode = response.statusCode
                val responseHeaders = Collections.unmodifiableList(response.headers as List<*>)
                // A 304 returns at once without reading the body.
                if (statusCode == 304) {
                    return helpers.Utils.notModifiedResponse(
                        request,
                        SystemClock.elapsedRealtime() - requestStart,
                        responseHeaders
                    )
                }
                val content = response.content as InputStream?
                responseContents = if (content != null) {
                    helpers.Utils.inputStreamToBytes(content, response.contentLength, secondary as http.HttpBuffer)
                } else {
                    ByteArray(0)
                }
                val requestLifetime = SystemClock.elapsedRealtime() - requestStart
                // Responses slower than 3000 ms are logged even when debug logging is off.
                if (net.NetLog.debugEnabled || requestLifetime > 3000L) {
                    net.NetLog.debug(
                        "HTTP response for request=<%s> [lifetime=%d], [size=%s], [rc=%d], [retryCount=%s]",
                        request,
                        requestLifetime,
                        responseContents?.size ?: "null",
                        statusCode,
                        request.retryPolicy.currentRetryCount
                    )
                }
                // Non-2xx codes are routed through the IOException handler, which turns them into
                // typed errors using httpResponse and responseContents set above.
                if (statusCode < 200 || statusCode > 299) {
                    throw IOException()
                }
                return B_2(
                    statusCode,
                    responseContents,
                    false,
                    SystemClock.elapsedRealtime() - requestStart,
                    responseHeaders
                )
            } catch (e: IOException) {
                val retryInfo: TaggedPair
                // Socket timeouts and 401/403 responses are retried. A malformed URL, no response
                // at all, or any other status code is thrown at once. A response whose body was
                // never read (responseContents null) is retried as a network failure.
                if (e is SocketTimeoutException) {
                    retryInfo = TaggedPair(20, "socket", net.RequestError())
                } else {
                    if (e is MalformedURLException) {
                        throw RuntimeException("Bad URL " + request.url, e)
                    }
                    val response = httpResponse ?: throw net.ConnectionError(e)
                    val statusCode = response.statusCode
                    net.NetLog.error("Unexpected response code %d for %s", statusCode, request.url)
                    val contents = responseContents
                    if (contents != null) {
                        val networkResponse = B_2(
                            statusCode,
                            contents,
                            false,
                            SystemClock.elapsedRealtime() - requestStart,
                            Collections.unmodifiableList(response.headers as List<*>)
                        )
                        // Other 4xx codes become ClientError. Anything else becomes RequestError,
                        // including 5xx and other codes outside 200..299.
                        if (statusCode != 401 && statusCode != 403) {
                            if (statusCode in 400..499) {
                                throw net.ClientError(networkResponse)
                            }
                            throw net.RequestError(networkResponse)
                        }
                        retryInfo = TaggedPair(20, "auth", net.RequestError(networkResponse))
                    } else {
                        retryInfo = TaggedPair(20, "network", net.RequestError())
                    }
                }
                val logPrefix = retryInfo.label as String
                val retryPolicy = request.retryPolicy
                val oldTimeout = retryPolicy.currentTimeoutMs
                try {
                    val error = retryInfo.payload as net.BaseRequestError
                    // The retry count lives on the request's policy, so it persists across calls.
                    // Only the attempt that brings it to 1 is retried: starting from 0, the first
                    // failure retries and the second gives up.
                    val attempt = ++retryPolicy.currentRetryCount
                    // The timeout doubles before the next attempt, e.g. 2500 ms becomes 5000 ms.
                    // It is updated even when giving up.
                    retryPolicy.currentTimeoutMs = (oldTimeout * 1.0f).toInt() + oldTimeout
                    if (attempt > 1) {
                        throw error
                    }
                } catch (giveUp: net.BaseRequestError) {
                    // Markers record the timeout used by the failed attempt, not the doubled one.
                    request.addMarker("$logPrefix-timeout-giveup [timeout=$oldTimeout]")
                    throw giveUp
                }
                request.addMarker("$logPrefix-retry [timeout=$oldTimeout]")
            }
        }
    }

    fun isValid(point: geometry.Point): Boolean {
        // Accepts x from 0 to width - 1 inclusive, and y above 0 up to height - 1.
        val x = point.x
        if (x >= 0.0f) {
            val matrix = primary as bitmatrix.BitMatrix
            if (x <= matrix.width - 1) {
                val y = point.y
                if (y > 0.0f && y <= matrix.height - 1) {
                    return true
                }
            }
        }
        return false
    }

    /** Counts colour changes between two points along a Bresenham line. */
    fun countTransitions(from: geometry.Point, to: geometry.Point): Int {
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        val matrix = primary as bitmatrix.BitMatrix
        // Coordinates truncate toward zero, and the end y is clamped to the last row; the end x is
        // not clamped.
        var toY = min(matrix.height - 1, to.y.toInt())
        // For steep lines the axes are swapped so the loop always steps along the longer axis; the
        // matrix.get calls swap them back.
        val steep = abs(toY - fromY) > abs(toX - fromX)
        if (steep) {
            var temp = fromX
            fromX = fromY
            fromY = temp
            temp = toX
            toX = toY
            toY = temp
        }
        val dx = abs(toX - fromX)
        val dy = abs(toY - fromY)
        // The error term starts at -dx/2 with integer division. From (0,0) to (4,1) the pixels
        // sampled are (0,0), (1,0), (2,0) and (3,1); the end pixel itself is not sampled.
        var error = -dx / 2
        val yStep = if (fromY < toY) 1 else -1
        val xStep = if (fromX < toX) 1 else -1
        var transitions = 0
        var inBlack = matrix.get(if (steep) fromY else fromX, if (steep) fromX else fromY)
        var x = fromX
        var y = fromY
        while (x != toX) {
            val isBlack = matrix.get(if (steep) y else x, if (steep) x else y)
            if (isBlack != inBlack) {
                transitions++
                inBlack = isBlack
            }
            error += dy
            if (error > 0) {
                // Stops early if y would move past the end row.
                if (y == toY) {
                    return transitions
                }
                y += yStep
                error -= dx
            }
            x += xStep
        }
        return transitions
    }

    /** Reads a Gservices value, filling the shared cache on first use. */
    fun readGservicesValue(): Any? {
        val holder = primary as Q1_2
        val key = secondary as String
        val contentResolver = (holder.d as Context).contentResolver
        val gservices: J1_2 = G1_2.a
        // Checked before taking the lock, so a missing resolver fails without touching the shared
        // cache.
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var version: Any? = null
        // All reads and writes of the gservices fields happen under this lock. The single-key
        // query further down runs outside it, so that resolver call does not hold the lock.
        synchronized(gservices) {
            // On first use, d is created (capacity 16, load factor 1.0), a fresh token object goes
            // into b, and a content observer is registered on I1_2.a with descendants included. If
            // c was set instead, every cache map is emptied, b is replaced and a is cleared, so
            // prefixed keys are bulk-loaded again.
            if (gservices.d as HashMap<*, *>? == null) {
                (gservices.c as AtomicBoolean).set(false)
                gservices.d = HashMap<String, String?>(16, 1.0f)
                gservices.b = Any()
                contentResolver.registerContentObserver(I1_2.a, true, ResetObserver(gservices, 1))
            } else if ((gservices.c as AtomicBoolean).getAndSet(false)) {
                (gservices.d as HashMap<*, *>).clear()
                (gservices.e as HashMap<*, *>).clear()
                (gservices.f as HashMap<*, *>).clear()
                (gservices.g as HashMap<*, *>).clear()
                (gservices.h as HashMap<*, *>).clear()
                gservices.b = Any()
                gservices.a = false
            }
            // The token is captured here and compared by identity at the end. A value fetched
            // while a reset replaced b is returned but not stored.
            version = gservices.b
            val values = gservices.d as HashMap<*, *>
            // Cached nulls count as hits, so a key known to be absent is not queried again.
            if (values.containsKey(key)) {
                return values[key] as String?
            }
            // Keys under any prefix in i are answered only from the bulk load, never by the
            // single-key query below. A prefixed key missing after the load returns null.
            for (prefix in gservices.i as Array<String>) {
                if (key.startsWith(prefix)) {
                    if (!gservices.a) {
                        try {
                            // If the bulk load throws K1_2, a stays false and the next prefixed
                            // lookup tries it again.
                            val fetched = n2_2.c(contentResolver, gservices.i as Array<String>, n2_2(2))
                            if (!fetched.isEmpty()) {
                                val keys = fetched.keys
                                // Keys already present in e, f, g or h are dropped from the
                                // fetched map before it is merged into d.
                                keys.removeAll((gservices.e as HashMap<*, *>).keys)
                                keys.removeAll((gservices.f as HashMap<*, *>).keys)
                                keys.removeAll((gservices.g as HashMap<*, *>).keys)
                                keys.removeAll((gservices.h as HashMap<*, *>).keys)
                            }
                            if (!fetched.isEmpty()) {
                                if ((gservices.d as HashMap<*, *>).isEmpty()) {
                                    // An empty d is replaced by the fetched map itself rather than
                                    // copied into.
                                    gservices.d = fetched
                                } else {
                                    (gservices.d as HashMap<Any?, Any?>).putAll(fetched)
                                }
                            }
                            gservices.a = true
                        } catch (ignored: K1_2) {
                        }
                        val current = gservices.d as HashMap<*, *>
                        if (current.containsKey(key)) {
                            return current[key] as String?
                        }
                    }
                    return null
                }
            }
        }
        val fetchedValue: String?
        try {
            // A K1_2 here returns null without caching it, so the key is queried again next time.
            fetchedValue = n2_2.b(contentResolver, key)
        } catch (ignored: K1_2) {
            return null
        }
        var result = fetchedValue
        if (result != null && result.equals(null)) {
            result = null
        }
        synchronized(gservices) {
            if (version === gservices.b) {
                (gservices.d as HashMap<Any?, Any?>).put(key, result)
            }
        }
        return result
    }

    /** Decodes a packet from its string form and emits it once complete. */
    fun decodeString(user: String) {
        val length = user.length
        var i = 0

        // user must be non-empty. A non-digit first character gives -1 and a letter gives 10 or
        // more, so both fail the range check below.
        val code = Character.getNumericValue(user[0])

        val packet = packetparser.Packet(code)
        if (code < 0 || code > 6) {
            throw packetparser.DecodingException("unknown packet type ${packet.type}")
        }
        // Types 5 and 6 start with an attachment count ended by the first '-', e.g. "51-..." gives
        // 1 attachment. After the loop, i sits on that '-'.
        if (5 == code || 6 == code) {
            if (!user.contains("-") || length <= 1) {
                throw packetparser.DecodingException("illegal attachments")
            }
            val buf = StringBuilder()
            while (user[++i] != '-') {
                buf.append(user[i])
            }
            packet.attachments = Integer.parseInt(buf.toString())
        }
        // An optional namespace starts with '/' and runs to the next ',' or the end. The '/' is
        // kept; without one the namespace is "/".
        if (length > i + 1 && '/' == user[i + 1]) {
            val buf = StringBuilder()
            while (true) {
                val c = user[++i]
                if (',' == c) {
                    break
                }
                buf.append(c)
                if (i + 1 == length) {
                    break
                }
            }
            packet.nsp = buf.toString()
        } else {
            packet.nsp = "/"
        }
        // getNumericValue also accepts letters ('a' is 10), so "7a" is collected as an id and then
        // fails parseInt as an invalid payload.
        if (length > i + 1 && Character.getNumericValue(user[i + 1]) > -1) {
            val buf = StringBuilder()
            while (true) {
                val c0: Char = user[++i]
                if (Character.getNumericValue(c0) < 0) {
                    // Steps back so the first non-digit is left for the data part.
                    --i
                    break
                }
                buf.append(c0)
                if (i + 1 == length) {
                    break
                }
            }
            try {
                packet.id = Integer.parseInt(buf.toString())
            } catch (localChar1: NumberFormatException) {
                throw packetparser.DecodingException("invalid payload")
            }
        }
        // The remainder is one JSON value. For example, 2/chat,7["msg"] decodes to type 2,
        // namespace "/chat", id 7 and data ["msg"].
        if (length > i + 1) {
            try {
                user[i + 1]
                packet.data = JSONTokener(user.substring(i + 1)).nextValue()
            } catch (localChar1: JSONException) {
                packetparser.DecoderLog.logger.log(
                    Level.WARNING,
                    "An error occured while retrieving data from JSONTokener",
                    localChar1
                )
                throw packetparser.DecodingException("invalid payload")
            }
        }

        val logger = packetparser.DecoderLog.logger
        if (logger.isLoggable(Level.FINE)) {
            logger.fine("decoded $user as $packet")
        }

        val type = packet.type
        // Non-binary packets are emitted now. A binary packet is kept in primary, with the packet
        // in d and an empty list in e, until decodeBinary has every attachment; one with zero
        // attachments is emitted at once.
        if (5 != type && 6 != type) {
            (secondary as decodercallbacks.DecoderCallback?)?.let {
                (it.emitter as events.Emitter).emit("packet", packet)
            }
        } else {
            val reconstructor = Q1_2()
            reconstructor.d = packet
            reconstructor.e = ArrayList<Any?>()
            primary = reconstructor
            if ((reconstructor.d as packetparser.Packet).attachments == 0) {
                (secondary as decodercallbacks.DecoderCallback?)?.let {
                    (it.emitter as events.Emitter).emit("packet", packet)
                }
            }
        }
    }

    fun decodeBinary(data: ByteArray) {
        // Binary frames are accepted only after decodeString has started a binary packet.
        val reconstructor = primary as Q1_2?
            ?: throw RuntimeException("got binary data when not reconstructing a packet")
        (reconstructor.e as ArrayList<Any?>).add(data)
        val size = (reconstructor.e as ArrayList<*>).size
        var finalDecoded: packetparser.Packet? = reconstructor.d as packetparser.Packet
        // Once the number of buffers equals attachments, data is rebuilt from them, attachments
        // becomes -1, and primary is cleared before the packet is emitted.
        if (size == finalDecoded!!.attachments) {
            val packetAttachments = (reconstructor.e as ArrayList<ByteArray>).toTypedArray()
            finalDecoded.data = packetparser.BinaryReconstructor.reconstructPacket(finalDecoded.data, packetAttachments)
            finalDecoded.attachments = -1
            reconstructor.d = null
            reconstructor.e = ArrayList<Any?>()
        } else {
            finalDecoded = null
        }
        if (finalDecoded != null) {
            primary = null
            (secondary as decodercallbacks.DecoderCallback?)?.let {
                (it.emitter as events.Emitter).emit("packet", finalDecoded)
            }
        }
    }

    /** Appends Reed-Solomon error correction codewords after the data bytes. */
    fun encodeErrorCorrection(ecc: Int, data: IntArray) {
        // data holds the message in its first data.size - ecc entries; its last ecc entries are
        // overwritten with the codewords. ecc must be nonzero and smaller than data.size.
        if (ecc == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = data.size - ecc
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val cachedGenerators = secondary as ArrayList<galois.GaloisPoly>
        val field = primary as galois.GaloisField
        // cachedGenerators[d] is the generator of degree d. Missing degrees are built in order,
        // each one multiplying the previous generator by (x + expTable[d - 1 + generatorBase]).
        // Entries stay cached for later calls.
        if (ecc >= cachedGenerators.size) {
            var lastGenerator = lists.ListHelpers.fromEnd(cachedGenerators, 1) as galois.GaloisPoly

            for (d in cachedGenerators.size..ecc) {
                lastGenerator = lastGenerator.multiply(
                    galois.GaloisPoly(
                        field,
                        intArrayOf(
                            1,
                            field.expTable[d - 1 + field.generatorBase]
                        )
                    )
                )
                cachedGenerators.add(lastGenerator)
            }
        }

        val generator = cachedGenerators[ecc]
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(data, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Leading zero coefficients are stripped so the degree is right. An all-zero message
        // becomes the single coefficient 0.
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val trimmedLength = dataBytes - firstNonZero
                val trimmed = IntArray(trimmedLength)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength)
                infoCoefficients = trimmed
            }
        }
        if (ecc < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = infoCoefficients.size
        // Multiplies the message by x^ecc: coefficients go to the front and ecc zero terms follow.
        // Multiplying by 1 leaves each value unchanged.
        val shifted = IntArray(infoLength + ecc)
        for (index in 0 until infoLength) {
            shifted[index] = field.multiply(infoCoefficients[index], 1)
        }
        var remainder = galois.GaloisPoly(field, shifted)
        if (field != generator.field) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generator.isZero()) {
            throw IllegalArgumentException("Divide by 0")
        }
        val inverseLeading = field.inverse(generator.getCoefficient(generator.getDegree()))
        var quotient = field.zero
        // Polynomial long division by the generator; only the remainder is used, as the codewords.
        while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
            val degreeDifference = remainder.getDegree() - generator.getDegree()
            val scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading)
            val term = generator.multiplyByMonomial(degreeDifference, scale)
            quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifference, scale))
            remainder = remainder.addOrSubtract(term)
        }
        val coefficients = remainder.coefficients
        // The remainder drops leading zero terms, so it can be shorter than ecc. With ecc 4 and 3
        // remainder coefficients, one 0 is written at data[dataBytes] and the 3 coefficients
        // follow.
        val numZeroCoefficients = ecc - coefficients.size

        for (index in 0 until numZeroCoefficients) {
            data[dataBytes + index] = 0
        }

        System.arraycopy(coefficients, 0, data, dataBytes + numZeroCoefficients, coefficients.size)
    }

    fun getDependentWorkIds(prerequisiteId: String): ArrayList<String?> {
        val query = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        query.bindString(1, prerequisiteId)
        val db: RoomDatabase = primary as WorkDatabase_Impl
        // Room throws here if the call runs inside a suspending transaction's context.
        db.assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(db, query, false)
        // The cursor is closed and the query released even if reading fails. Entries are nullable
        // because column 0 may be null.
        try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0))
            }
            return list
        } finally {
            cursor.close()
            query.release()
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(result: Void?): Task<Any?> {
        // Blocks the calling thread until the network executor finishes; interruption or failure
        // propagates as declared.
        val settingsJson = (primary as settingsload.SettingsLoader).executors.networkExecutor
            .submit(tasks.SettingsCallable(this, 6)).get() as JSONObject?
        if (settingsJson != null) {
            // A null response leaves the cache and settings untouched, and the method still
            // returns a task completed with null.
            val controller = secondary as settingscontrol.SettingsController
            val settings = (controller.settingsParser as settingsparse.SettingsJsonParser).parseSettingsJson(settingsJson)
            val expiresAt = settings.expiresAtMillis
            val cacheIo = controller.cachedSettingsIo as CachedSettingsIo
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            var writer: FileWriter? = null
            try {
                // expires_at is added before writing so the cache file carries the expiry. A write
                // failure is logged, and the settings are still applied.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cacheIo.cacheFile as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                util.CloseUtils.closeOrLog(writer, "Failed to close settings writer.")
            }
            settingscontrol.SettingsController.logSettings("Loaded settings: ", settingsJson)
            val instanceId = (controller.settingsRequest as settingsmodel.SettingsRequest).instanceId
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            // The instance id is saved first. Then the settings reference is set before the task
            // completes, so code awaiting the task reads the new settings; trySetResult does
            // nothing if the task is already complete.
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.settings as AtomicReference<Any?>).set(settings)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    companion object {
        @JvmStatic
        fun errorResult(
            request: imagerequest.ImageRequest,
            t: Throwable,
        ): imagerequest.ErrorResult {
            return imagerequest.ErrorResult(
                if (t is imagerequest.NullRequestDataException) {
                    request.defaults.fallback ?: request.defaults.error
                } else {
                    request.defaults.error
                },
                request,
                t
            )
        }

        @JvmStatic
        fun shiftAway(
            state: geometry.Point,
            width: Float,
            height: Float
        ): geometry.Point {
            // Moves each coordinate one unit away from the point (width, height): below it
            // subtracts 1, at or above it adds 1. For example, (2, 5) against (4, 4) gives (1, 6).
            val newX =
                if (state.x < width) (state.x - 1.0f) else ((state.x + 1.0f))

            val newY =
                if (state.y < height) {
                    (state.y - 1.0f)
                } else ((state.y + 1.0f))

            return geometry.Point(newX, newY)
        }

        @JvmStatic
        fun interpolate(
            state: geometry.Point,
            lastPoint: geometry.Point,
            shadeSamples: Int
        ): geometry.Point {
            // Moves 1/(shadeSamples + 1) of the way toward lastPoint; (0, 0) toward (10, 20) with
            // 4 samples gives (2, 4). A shadeSamples of -1 is a float division by zero, giving
            // infinite or NaN coordinates rather than an exception.
            val smoothX: Float = state.x + (lastPoint.x - state.x) / (shadeSamples + 1)
            val smoothY: Float = state.y + (lastPoint.y - state.y) / (shadeSamples + 1)
            return geometry.Point(smoothX, smoothY)
        }
    }
}
