package com.bumptech.glide

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.room.CoroutinesRoom
import appcalls.AppCalls
import appstate.AppState
import be.evvaria.meridianbet.casino.CasinoActivity
import be.evvaria.meridianbet.core.modelui.CasinoPromotionProgressItemUI
import bounds.Bounds
import casinoactions.CasinoCallback
import casinoactions.GameClickHandler
import casinoactions.ProviderClickHandler
import casinoevents.GameLaunchEvent
import casinoevents.HomeEvent
import casinoevents.OpenGameEvent
import casinolayout.ConstraintsChangeLambda
import casinolayout.GameWebScreen
import casinolayout.LayoutPolicyLambda
import casinolayout.SemanticsLambda
import casinolists.CasinoGameList
import casinolobby.CasinoLobby
import casinolobby.LiveDealerLobby
import casinorouting.CasinoRouteRecompose
import casinoscreen.CasinoContentBody
import casinoscreen.CasinoContentRecompose
import casinoscreen.CasinoPromotionEffect
import casinoscreen.CasinoScreenRecompose
import casinosearch.CasinoSearchScreen
import collectionconfig.CollectionConfig
import columnlayout.Arrangements
import columnlayout.ColumnPolicies
import columnlayout.ColumnScopeItem
import componentholders.ComponentHolder
import componentholders.HiltComponent
import composition.BlinkingVerificationDialog
import composition.EffectCalls
import composition.FrameLambda
import composition.KeyHashUpdate
import composition.RuntimeCalls
import composition.ScopeHolder
import composition.SharedValues
import composition.SlotSentinel
import composition.StateCell
import constraints.ComposeMeasurer
import constraints.InlineConstraints
import constraints.LayoutScope
import constraints.WidgetMeasurer
import cornershapes.CornerShapes
import coroutinejobs.BackgroundJob
import descriptors.DescriptorScope
import descriptors.KindFilter
import descriptors.NameFilters
import drawlambdas.DrawLambda
import extras.EmptyExtras
import extras.ViewModelExtras
import flowstate.FlowStates
import futures.CompleterFuture
import futures.CompleterResolver
import futures.FutureCompleter
import futures.PendingResult
import geometry.OffsetMath
import geometry.ScreenDensity
import hiltfactories.HiltFactoryProvider
import keymaterial.HexCodec
import keymaterial.KeyMaterial
import lambdas.ComposableLambdas
import layoutnodes.LayoutNodes
import layoutnodes.MeasureRule
import layoutnodes.MeasuredChild
import layoutnodes.PlaceableItem
import layoutnodes.PlacementContext
import mergedcalls.MergedCalls
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.ModifierMaterializer
import modifiers.UiModifier
import nodefactory.NodeSetters
import pbkdf2.Pbkdf2Helper
import providerbutton.ProviderFilterButton
import providerlist.ProviderListContent
import providerlist.ProviderListRecompose
import providerlist.ProviderPageEffect
import providerpager.ProviderColumn
import scrollstate.ListStates
import semantics.SemanticsModifiers
import shapes.ShapeSpec
import app.util.SharedUtils
import singlegame.SingleGameScreen
import storage.DatabaseHelper
import storage.HelperEntry
import storage.IndexedTask
import textboundaries.TextBoundaryFinder
import app.ui.compose.CasinoText
import theme.AppColors
import theme.ThemeLocals
import app.room.event.TicketQueries
import tickets.TicketTask
import app.dispatch.ServiceKeys
import viewmodelowners.ViewModelLookup
import viewmodelowners.ViewModelOwnerLocal
import viewmodels.CasinoPromotionViewModel
import viewmodels.CasinoSessionViewModel
import viewmodels.CasinoSharedUIViewModel
import viewmodels.CasinoViewModel
import viewmodels.FetchProvidersContinuation
import widgets.FrameState
import wrapper.StateEvent
import wrapper.SuccessState
import java.io.File
import java.io.Serializable
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.EmptyCoroutineContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Base for boundary lookups built on Q and S, where -1 means there is no boundary in that
 * direction.
 */
abstract class c_2 : TextBoundaryFinder {

    companion object {

        @JvmField
        var d: BackgroundJob? = null

        @JvmField
        var e: Boolean = false

        @JvmField
        var f: String? = null

        @JvmField
        var g: Long = 0L

        const val h = 0
        const val i = 0
        const val j = 0
        const val k = 0
        const val l = 0

        // Derives the root key from three hex parts that are XORed together.
        @JvmStatic
        fun A(
            sk: String,
            gn: String,
            ci: String,
            salt: ByteArray,
            iter: Int,
            hmac: Boolean,
        ): ByteArray {
            val hex1 = d_2.w(sk)
            val hex2 = d_2.w(gn)
            val hex3 = d_2.w(ci)
            var length = hex1.size
            val length1 = hex2.size
            var length2 = hex3.size
            // The shortest of the three results sets how many elements are mixed; e.g. sizes 32,
            // 34 and 32 mix 32 elements.
            if (length1 < length) {
                length = length1
            }
            if (length2 >= length) {
                length2 = length
            }
            // At least 16 mixed elements and a salt of at least 16 bytes are required, otherwise
            // IllegalArgumentException.
            if (length2 < 16 || salt.size < 16) {
                throw IllegalArgumentException("key length must be more than 128bit.")
            }
            val mk = CharArray(length2)
            for (i in mk.indices) {
                // Element-wise XOR of the three parts, kept as chars to serve as the password for
                // derivation.
                mk[i] = (hex1[i].toInt() xor hex2[i].toInt() xor hex3[i].toInt()).toChar()
            }
            return if (!hmac) {
                e_2.j("BaseKeyUtil", "exportRootKey: sha1")
                // The iteration count passed on is eight times iter; e.g. iter 1250 gives 10000.
                Pbkdf2Helper.derive(mk, salt, 8 * iter, false)
            } else {
                e_2.j("BaseKeyUtil", "exportRootKey: sha256")
                // Below API level 26 the hmac path returns an empty array instead of a key, so
                // callers must check the length.
                if (Build.VERSION.SDK_INT < 26) {
                    e_2.i("PBKDF2", "system version not high than 26")
                    return ByteArray(0)
                }
                Pbkdf2Helper.derive(mk, salt, 8 * iter, true)
            }
        }

        /**
         * Splits on '&' into key=value pairs; a null query gives an empty map.
         */
        @JvmStatic
        fun B(query: String?): HashMap<String, String> {
            val queryParams = HashMap<String, String>()
            if (query != null) {
                for (next in query.split("&")) {
                    if (!TextUtils.isEmpty(next)) {
                        // Trailing empty parts are dropped the way String.split does in Java.
                        val split = next.split("=").dropLastWhile { it.isEmpty() }
                        // Only exact key=value pairs with a non-empty key are kept: for
                        // "a=1&b=&=x&c=1=2" only a maps to 1. A repeated key keeps its last value,
                        // and no decoding happens here.
                        if (2 == split.size && !TextUtils.isEmpty(split[0])) {
                            queryParams[split[0]] = split[1]
                        }
                    }
                }
            }
            return queryParams
        }

        /**
         * A URL that fails validation or parsing yields an empty map rather than an exception.
         */
        @JvmStatic
        fun C(encodedUrl: String?): HashMap<String, String> {
            var query: String? = ""
            if (URLUtil.isValidUrl(encodedUrl)) {
                try {
                    // URI.getQuery returns the decoded query, or null when there is none, which B
                    // turns into an empty map.
                    query = URI(encodedUrl).query
                } catch (e: URISyntaxException) {
                    Log.e(
                        "ORAUtils",
                        TextUtils.join("", arrayOf("URISyntaxException: Unable to parse query string: ", encodedUrl)),
                        e
                    )
                } catch (e2: RuntimeException) {
                    Log.e(
                        "ORAUtils",
                        TextUtils.join("", arrayOf("RuntimeException: Unable to parse query string: ", encodedUrl)),
                        e2
                    )
                }
            }
            return B(query)
        }

        @JvmStatic
        fun DatabaseHelper.D(): HelperEntry {
            return HelperEntry(key, value)
        }

        /**
         * Unwraps nested ComponentHolder instances until a HiltComponent is reached, then casts
         * it; a component of the wrong type throws ClassCastException.
         */
        @JvmStatic
        fun E(componentClass: Class<*>, holder: Any?): Any? {
            if (holder is HiltComponent) {
                return componentClass.cast(holder)
            }
            if (holder !is ComponentHolder) {
                throw IllegalStateException(
                    "Given component holder " + holder!!.javaClass.toString() + " does not implement " +
                        HiltComponent::class.java.toString() + " or " + ComponentHolder::class.java.toString()
                )
            }
            return E(componentClass, holder.generatedComponent())
        }

        /**
         * A null or empty config throws; malformed JSON or an empty array is logged and gives an
         * empty array. An IllegalArgumentException from G for a bad entry is not caught here and
         * reaches the caller.
         */
        @JvmStatic
        fun F(config: String?): Array<CollectionConfig> {
            if (TextUtils.isEmpty(config)) {
                throw IllegalArgumentException("Invalid ora_dc_end_point_config. please verify your collection url config json format.\n")
            }
            try {
                val jsonArray = JSONArray(config)
                if (jsonArray.length() > 0) {
                    return G(jsonArray)
                }
                SharedUtils.log(4, "ORAUtils", "Unable to read config. Trying again")
                return emptyArray()
            } catch (e: JSONException) {
                Log.e("ORAUtils", "JSON Exception", e)
                return emptyArray()
            }
        }

        /**
         * Every entry needs a collection URL that passes O and a non-empty account GUID, or the
         * whole parse fails.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun G(parentConfig: JSONArray): Array<CollectionConfig> {
            val arrayList = ArrayList<CollectionConfig>(parentConfig.length())
            var i = 0
            while (i < parentConfig.length()) {
                val singleConfig = parentConfig.getJSONObject(i)
                val collectionUrl =
                    if (singleConfig.has("ora_dc_collection_url")) singleConfig.getString("ora_dc_collection_url") else ""
                if (TextUtils.isEmpty(collectionUrl) || !O(collectionUrl)) {
                    throw IllegalArgumentException("Invalid ora_dc_collection_url, please verify your collection url format.\n")
                }
                val singleCollectionConfig = CollectionConfig()
                singleCollectionConfig.collectionUrl = collectionUrl
                val accountGuid: String =
                    if (singleConfig.has("ora_dc_account_guid")) singleConfig.getString("ora_dc_account_guid") else ""
                if (TextUtils.isEmpty(accountGuid)) {
                    throw IllegalArgumentException("Invalid ora_dc_account_guid, please verify your Account GUID. It should not be empty.\n")
                }
                singleCollectionConfig.accountGuid = accountGuid
                // optString gives "" for a missing key, which fails toInt and falls back to 3.
                val retryText: String = singleConfig.optString("ora_dc_retry_count")
                var retryCount: Int
                try {
                    // The retry count is clamped to 1..15: "0" becomes 1, "20" becomes 15 and
                    // "abc" becomes 3.
                    val parseInt = retryText.toInt()
                    if (parseInt < 1) {
                        retryCount = 1
                    } else if (parseInt > 15) {
                        retryCount = 15
                    } else {
                        retryCount = parseInt
                    }
                } catch (nfe: NumberFormatException) {
                    retryCount = 3
                }
                singleCollectionConfig.retryCount = retryCount
                // An entry equal to one already added is dropped; the first occurrence keeps its
                // position.
                if (!arrayList.contains(singleCollectionConfig)) {
                    arrayList.add(singleCollectionConfig)
                }
                i++
            }
            return arrayList.toTypedArray()
        }

        // Bit 0 of the mask selects the default kind filter.
        @JvmStatic
        fun H(scope: DescriptorScope, kindFilter: KindFilter?, mask: Int): Collection<*> {
            val filter = if ((mask and 1) != 0) KindFilter.all else kindFilter
            return scope.contributedDescriptors(filter, NameFilters.acceptAll)
        }

        /**
         * The future is built before the completer is handed to the resolver, so the resolver can
         * complete it at once.
         */
        @JvmStatic
        fun I(resolver: CompleterResolver): CompleterFuture {
            val completer = FutureCompleter()
            completer.cancellationFuture = PendingResult()
            val future = CompleterFuture(completer)
            completer.future = future
            // The resolver class is the default tag; a non-null tag returned by attachCompleter
            // replaces it.
            completer.tag = resolver.javaClass
            try {
                val tag = resolver.attachCompleter(completer)
                if (tag != null) {
                    completer.tag = tag
                }
            } catch (e: Exception) {
                // An exception from the resolver fails the returned future instead of reaching the
                // caller.
                future.delegate.setException(e)
            }
            return future
        }

        @JvmStatic
        fun J(context: Context): String? {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // API 28 and later expose the long version code; earlier levels only have the int
                // one. The result is a decimal string, or null when the package lookup fails.
                val versionCode = if (Build.VERSION.SDK_INT >= 28) {
                    packageInfo.longVersionCode
                } else {
                    packageInfo.versionCode.toLong()
                }
                versionCode.toString()
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("ORAUtils", "Unable to get package version: ", e)
                null
            }
        }

        @JvmStatic
        fun K(context: Context): SharedPreferences {
            val application = context.applicationContext
            // Mode 0 is MODE_PRIVATE; the given context is used only when applicationContext is
            // null.
            return (application ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmStatic
        fun L(value: Int, shift: Int): Int {
            // Extracts a 5-bit field, always 0..31; e.g. value 0b1100000 with shift 5 gives 3.
            return (value shr shift) and 0x1f
        }

        @JvmStatic
        fun M(cardType: String?, cardCode: String?): Boolean {
            // A null code fails; trimming drops leading and trailing characters up to and
            // including space before the length check. Only the exact type "American Express"
            // needs 4 characters, every other type 3.
            return if (cardCode == null) {
                false
            } else if ("American Express" == cardType) {
                cardCode.trim { it <= ' ' }.length == 4
            } else {
                cardCode.trim { it <= ' ' }.length == 3
            }
        }

        @JvmStatic
        fun N(value: String?): Boolean {
            return value == null || value == ""
        }

        @JvmStatic
        fun O(urlString: String?): Boolean {
            return try {
                val url = URL(urlString)
                url.protocol.lowercase(Locale.ENGLISH).startsWith("http") && url.path.startsWith("/v")
            } catch (e: MalformedURLException) {
                false
            }
        }

        @JvmStatic
        fun P(map: Map<*, *>): JSONObject {
            val jsonObject = JSONObject()
            try {
                // A failure stops at the failing entry and returns what was put so far; a key that
                // is not a String raises ClassCastException, caught below as a RuntimeException.
                for ((key, value) in map.entries) {
                    jsonObject.put(key as String?, value)
                }
                return jsonObject
            } catch (e: JSONException) {
                Log.e("ORAUtils", "JSONException: Unable to convert events to JSON: ", e)
            } catch (e: RuntimeException) {
                Log.e("ORAUtils", "RuntimeException: Unable to convert events to JSON: ", e)
            }
            return jsonObject
        }

        // Places the frame directly, or through a layer when any transform value is set.
        @JvmStatic
        fun R(placementContext: PlacementContext, placeable: PlaceableItem, frame: FrameState) {
            // A frame whose visibility is 8 is not placed at all.
            if (frame.visibility != 8) {
                // NaN marks an unset value; only when all nine are unset is the child placed
                // without a layer.
                if (frame.rotationX.isNaN() && frame.rotationY.isNaN() && frame.rotationZ.isNaN() &&
                    frame.translationX.isNaN() && frame.translationY.isNaN() && frame.translationZ.isNaN() &&
                    frame.scaleX.isNaN() && frame.scaleY.isNaN() && frame.alpha.isNaN()
                ) {
                    PlacementContext.place(
                        placementContext,
                        placeable,
                        AppState.packOffset(frame.left - 0L.toInt(), frame.top - 0L.toInt())
                    )
                } else {
                    val layerBlock = FrameLambda(frame, 20)
                    val x = frame.left - 0L.toInt()
                    val y = frame.top - 0L.toInt()
                    // An unset translationZ places the child at z-index 0.
                    val zIndex = if (frame.translationZ.isNaN()) 0.0F else frame.translationZ
                    val position = AppState.packOffset(x, y)
                    PlacementContext.prepareLayer(placementContext, placeable)
                    placeable.placeAt(OffsetMath.plus(position, placeable.offsetCorrection), zIndex, layerBlock)
                }
            }
        }

        /**
         * Subtracts n from a requested count with a compare-and-set retry loop; MAX_VALUE counts
         * as unbounded and is never decreased.
         */
        @JvmStatic
        fun T(atomicLong: AtomicLong, n: Long) {
            var prev: Long
            var next: Long
            do {
                prev = atomicLong.get()
                if (prev == Long.MAX_VALUE) {
                    return
                }
                next = prev - n
                // Producing more than was requested reports an error and floors the count at 0;
                // e.g. 5 requested and 7 produced gives -2, which is stored as 0.
                if (next < 0L) {
                    AppCalls.onError(IllegalStateException(MergedCalls.concat(next, "More produced than requested: ")))
                    next = 0L
                }
            } while (!atomicLong.compareAndSet(prev, next))
        }

        @JvmStatic
        fun U(file: File?): Boolean {
            if (file == null) {
                return false
            }
            var deleted = true
            if (file.isDirectory) {
                for (child in file.listFiles()!!) {
                    // U(child) is evaluated before the && so every child is still visited after an
                    // earlier failure; the result is false if any single delete failed.
                    deleted = U(child) && deleted
                }
            }
            // The directory itself is deleted only after its children, since File.delete fails on
            // a non-empty directory.
            return deleted && file.delete()
        }

        /**
         * Recursively turns nested arrays and objects into lists and maps; JSONObject.NULL values
         * stay as that sentinel, not as null.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun V(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            var i = 0
            while (i < array.length()) {
                var obj: Any = array.get(i)
                if (obj is JSONArray) {
                    obj = V(obj)
                } else if (obj is JSONObject) {
                    obj = W(obj)
                }
                list.add(obj)
                i++
            }
            return list
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun W(obj: JSONObject): HashMap<String, Any?> {
            val hashMap = HashMap<String, Any?>()
            val iterator = obj.keys()
            while (iterator.hasNext()) {
                val next = iterator.next()
                var value: Any = obj.get(next)
                if (value is JSONArray) {
                    value = V(value)
                } else if (value is JSONObject) {
                    value = W(value)
                }
                hashMap[next] = value
            }
            return hashMap
        }

        @JvmStatic
        suspend fun X(queries: TicketQueries, list: List<*>) {
            // Each task runs in its own transaction, and the second starts only after the first
            // returns; a failure in the first skips the second.
            CoroutinesRoom.execute(queries.database, true, TicketTask(queries, 5))
            CoroutinesRoom.execute(queries.database, true, IndexedTask(29, queries, list))
        }

        @JvmStatic
        fun a(
            activity: CasinoActivity,
            modifier: UiModifier,
            event: (Any?) -> Unit,
            isLoggedIn: Boolean,
            onGameInfoButtonClick: () -> Unit,
            callback: CasinoCallback?,
            gameCallback: CasinoCallback?,
            shareCasinoSharedUIViewModel: CasinoSharedUIViewModel,
            amount: Double,
            showContent: Boolean,
            showWebGame: Boolean,
            casinoViewModel: CasinoViewModel?,
            sessionViewModel: CasinoSessionViewModel?,
            composer: BlinkingVerificationDialog,
            changed: Int,
            changed1: Int,
        ) {
            composer.startRestartGroup(912770500)
            // Each parameter owns a 3-bit slot in dirty: 4 marks changed and 2 unchanged, while
            // slots already set in changed are kept; modifier uses 32/16, event 256/128, and so
            // on.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(activity)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(event)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isLoggedIn)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onGameInfoButtonClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(callback)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(gameCallback)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(shareCasinoSharedUIViewModel)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedDouble(amount)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showContent)) 536870912 else 268435456)
            }
            val dirty1 = if ((changed1 and 6) == 0) {
                changed1 or (if (!composer.changedBoolean(showWebGame)) 2 else 4)
            } else {
                changed1
            }
            val casinoViewModel1: CasinoViewModel?
            val sessionViewModel1: CasinoSessionViewModel?
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 3) == 2 && composer.skipping()) {
                composer.skipToGroupEnd()
                casinoViewModel1 = casinoViewModel
                sessionViewModel1 = sessionViewModel
            } else {
                composer.startDefaults()
                // Bit 0 of changed asks to reuse the given view models while defaults are still
                // valid; otherwise both are looked up from the current ViewModelStoreOwner.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    casinoViewModel1 = casinoViewModel
                    sessionViewModel1 = sessionViewModel
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = HiltFactoryProvider.create(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val model = ViewModelLookup.get(CasinoViewModel::class.java, owner, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    casinoViewModel1 = model as CasinoViewModel
                    composer.startReplaceableGroup(1890788296)
                    val owner1 = ViewModelOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory1 = HiltFactoryProvider.create(owner1, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras1: ViewModelExtras = if (owner1 is HasDefaultViewModelProviderFactory) {
                        owner1.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val model1 = ViewModelLookup.get(CasinoSessionViewModel::class.java, owner1, factory1, extras1, composer)
                    composer.end(false)
                    composer.end(false)
                    sessionViewModel1 = model1 as CasinoSessionViewModel
                }
                composer.endDefaults()
                // showContent takes precedence over showWebGame; with neither set, an empty text
                // is shown.
                if (showContent) {
                    composer.startReplaceGroup(572578817)
                    val shifted = dirty shr 6
                    c(
                        modifier, event, isLoggedIn, onGameInfoButtonClick, callback, shareCasinoSharedUIViewModel,
                        amount, null, null, null, composer,
                        ((dirty shr 3) and 0xfffe) or (0x70000 and shifted) or (shifted and 0x380000)
                    )
                    composer.end(false)
                } else if (showWebGame) {
                    composer.startReplaceGroup(572868574)
                    GameWebScreen.render(
                        activity, gameCallback, modifier, null, composer,
                        ((dirty shl 3) and 0x380) or ((dirty and 0xe) or ((dirty shr 15) and 0x70))
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(572951189)
                    CasinoText.text(
                        "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070
                    )
                    composer.end(false)
                }
            }
            // The restart block captures the resolved view models so a recomposition reuses them.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CasinoScreenRecompose(
                    activity, modifier, event, isLoggedIn, onGameInfoButtonClick, callback, gameCallback,
                    shareCasinoSharedUIViewModel, amount, showContent, showWebGame, casinoViewModel1, sessionViewModel1,
                    changed, changed1
                )
            }
        }

        @JvmStatic
        fun c(
            modifier: UiModifier,
            event: (Any?) -> Unit,
            isLoggedIn: Boolean,
            onGameInfoButtonClick: () -> Unit,
            callback: CasinoCallback?,
            shareCasinoSharedUIViewModel: CasinoSharedUIViewModel,
            amount: Double,
            casinoViewModel: CasinoViewModel?,
            sessionViewModel: CasinoSessionViewModel?,
            promotionViewModel: CasinoPromotionViewModel?,
            composer: BlinkingVerificationDialog,
            changed: Int,
        ) {
            composer.startRestartGroup(-794481660)
            // Same 3-bit slot layout as in a, following this function's parameter order; the view
            // model slots are marked as default-provided.
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(event)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedBoolean(isLoggedIn)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onGameInfoButtonClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(callback)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(shareCasinoSharedUIViewModel)) 131072 else 65536)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or 0x2000000
            }
            val casinoViewModel1: CasinoViewModel?
            val sessionViewModel1: CasinoSessionViewModel?
            val promotionViewModel1: CasinoPromotionViewModel?
            if (((if ((0x30000000 and changed) == 0) dirty or 0x10000000 else dirty) and 0x12412493) == 306259090 &&
                composer.skipping()
            ) {
                composer.skipToGroupEnd()
                casinoViewModel1 = casinoViewModel
                sessionViewModel1 = sessionViewModel
                promotionViewModel1 = promotionViewModel
            } else {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    casinoViewModel1 = casinoViewModel
                    sessionViewModel1 = sessionViewModel
                    promotionViewModel1 = promotionViewModel
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = HiltFactoryProvider.create(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val model = ViewModelLookup.get(CasinoViewModel::class.java, owner, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    casinoViewModel1 = model as CasinoViewModel
                    composer.startReplaceableGroup(1890788296)
                    val owner1 = ViewModelOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory1 = HiltFactoryProvider.create(owner1, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras1: ViewModelExtras = if (owner1 is HasDefaultViewModelProviderFactory) {
                        owner1.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val model1 = ViewModelLookup.get(CasinoSessionViewModel::class.java, owner1, factory1, extras1, composer)
                    composer.end(false)
                    composer.end(false)
                    sessionViewModel1 = model1 as CasinoSessionViewModel
                    composer.startReplaceableGroup(1890788296)
                    val owner2 = ViewModelOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory2 = HiltFactoryProvider.create(owner2, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras2: ViewModelExtras = if (owner2 is HasDefaultViewModelProviderFactory) {
                        owner2.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val model2 = ViewModelLookup.get(CasinoPromotionViewModel::class.java, owner2, factory2, extras2, composer)
                    composer.end(false)
                    composer.end(false)
                    promotionViewModel1 = model2 as CasinoPromotionViewModel
                }
                composer.endDefaults()
                val fromSection: Int? = shareCasinoSharedUIViewModel.arguments().fromSection
                val settings = AppCalls.gameSettings(shareCasinoSharedUIViewModel.arguments())
                var funModeEnabled = true
                val accountFeature = isLoggedIn && settings.accountFeatureEnabled
                val promotionState = FlowStates.collect(promotionViewModel1!!.promotionProgress, composer)
                val funModeAvailable: Boolean? = settings.funModeAvailable
                // A logged-in user gets fun mode only when settings say it is available; a
                // logged-out user additionally needs an initial configuration that does not
                // disable it.
                if (isLoggedIn) {
                    funModeEnabled = funModeAvailable == true
                } else {
                    val configuration = AppState.initialConfiguration
                    if (configuration == null || configuration.disableFunModeForCasino || funModeAvailable != true) {
                        funModeEnabled = false
                    }
                }
                val value = promotionState.getValue() as StateEvent?
                val promotionActive: Boolean
                // promotionActive stays false unless the state is a success carrying non-null
                // data.
                if (value?.state is SuccessState<*>) {
                    val value1 = promotionState.getValue() as StateEvent?
                    if ((value1?.state as SuccessState<*>).data != null) {
                        val value2 = promotionState.getValue() as StateEvent?
                        val progress = (value2?.state as SuccessState<*>).data as CasinoPromotionProgressItemUI
                        promotionActive = progress.isPromotionActive
                    } else {
                        promotionActive = false
                    }
                } else {
                    promotionActive = false
                }
                val unit = Unit
                composer.startReplaceGroup(849533830)
                val invalid = composer.changedInstance(sessionViewModel1) or composer.changedInstance(promotionViewModel1)
                var effect = composer.rememberedValue()
                val empty = SlotSentinel.EMPTY
                // The effect is rebuilt and relaunched only when the session or promotion view
                // model instance changes.
                if (invalid || effect === empty) {
                    effect = CasinoPromotionEffect(sessionViewModel1, promotionViewModel1, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<*, *, *>
                composer.end(false)
                EffectCalls.launchedEffect(composer, effectBlock, unit)
                val fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F)
                composer.startReplaceGroup(148801404)
                val colors = composer.consume(ThemeLocals.colors) as AppColors
                composer.end(false)
                val background = colors.background
                val cornerRadius = 8f
                val backgroundModifier = androidx.compose.foundation.a_2.b(
                    fillModifier,
                    background,
                    CornerShapes.rounded(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)
                )
                composer.startReplaceGroup(-1003410150)
                composer.startReplaceGroup(212064437)
                composer.end(false)
                val density = composer.consume(ServiceKeys.localDensity) as ScreenDensity
                // rememberedValue reads slots by position, so these remember calls must keep their
                // order and count on every composition.
                val remembered1 = composer.rememberedValue()
                val measurer = (if (remembered1 === empty) MergedCalls.newMeasurer(density, composer) else remembered1) as ComposeMeasurer
                val remembered2 = composer.rememberedValue()
                val layoutScope = (if (remembered2 === empty) MergedCalls.newLayoutScope(composer) else remembered2) as LayoutScope
                var remembered3 = composer.rememberedValue()
                if (remembered3 === empty) {
                    remembered3 = RuntimeCalls.mutableState(false, SharedValues.structuralPolicy)
                    composer.updateRememberedValue(remembered3)
                }
                val remeasureState = remembered3 as StateCell
                val remembered4 = composer.rememberedValue()
                val constraints =
                    (if (remembered4 === empty) MergedCalls.newConstraints(layoutScope, composer) else remembered4) as InlineConstraints
                var remembered5 = composer.rememberedValue()
                if (remembered5 === empty) {
                    remembered5 = RuntimeCalls.mutableState(unit, SharedValues.neverEqualPolicy)
                    composer.updateRememberedValue(remembered5)
                }
                val contentTracker = remembered5 as StateCell
                val invalid1 = composer.changedInstance(measurer) or composer.changedInt(257)
                var remembered6 = composer.rememberedValue()
                if (invalid1 || remembered6 === empty) {
                    remembered6 = LayoutPolicyLambda(contentTracker, measurer, constraints, remeasureState, 2)
                    composer.updateRememberedValue(remembered6)
                }
                val measureRule = remembered6 as MeasureRule
                var remembered7 = composer.rememberedValue()
                if (remembered7 === empty) {
                    remembered7 = ConstraintsChangeLambda(remeasureState, constraints, 2)
                    composer.updateRememberedValue(remembered7)
                }
                val onConstraintsChanged = remembered7 as Function0<*>
                val invalid2 = composer.changedInstance(measurer)
                var remembered8 = composer.rememberedValue()
                if (invalid2 || remembered8 === empty) {
                    remembered8 = SemanticsLambda(measurer, 2)
                    composer.updateRememberedValue(remembered8)
                }
                LayoutNodes.layout(
                    SemanticsModifiers.semantics(backgroundModifier, false, remembered8 as Function1<*, *>),
                    ComposableLambdas.create(
                        1200550679,
                        CasinoContentBody(
                            contentTracker, layoutScope, onConstraintsChanged, callback, settings, isLoggedIn, event,
                            fromSection, shareCasinoSharedUIViewModel, promotionActive, accountFeature, funModeEnabled,
                            onGameInfoButtonClick, casinoViewModel1
                        ),
                        composer
                    ),
                    measureRule, composer, 48
                )
                composer.end(false)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CasinoContentRecompose(
                    modifier, event, isLoggedIn, onGameInfoButtonClick, callback, shareCasinoSharedUIViewModel, amount,
                    casinoViewModel1, sessionViewModel1, promotionViewModel1, changed
                )
            }
        }

        @JvmStatic
        fun e(
            activity: CasinoActivity,
            user: StateCell,
            event: (Any?) -> Unit,
            openProviderDialog: () -> Unit,
            gameClickHandler: GameClickHandler?,
            providerClickHandler: ProviderClickHandler?,
            callback: CasinoCallback?,
            casinoSharedUIViewModel: CasinoSharedUIViewModel,
            casinoGamesViewModel: CasinoViewModel,
            composer: BlinkingVerificationDialog,
            changed: Int,
        ) {
            composer.startRestartGroup(1569639481)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(activity)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(user)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(event)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(openProviderDialog)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(gameClickHandler)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(providerClickHandler)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(callback)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(casinoSharedUIViewModel)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(casinoGamesViewModel)) 67108864 else 33554432)
            }
            if ((0x2492493 and dirty) == 38347922 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                val section = casinoSharedUIViewModel.section()
                val subSection = casinoSharedUIViewModel.subSection.getValue() as String?
                val upperSection = section.uppercase(Locale.ROOT)
                val hashCode = upperSection.hashCode()
                val gameLaunch = GameLaunchEvent.INSTANCE
                val lobbyVisible = casinoSharedUIViewModel.lobbyVisible
                // The switch is on hashCode with a string comparison inside each case, so a
                // colliding hash still ends in the empty group.
                when (hashCode) {
                    -1932851185 -> {
                        if (upperSection != "CLOWN_FEVER_GAME") {
                            composer.startReplaceGroup(-932587663)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-935015397)
                            composer.end(false)
                            // OpenGameEvent is sent before GameLaunchEvent.
                            event(OpenGameEvent(110, "MOBILE_FOOTER"))
                            event(gameLaunch)
                        }
                    }
                    -1605622899 -> {
                        if (upperSection != "CRAZY_HORSES_GAME") {
                            composer.startReplaceGroup(-932587663)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-935321894)
                            composer.end(false)
                            event(OpenGameEvent(118, "MOBILE_FOOTER"))
                            event(gameLaunch)
                        }
                    }
                    2223327 -> {
                        if (upperSection == "HOME") {
                            composer.startReplaceGroup(-937558451)
                            composer.end(false)
                            event(HomeEvent.INSTANCE)
                        } else {
                            composer.startReplaceGroup(-932587663)
                            composer.end(false)
                        }
                    }
                    780677876 -> {
                        if (upperSection != "ROULETTE") {
                            composer.startReplaceGroup(-932587663)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-935625570)
                            composer.end(false)
                            event(OpenGameEvent(107, "MOBILE_FOOTER"))
                            event(gameLaunch)
                        }
                    }
                    1516312728 -> {
                        if (upperSection != "POKER_GAME") {
                            composer.startReplaceGroup(-932587663)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-937463653)
                            composer.end(false)
                            event(OpenGameEvent(113, "MOBILE_FOOTER"))
                            event(gameLaunch)
                        }
                    }
                    1759073920 -> {
                        if (upperSection != "CASINO-SEARCH") {
                            composer.startReplaceGroup(-932587663)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-934705676)
                            // Search hides the lobby; the live-dealer and casino branches show it.
                            lobbyVisible.setValue(false)
                            CasinoSearchScreen.render(
                                activity, gameClickHandler, event, casinoSharedUIViewModel, user, null, null, composer,
                                (dirty and 0xe) or ((dirty shr 9) and 0x70) or (dirty and 0x380) or
                                    ((dirty shr 12) and 0x1c00) or ((dirty shl 9) and 0xe000)
                            )
                            composer.end(false)
                        }
                    }
                    1878110746 -> {
                        if (upperSection != "LIVE-DEALER") {
                            composer.startReplaceGroup(-932587663)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-937207190)
                            lobbyVisible.setValue(true)
                            // SINGLE_GAME opens one game, a subsection equal to the section shows
                            // the lobby, and any other value is passed to the game list.
                            if (subSection == "SINGLE_GAME") {
                                composer.startReplaceGroup(-2108438755)
                                val shifted = dirty shr 9
                                SingleGameScreen.render(
                                    activity, event, gameClickHandler, callback, casinoSharedUIViewModel, null, null, composer,
                                    (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or
                                        (shifted and 0x1c00) or (shifted and 0xe000)
                                )
                                composer.end(false)
                            } else if (subSection == "LIVE-DEALER") {
                                composer.startReplaceGroup(-2108425972)
                                val shifted = dirty shr 6
                                LiveDealerLobby.render(
                                    activity, user, event, providerClickHandler, gameClickHandler, casinoSharedUIViewModel,
                                    openProviderDialog, callback, null, composer,
                                    (dirty and 0x3fe) or (shifted and 0x1c00) or (dirty and 0xe000) or
                                        (shifted and 0x70000) or ((dirty shl 9) and 0x380000) or
                                        ((dirty shl 3) and 0x1c00000)
                                )
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-2108408303)
                                val shifted = dirty shl 3
                                CasinoGameList.render(
                                    activity, subSection, user, event, gameClickHandler, openProviderDialog, callback,
                                    casinoSharedUIViewModel, null, composer,
                                    (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or (dirty and 0xe000) or
                                        ((dirty shl 6) and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000)
                                )
                                composer.end(false)
                            }
                            composer.end(false)
                        }
                    }
                    1980727285 -> {
                        if (upperSection != "CASINO") {
                            composer.startReplaceGroup(-932587663)
                            composer.end(false)
                        } else {
                            composer.startReplaceGroup(-934323539)
                            lobbyVisible.setValue(true)
                            if (subSection == "SINGLE_GAME") {
                                composer.startReplaceGroup(-2108345795)
                                val shifted = dirty shr 9
                                SingleGameScreen.render(
                                    activity, event, gameClickHandler, callback, casinoSharedUIViewModel, null, null, composer,
                                    (dirty and 0xe) or ((dirty shr 3) and 0x70) or ((dirty shr 6) and 0x380) or
                                        (shifted and 0x1c00) or (shifted and 0xe000)
                                )
                                composer.end(false)
                            } else if (subSection == "CASINO") {
                                composer.startReplaceGroup(-2108333075)
                                val shifted = dirty shr 6
                                CasinoLobby.render(
                                    activity, user, event, providerClickHandler, gameClickHandler, casinoSharedUIViewModel,
                                    openProviderDialog, callback, casinoGamesViewModel, null, null, composer,
                                    (dirty and 0x3fe) or (shifted and 0x1c00) or (dirty and 0xe000) or
                                        (shifted and 0x70000) or ((dirty shl 9) and 0x380000) or
                                        ((dirty shl 3) and 0x1c00000) or (dirty and 0xe000000),
                                    0
                                )
                                composer.end(false)
                            } else {
                                composer.startReplaceGroup(-2108313391)
                                val shifted = dirty shl 3
                                CasinoGameList.render(
                                    activity, subSection, user, event, gameClickHandler, openProviderDialog, callback,
                                    casinoSharedUIViewModel, null, composer,
                                    (dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or (dirty and 0xe000) or
                                        ((dirty shl 6) and 0x70000) or (dirty and 0x380000) or (dirty and 0x1c00000)
                                )
                                composer.end(false)
                            }
                            composer.end(false)
                        }
                    }
                    else -> {
                        // Sections without a case render nothing.
                        composer.startReplaceGroup(-932587663)
                        composer.end(false)
                    }
                }
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = CasinoRouteRecompose(
                    activity, user, event, openProviderDialog, gameClickHandler, providerClickHandler, callback,
                    casinoSharedUIViewModel, casinoGamesViewModel, changed
                )
            }
        }

        @JvmStatic
        fun h(
            index: Int,
            pages: List<*>,
            liveDealer: Boolean?,
            event: (Any?) -> Unit,
            onItemClick: (Any?) -> Unit,
            openProviderDialog: () -> Unit,
            providersViewModel: FetchProvidersContinuation?,
            composer: BlinkingVerificationDialog,
            changed: Int,
        ) {
            val modifier = EmptyModifier.INSTANCE
            composer.startRestartGroup(1286427416)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(pages)) 256 else 128)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(event)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(openProviderDialog)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or 0x400000
            }
            val providersViewModel1: FetchProvidersContinuation?
            if ((0x492093 and dirty) == 4792466 && composer.skipping()) {
                composer.skipToGroupEnd()
                providersViewModel1 = providersViewModel
            } else {
                composer.startDefaults()
                val dirtyDefaults: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    providersViewModel1 = providersViewModel
                    // Clears the providersViewModel slot, bits 22..24, since its value comes from
                    // defaults rather than the caller.
                    dirtyDefaults = dirty and 0xfe3fffff.toInt()
                } else {
                    composer.startReplaceableGroup(1890788296)
                    val owner = ViewModelOwnerLocal.current(composer)
                        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    val factory = HiltFactoryProvider.create(owner, composer)
                    composer.startReplaceableGroup(1729797275)
                    val extras: ViewModelExtras = if (owner is HasDefaultViewModelProviderFactory) {
                        owner.defaultViewModelCreationExtras
                    } else {
                        EmptyExtras.INSTANCE
                    }
                    val model = ViewModelLookup.get(FetchProvidersContinuation::class.java, owner, factory, extras, composer)
                    composer.end(false)
                    composer.end(false)
                    providersViewModel1 = model as FetchProvidersContinuation
                    dirtyDefaults = dirty and 0xfe3fffff.toInt()
                }
                composer.endDefaults()
                var remembered = composer.rememberedValue()
                val empty = SlotSentinel.EMPTY
                if (remembered === empty) {
                    val appScope = EffectCalls.createCoroutineScope(EmptyCoroutineContext, composer)
                    val holder = ScopeHolder(appScope)
                    composer.updateRememberedValue(holder)
                    remembered = holder
                }
                val coroutineScope = (remembered as ScopeHolder).scope
                val listState = ListStates.remember(composer)
                val providersState = FlowStates.collect(providersViewModel1!!.providers, composer)
                composer.startReplaceGroup(1045535795)
                // Bits 4..6 equal to 32 mean index changed in this composition, which recreates
                // the effect key and restarts the page effect.
                val indexBits = dirtyDefaults and 0x70
                val indexChanged = indexBits == 32
                var indexKey = composer.rememberedValue()
                if (indexChanged || indexKey === empty) {
                    indexKey = { index }
                    composer.updateRememberedValue(indexKey)
                }
                val effectKey = indexKey as Function0<*>
                composer.end(false)
                composer.startReplaceGroup(1045536723)
                val invalid = composer.changedInstance(providersViewModel1) or (indexBits == 32) or
                    composer.changedInstance(pages)
                var effect = composer.rememberedValue()
                if (invalid || effect === empty) {
                    effect = ProviderPageEffect(providersViewModel1, index, pages, null)
                    composer.updateRememberedValue(effect)
                }
                val effectBlock = effect as Function2<*, *, *>
                composer.end(false)
                EffectCalls.launchedEffect(composer, effectBlock, effectKey)
                val modifierBits = dirtyDefaults and 0xe
                val columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                RuntimeCalls.setNodeValue(composer, NodeSetters.setMeasurePolicy, columnPolicy)
                RuntimeCalls.setNodeValue(composer, NodeSetters.setLocalMap, localMap)
                val keyHashSetter = NodeSetters.setKeyHash
                // The key hash is written on insert or when it differs from the stored one.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    KeyHashUpdate.apply(keyHash, composer, keyHash, keyHashSetter)
                }
                RuntimeCalls.setNodeValue(composer, NodeSetters.setModifier, materialized)
                val columnScope = ColumnScopeItem.INSTANCE
                val topPadding = 10f
                val listModifier = androidx.compose.foundation.layout.c_2.c(
                    ColumnScopeItem.scoped(
                        columnScope,
                        androidx.compose.foundation.layout.b.j(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13)
                    ),
                    1.0F
                )
                composer.startReplaceGroup(1995217178)
                var drawRemembered = composer.rememberedValue()
                if (drawRemembered === empty) {
                    drawRemembered = DrawLambda(19)
                    composer.updateRememberedValue(drawRemembered)
                }
                val drawBlock = drawRemembered as Function1<*, *>
                composer.end(false)
                val drawModifier = androidx.compose.ui.draw.a_2.c(listModifier, drawBlock)
                composer.startReplaceGroup(1995237145)
                // The list content is rebuilt whenever any input it captures changes.
                val invalid2 = composer.changedInstance(coroutineScope) or composer.changedInstance(pages) or
                    (indexBits == 32) or composer.changed(listState) or (modifierBits == 4) or
                    ((dirtyDefaults and 0xe000) == 16384) or composer.changedInstance(providersViewModel1) or
                    ((dirtyDefaults and 0x70000) == 131072)
                var contentRemembered = composer.rememberedValue()
                if (invalid2 || contentRemembered === empty) {
                    val content = ProviderListContent(coroutineScope, pages, index, listState, event, providersViewModel1, onItemClick)
                    composer.updateRememberedValue(content)
                    contentRemembered = content
                }
                val listContent = contentRemembered as Function1<*, *>
                composer.end(false)
                ProviderColumn.render(drawModifier, listState, null, false, null, null, null, false, listContent, composer, 0, 252)
                val value = providersState.getValue() as StateEvent?
                val hasProviders: Boolean
                // The filter button appears only for a non-empty success list; loading, error and
                // null data hide it.
                if (value?.state is SuccessState<*>) {
                    val value1 = providersState.getValue() as StateEvent?
                    val providers = (value1?.state as SuccessState<*>).data as List<*>?
                    if (providers != null) {
                        hasProviders = !(providers as Collection<*>).isEmpty()
                    } else {
                        hasProviders = false
                    }
                } else {
                    hasProviders = false
                }
                composer.startReplaceGroup(1995304341)
                if (hasProviders) {
                    ProviderFilterButton.render(
                        androidx.compose.foundation.layout.b.j(modifier, 0.0F, topPadding, 0.0F, 0.0F, 13),
                        openProviderDialog,
                        composer,
                        (dirtyDefaults shr 15) and 0x70
                    )
                }
                composer.end(false)
                composer.end(true)
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ProviderListRecompose(
                    index, pages, liveDealer, event, onItemClick, openProviderDialog, providersViewModel1, changed
                )
            }
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun i(keyData: KeyMaterial): SecretKeySpec {
            val first: String? = keyData.firstPart
            if (!TextUtils.isEmpty(first)) {
                val second = keyData.secondPart as String?
                if (!TextUtils.isEmpty(second)) {
                    val third = keyData.thirdPart as String?
                    if (!TextUtils.isEmpty(third)) {
                        val salt = keyData.salt as String?
                        if (!TextUtils.isEmpty(salt) && first!!.length == second!!.length && second.length == third!!.length) {
                            val length = third.length
                            val keyLength = keyData.keyLength
                            // The parts are hex text with two characters per key byte, so
                            // keyLength 16 needs 32-character parts and yields a 128-bit key.
                            if (length == keyLength * 2) {
                                val iterationCount = keyData.iterationCount
                                if (iterationCount >= 0) {
                                    val algorithm = keyData.algorithm as String?
                                    if (!TextUtils.isEmpty(algorithm)) {
                                        Log.d("AGC_Keys", "build aes key, iterationCount:$iterationCount")
                                        val firstBytes = HexCodec.decode(first)
                                        val secondBytes = HexCodec.decode(second)
                                        val thirdBytes = HexCodec.decode(third)
                                        // The decoded first part is shifted in place before
                                        // mixing, so the step order fixes the password: ((first
                                        // shl 4) xor second) shr 6, then xor third.
                                        j(firstBytes, -4)
                                        val mixed = l(firstBytes, secondBytes)
                                        j(mixed, 6)
                                        // The mixed bytes are hex-encoded again and those
                                        // characters become the PBE password.
                                        val password = HexCodec.encode(l(mixed, thirdBytes))
                                        val key: Key = SecretKeyFactory.getInstance(algorithm)
                                            .generateSecret(
                                                PBEKeySpec(password.toCharArray(), HexCodec.decode(salt), iterationCount, keyLength * 8)
                                            )
                                        Log.d("AGC_Keys", "build aes key end")
                                        // The derived secret is returned labelled as an AES key
                                        // whatever algorithm derived it.
                                        return SecretKeySpec(key.encoded, "AES")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed check above ends here, so one message covers all invalid fields.
            throw IllegalArgumentException("invalid data for generating the key.")
        }

        // Shifts every byte left for a negative distance, right otherwise.
        @JvmStatic
        fun j(bytes: ByteArray, direction: Int) {
            for (i in bytes.indices) {
                // Bytes are widened to a signed Int before shifting, so a right shift keeps the
                // sign: 0x80 (-128) shr 6 is -2, stored as 0xFE. A left shift loses high bits on
                // toByte: 0x0F shl 4 gives 0xF0. A distance of 0 leaves the bytes unchanged.
                if (direction < 0) {
                    bytes[i] = (bytes[i].toInt() shl -direction).toByte()
                } else {
                    bytes[i] = (bytes[i].toInt() shr direction).toByte()
                }
            }
        }

        // The cipher text carries one leading byte and the 16-byte IV before the payload.
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        fun k(keySpec: SecretKeySpec?, cipherText: ByteArray): ByteArray {
            // Only the key is checked for null here.
            if (keySpec == null) {
                throw NullPointerException("key or cipherText must not be null.")
            }
            // The IV is bytes 1..16 of the input; e.g. a 49-byte input gives a 16-byte IV and a
            // 32-byte payload starting at offset 17.
            val iv = Arrays.copyOfRange(cipherText, 1, 17)
            val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // Mode 2 is Cipher.DECRYPT_MODE.
            instance.init(2, keySpec, IvParameterSpec(iv))
            return instance.doFinal(cipherText, iv.size + 1, cipherText.size - iv.size - 1)
        }

        /**
         * XORs byte by byte into a new array and leaves both inputs unchanged; unequal lengths
         * throw.
         */
        @JvmStatic
        fun l(left: ByteArray, right: ByteArray): ByteArray {
            if (left.size != right.size) {
                throw IllegalArgumentException("left and right must be the same length.")
            }
            val bytes = ByteArray(left.size)
            for (i in left.indices) {
                bytes[i] = (left[i].toInt() xor right[i].toInt()).toByte()
            }
            return bytes
        }

        @JvmStatic
        fun m(): Array<StackTraceElement> {
            // Element 0 is the frame of m itself and element 1 is its caller.
            return Throwable().stackTrace
        }

        /**
         * Inserts a key and value at index, growing the array by two; [a,b,c,d] with index 2 gives
         * [a,b,K,V,c,d]. index must lie in 0..size.
         */
        @JvmStatic
        fun n(index: Int, key: Any?, value: Any?, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /**
         * Removes the pair at index and index+1; [a,b,K,V,c,d] with index 2 gives [a,b,c,d].
         */
        @JvmStatic
        fun o(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /**
         * Removes the single element at index, shrinking the array by one.
         */
        @JvmStatic
        fun p(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /**
         * Marks the counter as unbounded with a compare-and-set loop that retries when another
         * thread changed it in between.
         */
        @JvmStatic
        fun q(atomicLong: AtomicLong) {
            var current: Long
            var next: Long
            do {
                current = atomicLong.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                // Adding Long.MAX_VALUE to any positive value overflows to a negative number,
                // which is clamped, so the loop always ends with MAX_VALUE stored; e.g. 3 +
                // MAX_VALUE wraps negative and becomes MAX_VALUE, and 0 becomes MAX_VALUE
                // directly.
                next = current + Long.MAX_VALUE
                if (next < 0L) {
                    next = Long.MAX_VALUE
                }
            } while (!atomicLong.compareAndSet(current, next))
        }

        /**
         * Links each measurable to the widget whose id matches its layout id text; a measurable
         * without a matching widget stays unlinked.
         */
        @JvmStatic
        fun r(measurer: WidgetMeasurer, measurables: List<*>) {
            val size = measurables.size
            for (index in 0 until size) {
                val measurable = measurables[index] as MeasuredChild
                var layoutId: Any? = androidx.compose.ui.layout.a_2.a(measurable)
                if (layoutId == null) {
                    measurable.parentData()
                    layoutId = androidx.appcompat.widget.r_2(4)
                }
                val widget = measurer.findWidget(layoutId.toString())
                if (widget != null) {
                    widget.companionWidget = measurable
                    val node = widget.widgetNode
                    if (node != null) {
                        node.companionItem = measurable
                    }
                }
                measurable.parentData()
            }
        }

        @JvmStatic
        fun s(bytes: ByteArray): String {
            val stringBuilder = StringBuilder(bytes.size * 2)
            for (index in bytes.indices) {
                // Two lowercase hex digits per byte, negative bytes included: {0x0A, -1} gives
                // "0aff".
                stringBuilder.append(String.format("%02x", bytes[index]))
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun t(modifier: UiModifier, shape: ShapeSpec?): UiModifier {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, shape, true, 124927)
        }

        @JvmStatic
        fun u(modifier: UiModifier): UiModifier {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, null, true, 126975)
        }

        @JvmStatic
        fun v(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            // All four edges are inclusive, so a point on the border counts as inside.
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        /**
         * An IntArray is widened into a new LongArray; a LongArray is returned as the same
         * instance; null or any other type gives null.
         */
        @JvmStatic
        fun w(serializable: Serializable?): LongArray? {
            if (serializable is IntArray) {
                val values = LongArray(serializable.size)
                for (index in serializable.indices) {
                    values[index] = serializable[index].toLong()
                }
                return values
            }
            if (serializable is LongArray) {
                return serializable
            }
            return null
        }

        @JvmStatic
        fun x(modelClass: Class<*>): ViewModel {
            try {
                // Needs an accessible no-argument constructor; reflection failures become
                // RuntimeException, while an exception thrown inside the constructor arrives
                // wrapped in InvocationTargetException.
                return modelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e2: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e2)
            } catch (e3: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e3)
            }
        }

        @JvmStatic
        fun y(context: Context, names: Array<String>) {
            for (name in names) {
                val separator = File.separator
                val file = File(
                    androidx.compose.a_2.t(StringBuilder().append(context.filesDir.parent), separator, "shared_prefs", separator),
                    d_2.h(name, ".xml")
                )
                // A missing file is skipped, and the result of delete is not checked.
                if (file.exists()) {
                    file.delete()
                }
            }
        }

        @JvmStatic
        fun z(first: Int, second: Int): Boolean {
            return first == second
        }
    }

    /**
     * Returns the boundary before index only if another boundary precedes it; e.g. Q(5)=3 with
     * Q(3)=-1 gives -1, while Q(3)=0 gives 3.
     */
    override fun b(index: Int): Int {
        val previous = Q(index)
        if (previous == -1) {
            return -1
        }
        return if (Q(previous) == -1) -1 else previous
    }

    /**
     * Mirror of b going forward: S(2)=7 is returned only when S(7) is not -1.
     */
    override fun d(index: Int): Int {
        val next = S(index)
        if (next == -1) {
            return -1
        }
        return if (S(next) == -1) -1 else next
    }

    override fun f(index: Int): Int {
        return S(index)
    }

    override fun g(index: Int): Int {
        return Q(index)
    }

    /**
     * Must return -1 when there is no boundary before index; b and g pass that value on.
     */
    abstract fun Q(index: Int): Int

    /**
     * Must return -1 when there is no boundary after index; d and f pass that value on.
     */
    abstract fun S(index: Int): Int
}
