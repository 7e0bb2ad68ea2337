// Library-internal roles of SessionHandler (kotlin-reflect descriptor building and class lookup,
// appcompat menu presenter and action-bar callbacks, Compose animation specs, OkHttp DNS and call
// callbacks of the carrier-identity SDK, Firebase analytics and crash listeners, ContentInfoCompat,
// accessibility commands) under renamed names. Moved here unchanged; the app uses SessionHandler only
// as the chat options toolbar's menu listener (app.options.OptionsFragment, kind 8). Not built.
package app.collections2

import access.StoreAccess
import accessibility.CommandArgs
import accessibility.ViewCommand
import adapters.ValueAdapter
import animations.SpecWrapper
import annotations.AnnotationSet
import android.app.ActionBar
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Network
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.util.SparseArray
import android.view.ContentInfo
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TableLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.H_2
import androidx.appcompat.app.P_2
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.appcompat.view.menu.o_2
import androidx.appcompat.widget.P0_2
import androidx.appcompat.widget.m1_2
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import chat.ChatFragment
import chat.ConfirmClickListener
import app.options.DismissClickListener
import classdata.ClassDataEntry
import classdata.ClassDataLookup
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyteto.mobile.sdk.im.ui.IMVerificationActivity
import config.SdkConfig
import crashreports.CrashController
import crashreports.CrashHandler
import crashreports.EventReceiver
import crashreports.LogTask
import descriptors.BuiltDescriptor
import descriptors.ClassEntry
import descriptors.DescriptorBuilder
import descriptors.ModalityFlag
import descriptors.PackagePartProvider
import descriptors.PackageParts
import descriptors.VisibilityFlag
import entries.EntryKey
import entries.EntryResult
import entries.EntryStore
import events.AnalyticsListener
import fragments.DeserializedPart
import functions.BuiltFunction
import graphs.Neighbors
import helpers.ChatHelper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import lazy.LazyPackage
import links.LinkListener
import listeners.ResultListener
import lookup.LookupPlace
import mapping.ClassMapper
import motion.FloatMotionSpec
import motion.MotionVector
import motion.VectorMotionSpec
import names.ClassRef
import names.SimpleName
import network.LogInterceptor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import packages.PackageIndex
import physics.FlingDefaults
import physics.InflectionDefaults
import prefs.ChatPreferences
import reflect.JavaClassRef
import registration.ReceiverRegistrar
import results.ResultData
import session.SessionInfo
import app.room.converters.AppSettings
import sources.SourceInfo
import springs.VectorSpring
import state.StateOwner
import storage.Storage
import storage.StorageNames
import tasks.MenuTask
import types.TypeRef
import ui.LinkFragment
import units.DensityInfo
import utils.LinkOpener

internal class SessionHandlerLibraryCode : Dns, ClassDataLookup, m1_2, ActionBarDrawerToggle.Delegate, MenuPresenter.Callback, MenuBuilder.Callback, P0_2, androidx.core.view.f_2, DescriptorBuilder, Callback, Neighbors, ReceiverRegistrar, AnalyticsListener, ViewCommand, LinkListener, SuccessContinuation<AppSettings?, Void?>, VectorMotionSpec
{

    companion object {
        @JvmField
        var instance: SessionHandler? = null

        /**
         * Produces {"name": eventName, "parameters": {...}}. For example, a Bundle with a=1 and
         * the name "e" gives {"name":"e","parameters":{"a":1}}. org.json drops a key whose value
         * is null, so a null eventName leaves out "name" and null bundle values leave out their
         * keys.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(values: Bundle, eventName: String?): String {
            val dataJson = JSONObject()
            val json = JSONObject()
            for (key in values.keySet()) {
                dataJson.put(key, values[key]) //might throw JSONException, caught in the caller
            }
            json.put("name", eventName)
            json.put("parameters", dataJson)
            return json.toString()
        }
    }

    constructor(owner: StateOwner) {
        kind = 22
    }

    // prepare and read run inside one lock on the store, so other code synchronizing on the same
    // store cannot run between them. Returns null when the read finds nothing.
    fun loadSession(): EntryResult? {
        val access = target as StoreAccess
        val store = access.store as EntryStore
        val st = synchronized(store) {
            access.prepare(true)
            store.read((access.key as EntryKey).id)
        }
        if (st == null) {
            return null
        }
        return EntryResult(st)
    }
    // Returns null when there is no session or no session id. Otherwise the returned ResultData is
    // filled later by the asynchronous call. The URL is completeSessionUrl + "/" + sessionId, so
    // "base" and "abc" give "base/abc".
    fun requestSessionStatus(activity: IMVerificationActivity): ResultData? {
        val session = target as SessionInfo?
        if (session != null && session.sessionId as String? != null) {
            val t = ResultData()
            val callback =
                ValueAdapter(t, 12)
            val status = (session.completeSessionUrl as String) + "/" + (session.sessionId as String)
            val requestBuilder = Request.Builder()
                .url(status)
            val request = requestBuilder.build()
            val builder = OkHttpClient.Builder()
            val m = SdkConfig.Companion.getInstance()
            val logString = m.logSetting.toString()
            val networkLogInteractor = LogInterceptor()
            networkLogInteractor.setting = logString
            // Added as a network interceptor, so it sees each request as actually sent, including
            // any follow-up request OkHttp makes.
            builder.networkInterceptors().add(networkLogInteractor)
            val client = builder.build()
            client.newCall(request).enqueue(ResultListener(callback, 22))
            return t
        }

        return null
    }

    // Redirects are turned off so that a 3xx response reaches onResponse and its Location header
    // is delivered as the result, instead of OkHttp following it. The enqueued callback is a
    // second SessionHandler whose target is the ResultListener.
    fun fetchUrl(context: FragmentActivity, url: String): ResultData {
        val t = ResultData()
        val callback = ResultListener(t, 23)
        val requestBuilder = Request.Builder().url(url)
        val request = requestBuilder.build()
        val builder = OkHttpClient.Builder()
            .followRedirects(false)
            .followSslRedirects(false)
        val client = builder.build()
        client.newCall(request).enqueue(SessionHandler(callback, 20))
        return t
    }
    // Delivers exactly one string per response. For 2xx and for 300, 301, 302, 303, 307 and 308,
    // the Location header wins over the body. Any other code delivers the body. When neither is
    // available the result is the empty string.
    override fun onResponse(call: Call, response: Response) {
        val isSuccessful = response.isSuccessful
        val callback = target as ResultListener
        val fallback = ""

        val body = response.body
        if (isSuccessful || response.code == HttpURLConnection.HTTP_MULT_CHOICE || response.code == HttpURLConnection.HTTP_MOVED_PERM || response.code == HttpURLConnection.HTTP_MOVED_TEMP ||
            (response.code == HttpURLConnection.HTTP_SEE_OTHER || response.code == 307 || response.code == 308)) {
            // The body is read even when a Location header will be used. OkHttp's body.string()
            // can be read only once, so nothing else may read this body afterwards.
            val bodyAsString = if (body == null) null else body.string()
            val locationUrl = response.header("Location") ?: response.header("location")
            if (locationUrl != null || bodyAsString != null) {
                callback.deliver((locationUrl ?: bodyAsString).toString())
            } else {
                callback.deliver(fallback)
            }
        } else {
            var responseString: String? = null
            if (body != null) {
                responseString = body.string()
            }
            if (responseString != null) {
                callback.deliver(responseString)
            } else { callback.deliver(fallback) }
        }
    }

    // A transport failure delivers the same empty string as an empty response, so the receiver
    // cannot tell the two apart.
    override fun onFailure(call: Call, e: IOException) {
        val callback = target as ResultListener
        callback.deliver("")
    }
    // A new SessionInfo is built and cached in target only when "session_id" is stored. Absent
    // link keys become empty strings. Otherwise the previously cached value, possibly null, is
    // returned.
    fun readSessionPrefs(context: Context): SessionInfo? {
        SdkConfig.Companion.getInstance()
        val preferences =
            context.getSharedPreferences("imsession", 0)
        if (preferences.contains("session_id")) {
            val session = SessionInfo(10)
            session.sessionId = preferences.getString("session_id", "")
            session.completeSessionUrl = preferences.getString("complete_session_url", "")
            session.waLink = preferences.getString("wa_link", "")
            session.telegramLink = preferences.getString("telegram_link", "")
            session.viberLink = preferences.getString("viber_link", "")
            target = session
            return session
        }
        return target as SessionInfo?
    }
    fun notifyStatusChanged() {
        synchronized((target as J1_2).b) {
            val measurement = target as J1_2
            if (measurement.a) {
                (measurement.e as Handler).obtainMessage(2131364674).sendToTarget()
            }
        }
    }

    override fun sendLink(link: String) {
        val fragment = target as LinkFragment
        val activity = fragment.requireActivity()

        LinkOpener.open(activity, link)

        (fragment.activity as IMVerificationActivity).hideLoading()
    }

    // Resolves through the Network held in target when there is one, so lookups go over that
    // network rather than the default one. Each IPv4 address is inserted at index 0 and every
    // other address is appended. For example [v6a, v4a, v6b, v4b] becomes [v4b, v4a, v6a, v6b]:
    // IPv4 comes first in reverse order and IPv6 keeps its order.
    override fun lookup(path: String): List<InetAddress> {
        var addresses: Array<InetAddress>
        var results: MutableList<InetAddress>

        var network = target as Network?

        if (network != null) {
            try {
                addresses = (target as Network).getAllByName(path)
                results = ArrayList(addresses.size)

                //re-order the list so the Inet4Address IPs appear before Inet6Address IPs
                for (address in addresses) {
                    if (address is Inet4Address) {
                        results.add(0, address)
                    } else {
                        results.add(address)
                    }
                }
                return results
            } catch (e: NullPointerException) {
                try {
                    return Dns.SYSTEM.lookup(path)
                } catch (ue: UnknownHostException) {
                    return Arrays.asList(*InetAddress.getAllByName(path))
                }
            } catch (e: UnknownHostException) {
                // handled by the fallback below
            }
            try {
                return Dns.SYSTEM.lookup(path)
            } catch (ue: UnknownHostException) {
                return Arrays.asList(*InetAddress.getAllByName(path))
            }
        }

        // Without a Network, InetAddress is tried first with the same IPv4-first ordering. On
        // failure the system resolver is the last attempt, and its UnknownHostException reaches
        // the caller.
        try {
            addresses = InetAddress.getAllByName(path)
            results = ArrayList(addresses.size)

            //re-order the list so the Inet4Address IPs appear before Inet6Address IPs
            for (address in addresses) {
                if (address is Inet4Address) {
                    results.add(0, address)
                } else {
                    results.add(address)
                }
            }
            return results
        } catch (e: NullPointerException) {
            return Dns.SYSTEM.lookup(path)
        } catch (ue: UnknownHostException) {
            return Dns.SYSTEM.lookup(path)
        }

    }

    // Keeps the supertype order. Supertypes whose original declaration is not a ClassEntry are
    // skipped. When the mapper returns null, the unmapped entry is used.
    override fun collectSupertypes(current: Any): Iterable<ClassEntry> {
        val klass = current as ClassEntry
        val mapper = target as ClassMapper
        val typeRef = klass.typeConstructor()

        val supertypes = typeRef.supertypes
        val supertypeDescriptors = ArrayList<ClassEntry>()
        for (supertype in supertypes as Iterable<TypeRef>) {
            val declaration = supertype.typeConstructor().declaration()
            val original = declaration?.original()
            val descriptor = original as? ClassEntry
            var mappedDescriptor: ClassEntry? = null
            if (descriptor != null) {
                mappedDescriptor = mapper.map(descriptor) ?: descriptor
            }
            if (mappedDescriptor != null) {
                supertypeDescriptors.add(mappedDescriptor)
            }
        }

        return supertypeDescriptors
    }

    override fun F(menu: MenuBuilder, o: o_2?) {
        val popup = target as androidx.appcompat.view.menu.g_2
        popup.i.removeCallbacksAndMessages(menu)
    }
    // While the overflow menu is showing, the panel is reported closed. Otherwise it is opened
    // only if onPreparePanel accepts it.
    override fun onMenuModeChange(m: MenuBuilder) {
        val toolbarActionBar = target as P_2
        val overflowMenuShowing = toolbarActionBar.a.a.isOverflowMenuShowing
        val b1 = toolbarActionBar.b

        if (overflowMenuShowing) {
            b1.onPanelClosed(108, m)
        } else if (b1.onPreparePanel(0, null, m)) {
            b1.onMenuOpened(108, m)
        }
    }

    override fun getSelfBuilder(): DescriptorBuilder? { return this }
    override fun isNavigationVisible(): Boolean {
        var actionBar: ActionBar? = (target as Activity).actionBar
        if (actionBar != null) {
            return (actionBar.getDisplayOptions() and 0x4) != 0
        }
        return false
    }
    // Always reports the submenu as handled, even when no callback is set.
    override fun onOpenSubMenu(m: MenuBuilder): Boolean {
        val delegate = target as H_2
        val callback = delegate.o.getCallback()
        if (callback != null) {
            callback.onMenuOpened(108, m)
        }
        return true
    }
    override fun getActionBarThemedContext(): Context? {
        val activity = target as Activity
        var actionBar: ActionBar? = activity.actionBar
        return if (actionBar != null) actionBar.themedContext else activity
    }
    // The drawable is read before recycle(). The TypedArray must not be used after recycling. The
    // !! holds because the themed context falls back to the activity and is never null.
    override fun getThemeUpIndicator(): Drawable? {
        val typedArray = getActionBarThemedContext()!!.obtainStyledAttributes(
            null, intArrayOf(android.R.attr.homeAsUpIndicator),
            android.R.attr.actionBarStyle, 0
        )
        val result = typedArray.getDrawable(0)
        typedArray.recycle()
        return result
    }
    override fun getTypeBuilder(): DescriptorBuilder? { return this }

    override fun getSelfQ(): DescriptorBuilder? { return this }

    override fun computeValue(playTime: Long, initialValue: MotionVector?, targetValue: MotionVector?, initialVelocity: MotionVector?): MotionVector? {
        val spec = target as SpecWrapper
        return spec.computeValue(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun computeLong(initialValue: MotionVector?, targetValue: MotionVector?, initialVelocity: MotionVector?): Long {
        val spec = target as SpecWrapper
        return spec.computeLong(initialValue, targetValue, initialVelocity)
    }

    override fun setActionBarUpIndicator(drawable: Drawable?, i: Int) {
        val safeContext = target as Activity
        var actionBar: ActionBar? = safeContext.actionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setHomeActionContentDescription(i)
        }
    }
    override fun setActionBarDescription(i: Int) {
        val safeContext = target as Activity
        var actionBar: ActionBar? = safeContext.actionBar
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i)
        }
    }

    // Nested classes are resolved from the outside in. For A.B.C, A is found in the first package
    // fragment for its package, then B in A's inner scope, then C in B's inner scope. Any missing
    // level makes the whole result null.
    fun computeEndVelocityScope(kClass: JavaClassRef): ClassEntry? {
        val classId = kClass.fqName()
        val declaringClass = kClass.klass.declaringClass
        val klassForInnerOrMainClass = if (declaringClass != null) JavaClassRef(declaringClass) else null
        if (klassForInnerOrMainClass != null) {
            val classPath = computeEndVelocityScope(klassForInnerOrMainClass)
            val classBodyScope = classPath?.innerScope()
            val result = classBodyScope?.findClassifier(
                kClass.name(),
                LookupPlace.FROM_JAVA_LOADER
            )
            return result as? ClassEntry
        } else {
            val packageVpool = (target as PackageIndex).packagesOf(classId.parent())
            // Only the first fragment returned for the package is searched. A class that lives
            // only in a later fragment is not found here.
            val packageFragment = packageVpool.firstOrNull() as LazyPackage?
            if (packageFragment != null) {
                return packageFragment.members.scope.findClass(kClass.name(), kClass)
            }
            return null
        }
    }
    // Always reports inactive, whatever the wrapped spec is. The cast still fails if target is not
    // a SpecWrapper.
    override fun isActive(): Boolean {
        target as SpecWrapper
        return false
    }
    override fun mixValues(playTime: Long, initialValue: MotionVector?, targetValue: MotionVector?, initialVelocity: MotionVector?): MotionVector? {
        val spec = target as SpecWrapper
        return spec.mixValues(playTime, initialValue, targetValue, initialVelocity)
    }
    override fun reduceThree(initialValue: MotionVector?, targetValue: MotionVector?, initialVelocity: MotionVector?): MotionVector? {
        val spec = target as SpecWrapper
        return spec.reduceThree(initialValue, targetValue, initialVelocity)
    }

    // The with* builder calls ignore their arguments and return this. build() returns whatever
    // BuiltFunction is in target, unchanged by them.
    override fun withAnnotationsSource(source: SourceInfo?): DescriptorBuilder? {
        return this
    }

    override fun withType(type: TypeRef?): DescriptorBuilder? {
        return this
    }

    override fun getSelfRef(): DescriptorBuilder? { return this }

    override fun withoutAnnotations(): DescriptorBuilder? {
        return this
    }

    override fun withName(name: SimpleName?): DescriptorBuilder? {
        return this
    }

    override fun withOwner(owner: ClassEntry?): DescriptorBuilder? {
        return this
    }

    override fun useSelf(): DescriptorBuilder? { return this }
    override fun withKind(i: Int): DescriptorBuilder? {
        com.google.crypto.tink.shaded.protobuf.a_2.u(i, "kind")
        return this
    }

    override fun withAnnotations(additionalAnnotations: AnnotationSet?): DescriptorBuilder? {
        return this
    }

    override fun withVisibility(visibility: VisibilityFlag?): DescriptorBuilder? {
        return this
    }

    override fun withFlags(flag: ModalityFlag?): DescriptorBuilder? {
        return this
    }

    override fun withParameterList(parameters: List<*>): DescriptorBuilder? {
        return this
    }

    override fun withParameters(parameters: List<*>): DescriptorBuilder? {
        return this
    }

    override fun build(): BuiltDescriptor? {
        return target as BuiltFunction
    }

    // Without a registered receiver the event is dropped silently. The timestamp is relative to
    // core.startTime: a startTime of 1000 and a current time of 1500 give 500. If serialization
    // fails, a warning is logged and the event is dropped.
    override fun logAnalyticsEvent(bundle: Bundle, name: String?) {
        val listener = target as EventReceiver?
        if (listener != null) {
            try {
                val msg: String = "\$A\$:" + bundleToJson(bundle, name)
                val core = listener.core
                val timestamp = System.currentTimeMillis() - core.startTime
                core.workers.common.submit(
                    LogTask(core, timestamp, msg, 0)
                )
            } catch (ex: JSONException) {
                Log.w(
                    "FirebaseCrashlytics",
                    "Unable to serialize Firebase Analytics event to breadcrumb.", null
                )
            }
        }
    }


    // Parts other than DeserializedPart are skipped, and the first part that knows the class wins.
    override fun findClassInPackage(classId: ClassRef): ClassDataEntry? {
        val fileClass = classId.packageFqName()
        val propertyFiles = PackageParts.collect(target as PackagePartProvider, fileClass)
        for (propertyFile in propertyFiles) {
            if (propertyFile is DeserializedPart) {
                val classDescriptor = propertyFile.classDataLookup.findClassInPackage(classId)
                if (classDescriptor != null) {
                    return classDescriptor
                }
            }
        }
        return null
    }

    override fun getFlags(): Int {
        return (target as ContentInfo).flags
    }

    override fun c(): Int {
        return (target as ContentInfo).source
    }

    override fun d(): ClipData? {
        return (target as ContentInfo).clip
    }

    override fun G(): ContentInfo? {
        return target as ContentInfo
    }

    // Clears every pending message on the handler (a null token matches all of them). It then
    // finds the entry whose b is this submenu and posts a MenuTask for the entry after it 200 ms
    // from now. The next entry is null when the match is the last one. Nothing is posted when no
    // entry matches.
    override fun h(submenu: MenuBuilder?, o: o_2?) {
        val popup = target as androidx.appcompat.view.menu.g_2
        popup.i.removeCallbacksAndMessages(null)
        val size = popup.k.size
        var firstVisibleItemIndex = -1
        var i = 0
        while (true) {
            if (i >= size) {
                break
            }
            val item = popup.k.get(i) as androidx.appcompat.view.menu.f_2
            if (submenu === item.b) {
                firstVisibleItemIndex = i
                break
            }
            i++
        }
        if (firstVisibleItemIndex == -1) {
            return
        }
        val nextIndex = firstVisibleItemIndex + 1
        val nextItem = if (nextIndex < popup.k.size) popup.k.get(nextIndex) as androidx.appcompat.view.menu.f_2 else null
        val uptimeMillis = SystemClock.uptimeMillis() + 200L
        // The task is posted with the submenu as its token, so removeCallbacksAndMessages with
        // that same object, as F does with its menu, cancels it before it runs.
        popup.i.postAtTime(MenuTask(this, nextItem, o, submenu, 9), submenu, uptimeMillis)
    }


    override fun onMenuItemSelected(m: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    override fun onCloseMenu(m: MenuBuilder, allMenusAreClosing: Boolean) {
        val delegate = target as H_2
        return delegate.r(m)
    }

    // Null settings complete the task at once so the chain continues without sending. Otherwise
    // the result completes only after both the flush and the send finish.
    override fun then(p0: AppSettings?): Task<Void?> {
        if (p0 == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.", null
            )
            return Tasks.forResult(null)
        }

        val controller = (target as CrashHandler).controller

        return Tasks.whenAll(
            CrashController.flushReports(controller),
            controller.reportManager.sendReports(
                controller.executors.common,
                null)
        )
    }

    override fun toString(): String {
        when (kind) {
            13 -> {
                val contentInfo = target as ContentInfo
                return "ContentInfoCompat{" + contentInfo + "}"
            }
            else -> {
                return super.toString()
            }
        }

    }

    // The page number is read from the given view, but the page change goes to the pager held by
    // target, with smooth scrolling and only while its u flag is set. Always reports the command
    // as handled.
    override fun perform(view: View, arguments: CommandArgs?): Boolean {
        val currentItem = (view as ViewPager2).currentItem + 1
        val pager = (target as SpecWrapper).view as ViewPager2
        if (pager.u) {
            pager.c(currentItem, true)
        }
        return true
    }

    // Replaces any previously registered receiver, and a null argument turns event logging off.
    override fun registerAnalyticsReceiver(e: EventReceiver?) {
        target = e
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d(
                "FirebaseCrashlytics",
                "Registered Firebase Analytics event receiver for breadcrumbs", null
            )
        }
    }

    // Only the resolvers are kept in target; storageManager is not stored.
    constructor(storageManager: Storage, samWithReceiverResolvers: Iterable<*>) {
        kind = 4
        target = samWithReceiverResolvers
        val defaultFactory = StorageNames.defaultName
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    // Kind 5 leaves target null. Every other kind starts with an empty SparseArray sized for 10
    // entries.
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> target = null
            else -> target = SparseArray<Any>(10)
        }
    }

    // The threshold grows linearly with screen density. For example, at density 2.0 it is 2 ×
    // 386.0878 × 160 × 0.84 ≈ 103,780.4.
    constructor(densityInfo: DensityInfo) {
        kind = 26
        val finalMagnitude = FlingDefaults.friction
        val spring = androidx.dynamicanimation.animation.f_2()
        spring.a = finalMagnitude
        val density = densityInfo.density()
        val inflection = InflectionDefaults.point
        // 386.0878 in/s² is standard gravity, scaled to pixels by density and 160 dpi
        val valueThreshold = density * 386.0878f * 160.0f * 0.84f
        spring.b_3 = valueThreshold
        target = spring
    }

    // The marker file lives in noBackupFilesDir, which Android excludes from backup. If the marker
    // has to be created now while the preferences already hold values, those values came from a
    // restore and are cleared.
    constructor(context: Context) {
        kind = 17
        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        target = sharedPreferences
        val lastBackUpfile = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!lastBackUpfile.exists()) {
            try {
                if (lastBackUpfile.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            // commit() writes synchronously, so the cleared state is on disk
                            // before the constructor returns.
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }


    constructor(handler: CrashHandler, name: String?) {
        kind = 27
        target = handler
    }

    constructor(info: ContentInfo) {
        kind = 13
        this.target = info
    }
    // A non-null vector selects a VectorSpring, otherwise a ValueAdapter. Both are wrapped in a
    // SpecWrapper so that the motion methods above can delegate to it.
    constructor(first: Float, second: Float, vector: MotionVector?) {
        kind = 28
        val createTransition: FloatMotionSpec = if (vector != null) VectorSpring(first, second, vector) else ValueAdapter(first, second)
        this.target = SpecWrapper(createTransition)

    }
}
