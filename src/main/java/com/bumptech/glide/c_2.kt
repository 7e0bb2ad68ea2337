/*
 * Gathers unrelated helpers in the companion of an abstract boundary finder: a Compose tab row for
 * casino pages, PBKDF2 key derivation and AES-CBC decryption, query-string and collection-config
 * parsing, JSON-to-collection conversion, compare-and-set updates of a request counter, array
 * splicing, layout placement and file cleanup. None of the shown helpers reads or writes the
 * companion's fields. Most take all input as arguments and return a new value, but j changes its
 * array in place and T and q update the AtomicLong they are given. F parses config through G,
 * which checks each URL with O, and C passes its query to B. The instance side builds the finder's
 * four lookups from two abstract steps, Q and S, where -1 means no position.
 */
package com.bumptech.glide

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import androidx.compose.runtime.livedata.observeAsState
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import androidx.room.CoroutinesRoom
import appcalls.AppCalls
import androidx.compose.ui.geometry.Rect as Bounds
import collectionconfig.CollectionConfig
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponent
import composition.FrameLambda
import kotlinx.coroutines.Job as BackgroundJob
import descriptors.DescriptorScope
import descriptors.KindFilter
import descriptors.NameFilters
import com.google.common.util.concurrent.ListenableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver as CompleterResolver
import decrypt.KeyMaterial
import androidx.compose.ui.layout.Placeable as PlaceableItem
import androidx.compose.ui.layout.Placeable.PlacementScope as PlacementContext
import androidx.compose.ui.unit.IntOffset
import mergedcalls.MergedCalls
import androidx.compose.ui.Modifier as UiModifier
import pbkdf2.Pbkdf2Helper
import androidx.compose.ui.graphics.Shape as ShapeSpec
import app.util.SharedUtils
import androidx.work.impl.model.WorkSpec as DatabaseHelper
import androidx.work.impl.model.WorkGenerationalId as HelperEntry
import app.cache.sql.DaoQueryCallable as IndexedTask
import textboundaries.TextBoundaryFinder
import app.room.event.TicketQueries
import app.room.event.DaoCallable as TicketTask
import androidx.constraintlayout.core.state.WidgetFrame as FrameState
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
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses supply only Q (step backward) and S (step forward). b, d, f and g are built from
 * those two, and -1 passes through as "no position".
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

        /**
         * The lobby's pages tab row: one tab per casino page (CasinoPageUI), the one whose page id
         * is index marked; a tap hands the page id to onItemClick and scrolls it into view. The
         * page's provider filter (sportsLive) and its providers (filterState) are loaded whenever
         * index changes, and the providers filter button (openProviderDialog) shows only while the
         * page has providers. A null providersViewModel
         * takes the screen's own (Hilt) one. event is the screen's event callback as the callers
         * hand it; the row sends page taps to onItemClick, and a GAME item's tap to event as a RouteOpenGame.
         */
        @androidx.compose.runtime.Composable
        fun h(
            index: Int,
            pages: List<*>,
            liveDealer: Boolean?,
            event: (Nothing) -> Any?,
            onItemClick: (Int) -> Unit,
            openProviderDialog: () -> Unit,
            providersViewModel: app.viewmodel.CasinoFavouritesViewModel?,
        ) {
            // When the caller passes null, hiltViewModel resolves the model from the enclosing
            // ViewModelStoreOwner, so the providers state then belongs to the screen rather than
            // to the caller.
            val providersModel = providersViewModel
                ?: androidx.hilt.navigation.compose.hiltViewModel<app.viewmodel.CasinoFavouritesViewModel>()
            // The scope is tied to this composition, so a scroll launched from a tap is cancelled
            // if the row leaves composition.
            val coroutineScope = androidx.compose.runtime.rememberCoroutineScope()
            // Remembered so the row keeps its scroll offset across recompositions.
            val listState = androidx.compose.foundation.lazy.rememberLazyListState()
            // The effect restarts, cancelling the previous run, whenever the model, index or pages
            // change by equals. A new list with the same content does not restart it. Providers
            // are fetched before the paged collection starts.
            androidx.compose.runtime.LaunchedEffect(providersModel, index, pages) {
                providersModel.fetchProviders(index)
                app.viewmodel.CollectPagedFlowAction(providersModel, index).invoke()
            }
            // Elements that are not CasinoPageUI are dropped, so the positions below index this
            // filtered list, and those positions match the LazyRow items that animateScrollToItem
            // targets.
            val casinoPages = pages.filterIsInstance<be.evvaria.meridianbet.core.modelui.CasinoPageUI>()
            val colors = app.theme.LocalColors.current
            androidx.compose.foundation.layout.Column {
                androidx.compose.foundation.lazy.LazyRow(
                    modifier = UiModifier.padding(top = 10.dp).fillMaxWidth(),
                    state = listState,
                ) {
                    // position is the index in the list, but selection compares the page id with
                    // index. With pages whose ids are 7 and 9 and index 9, the second tab is
                    // highlighted.
                    itemsIndexed(casinoPages) { position, page ->
                        val selected = page.casinoPageId == index
                        // Modifier order matters here: the outer 4dp padding lies outside both the
                        // rounded background and the tap target, while the 12dp/6dp padding added
                        // after clickable lies inside them.
                        androidx.compose.material.Text(
                            text = page.name,
                            color = if (selected) colors.accent else androidx.compose.ui.graphics.Color.White,
                            modifier = UiModifier
                                .padding(horizontal = 4.dp)
                                .background(if (selected) colors.tabBackground else colors.background, androidx.compose.foundation.shape.RoundedCornerShape(16.dp))
                                .clickable {
                                    // A GAME item of the navigation has no page: it opens its game (RouteOpenGame) as the side menu's game items do.
                                    if (page.casinoNavigationItemType == "GAME") (event as (Any?) -> Any?)(routes.RouteOpenGame(page.gameId, null)) else onItemClick(page.casinoPageId)
                                    // The scroll runs after either branch, so a GAME tap also
                                    // scrolls its tab into view.
                                    coroutineScope.launch { listState.animateScrollToItem(position) }
                                }
                                .padding(horizontal = 12.dp, vertical = 6.dp),
                        )
                    }
                }
                // On an empty provider list the button is omitted and the column holds only the
                // row.
                if (providersModel.filterState.value.isNotEmpty()) {
                    androidx.compose.material.TextButton(
                        onClick = openProviderDialog,
                        modifier = UiModifier.padding(top = 10.dp),
                    ) {
                        androidx.compose.material.Text(
                            text = androidx.compose.ui.res.stringResource(be.evvaria.meridianbet.common.R.string.casino_providers),
                            color = colors.accent,
                        )
                    }
                }
            }
        }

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
            // All three parts are hex strings and may have different lengths; only the shortest
            // common prefix is used.
            val hex1 = d_2.hexStringToBytes(sk)
            val hex2 = d_2.hexStringToBytes(gn)
            val hex3 = d_2.hexStringToBytes(ci)
            // These steps leave length2 as the smallest of the three byte lengths. For parts of
            // 20, 18 and 32 bytes, length becomes 18 and length2 becomes 18.
            var length = hex1.size
            val length1 = hex2.size
            var length2 = hex3.size
            if (length1 < length) {
                length = length1
            }
            if (length2 >= length) {
                length2 = length
            }
            // Fewer than 16 mixed bytes, or a salt under 16 bytes, is rejected before any
            // derivation.
            if (length2 < 16 || salt.size < 16) {
                throw IllegalArgumentException("key length must be more than 128bit.")
            }
            // Each char is the XOR of the three bytes at that index, for example 0x01, 0x02 and
            // 0x04 giving 0x07. The bytes are sign-extended first, so a result with the top bit
            // set becomes a char in the 0xFF80 to 0xFFFF range.
            val mk = CharArray(length2)
            for (i in mk.indices) {
                mk[i] = (hex1[i].toInt() xor hex2[i].toInt() xor hex3[i].toInt()).toChar()
            }
            // The iteration count passed on is eight times iter, so an iter of 1250 gives 10000.
            // The flag chooses which of the two Pbkdf2Helper modes is used, as the log lines
            // label.
            return if (!hmac) {
                e_2.j("BaseKeyUtil", "exportRootKey: sha1")
                Pbkdf2Helper.derive(mk, salt, 8 * iter, false)
            } else {
                e_2.j("BaseKeyUtil", "exportRootKey: sha256")
                // Below API 26 this branch returns an empty array instead of throwing, so callers
                // must check the size.
                if (Build.VERSION.SDK_INT < 26) {
                    e_2.i("PBKDF2", "system version not high than 26")
                    return ByteArray(0)
                }
                Pbkdf2Helper.derive(mk, salt, 8 * iter, true)
            }
        }

        @JvmStatic
        fun B(query: String?): HashMap<String, String> {
            // Pairs are split on & and then on =. Only parts with exactly two pieces and a
            // non-empty name are kept, and a later duplicate name overwrites an earlier one.
            // "a=1&b=&c=2=3&=4" gives only a=1.
            val queryParams = HashMap<String, String>()
            if (query != null) {
                for (next in query.split("&")) {
                    if (!TextUtils.isEmpty(next)) {
                        // Trailing empty parts are dropped the way String.split does in Java.
                        val split = next.split("=").dropLastWhile { it.isEmpty() }
                        if (2 == split.size && !TextUtils.isEmpty(split[0])) {
                            queryParams[split[0]] = split[1]
                        }
                    }
                }
            }
            return queryParams
        }

        @JvmStatic
        fun C(encodedUrl: String?): HashMap<String, String> {
            // An invalid URL leaves the query empty, and a URL without a query yields null, which
            // B also turns into an empty map. Parse failures are logged, not thrown.
            var query: String? = ""
            if (URLUtil.isValidUrl(encodedUrl)) {
                try {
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
            // Copies only the id and generation out of the spec.
            return HelperEntry(id, generation)
        }

        /**
         * Unwraps nested GeneratedComponentManager instances until a GeneratedComponent is reached,
         * then casts it; a component of the wrong type throws ClassCastException.
         */
        @JvmStatic
        fun E(componentClass: Class<*>, holder: Any?): Any? {
            // Recursion ends at the first GeneratedComponent. Each manager in between contributes
            // its generatedComponent().
            if (holder is GeneratedComponent) {
                return componentClass.cast(holder)
            }
            if (holder !is GeneratedComponentManager<*>) {
                // A null holder reaches the !! while the message is built and throws
                // NullPointerException instead of this exception.
                throw IllegalStateException(
                    "Given component holder " + holder!!.javaClass.toString() + " does not implement " +
                        GeneratedComponent::class.java.toString() + " or " + GeneratedComponentManager::class.java.toString()
                )
            }
            return E(componentClass, holder.generatedComponent())
        }

        @JvmStatic
        fun F(config: String?): Array<CollectionConfig> {
            // Null or empty config throws. Malformed JSON, or an element that is not an object,
            // ends in JSONException and an empty array. The IllegalArgumentException from G is not
            // caught here and reaches the caller.
            if (TextUtils.isEmpty(config)) {
                throw IllegalArgumentException("Invalid ora_dc_end_point_config. please verify your collection url config json format.\n")
            }
            try {
                val jsonArray = JSONArray(config)
                // An empty JSON array is logged and also gives an empty array.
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

        @JvmStatic
        @Throws(JSONException::class)
        fun G(parentConfig: JSONArray): Array<CollectionConfig> {
            val arrayList = ArrayList<CollectionConfig>(parentConfig.length())
            var i = 0
            while (i < parentConfig.length()) {
                // Each entry needs a URL that passes O and a non-empty account GUID, or the whole
                // parse throws. Order of entries is kept.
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
                // optString returns an empty string for a missing key, which fails toInt and falls
                // back to 3. Parsed values are clamped to 1..15, so "0" gives 1, "20" gives 15 and
                // "abc" gives 3.
                val retryText: String = singleConfig.optString("ora_dc_retry_count")
                var retryCount: Int
                try {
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
                // Duplicates are judged by CollectionConfig's equals, and the first of two equal
                // entries is kept.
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
            // When bit 0 of the mask is set, KindFilter.all replaces the given filter, so mask 3
            // ignores kindFilter. The name filter always accepts every name.
            val filter = if ((mask and 1) != 0) KindFilter.all else kindFilter
            return scope.contributedDescriptors(filter, NameFilters.acceptAll)
        }

        @JvmStatic
        fun I(resolver: CompleterResolver<Any?>): ListenableFuture<Any?> {
            // CallbackToFutureAdapter hands the resolver a completer at once, and the future
            // finishes when that completer is set, failed or cancelled.
            return CallbackToFutureAdapter.getFuture(resolver)
        }

        @JvmStatic
        fun J(context: Context): String? {
            return try {
                val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // From API 28 longVersionCode, including its high bits, is used; earlier the int
                // versionCode is widened. Either way the result is a decimal string, and a missing
                // package gives null.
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
            // The application context is preferred so the preferences are not tied to a
            // short-lived context. Mode 0 is MODE_PRIVATE and the file name is fixed.
            return (application ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
        }

        @JvmStatic
        fun L(value: Int, shift: Int): Int {
            // Takes five bits starting at the given shift. Value 352 (binary 101100000) with shift
            // 5 gives 1011, which is 11.
            return (value shr shift) and 0x1f
        }

        @JvmStatic
        fun M(cardType: String?, cardCode: String?): Boolean {
            // A null code is never valid. Trimming drops every char up to the space char. The card
            // type named in the code needs exactly four characters and any other type, null
            // included, needs three, so " 123 " passes for the latter.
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
            // Blank strings such as " " count as non-empty.
            return value == null || value == ""
        }

        @JvmStatic
        fun O(urlString: String?): Boolean {
            return try {
                val url = URL(urlString)
                // The protocol test accepts http and https, and the path must start with /v. A
                // path of /v1/x passes, /api fails, and a null or unparsable string gives false.
                url.protocol.lowercase(Locale.ENGLISH).startsWith("http") && url.path.startsWith("/v")
            } catch (e: MalformedURLException) {
                false
            }
        }

        @JvmStatic
        fun P(map: Map<*, *>): JSONObject {
            val jsonObject = JSONObject()
            try {
                // A non-String key throws ClassCastException, and a value JSONObject rejects
                // throws JSONException. Both are caught and logged, and the entries put before the
                // failure are still returned.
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
                // NaN marks a transform as unset. Only when all nine are unset is the placeable
                // placed directly; otherwise it is placed with a layer block built from the frame.
                if (frame.rotationX.isNaN() && frame.rotationY.isNaN() && frame.rotationZ.isNaN() &&
                    frame.translationX.isNaN() && frame.translationY.isNaN() && frame.translationZ.isNaN() &&
                    frame.scaleX.isNaN() && frame.scaleY.isNaN() && frame.alpha.isNaN()
                ) {
                    with(placementContext) {
                        placeable.place(IntOffset(frame.left - 0L.toInt(), frame.top - 0L.toInt()))
                    }
                } else {
                    val layerBlock = FrameLambda(frame, 20)
                    val x = frame.left - 0L.toInt()
                    val y = frame.top - 0L.toInt()
                    // The z-index is translationZ, or 0 when that is unset.
                    val zIndex = if (frame.translationZ.isNaN()) 0.0F else frame.translationZ
                    with(placementContext) {
                        placeable.placeWithLayer(IntOffset(x, y), zIndex, layerBlock)
                    }
                }
            }
        }

        @JvmStatic
        fun T(atomicLong: AtomicLong, n: Long) {
            // Lock-free decrement of an outstanding-request count, retried whenever another thread
            // changes the value between the read and the compare-and-set.
            var prev: Long
            var next: Long
            do {
                prev = atomicLong.get()
                // Long.MAX_VALUE marks an unbounded count, which is never reduced.
                if (prev == Long.MAX_VALUE) {
                    return
                }
                next = prev - n
                // Producing more than was requested is reported, not thrown, and the count is
                // clamped. With 5 requested and 7 produced, next is -2, an error goes to onError
                // and 0 is stored.
                if (next < 0L) {
                    AppCalls.onError(IllegalStateException(MergedCalls.concat(next, "More produced than requested: ")))
                    next = 0L
                }
            } while (!atomicLong.compareAndSet(prev, next))
        }

        @JvmStatic
        fun U(file: File?): Boolean {
            // A null file gives false.
            if (file == null) {
                return false
            }
            var deleted = true
            if (file.isDirectory) {
                // Every child is visited even after one fails, because the recursive call comes
                // before the && test. listFiles() returning null makes the !! throw.
                for (child in file.listFiles()!!) {
                    deleted = U(child) && deleted
                }
            }
            // The file itself is deleted only if every child was deleted, so a single failure
            // leaves the directory in place and returns false.
            return deleted && file.delete()
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun V(array: JSONArray): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            var i = 0
            while (i < array.length()) {
                // Nested arrays and objects are converted recursively, while JSONObject.NULL and
                // plain values are kept as they are. [1, {"a":[2]}] becomes a list holding 1 and a
                // map whose a is a list holding 2.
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
            // Key order follows the JSONObject's iterator, which HashMap does not keep.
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
            // Each call runs its own transaction, and the second starts only after the first
            // finishes. A failure in the second does not undo the first.
            CoroutinesRoom.execute(queries.database, true, TicketTask(queries, 5))
            CoroutinesRoom.execute(queries.database, true, IndexedTask(29, queries, list))
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
        fun i(keyData: KeyMaterial): SecretKeySpec {
            // Every check below must pass or control falls through to the single
            // IllegalArgumentException at the end. The three parts and the salt must be non-empty
            // and the three parts of equal length. That length must be twice keyLength, two hex
            // chars per byte, so keyLength 16 needs 32-char parts. The iteration count must not be
            // negative, and the algorithm name must not be empty.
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
                            if (length == keyLength * 2) {
                                val iterationCount = keyData.iterationCount
                                if (iterationCount >= 0) {
                                    val algorithm = keyData.algorithm as String?
                                    if (!TextUtils.isEmpty(algorithm)) {
                                        Log.d("AGC_Keys", "build aes key, iterationCount:$iterationCount")
                                        val firstBytes = d_2.hexStringToBytes(first)
                                        val secondBytes = d_2.hexStringToBytes(second)
                                        val thirdBytes = d_2.hexStringToBytes(third)
                                        // The order of steps is fixed. The first part's bytes are
                                        // shifted left by 4 in place, XORed with the second,
                                        // shifted right by 6, and XORed with the third, and the
                                        // result's hex text becomes the PBKDF2 password.
                                        j(firstBytes, -4)
                                        val mixed = l(firstBytes, secondBytes)
                                        j(mixed, 6)
                                        val password = d_2.bytesToHex(l(mixed, thirdBytes))
                                        // The derived length is keyLength bytes (keyLength * 8
                                        // bits), and its encoded bytes are rewrapped as an AES
                                        // key.
                                        val key: Key = SecretKeyFactory.getInstance(algorithm)
                                            .generateSecret(
                                                PBEKeySpec(password.toCharArray(), d_2.hexStringToBytes(salt), iterationCount, keyLength * 8)
                                            )
                                        Log.d("AGC_Keys", "build aes key end")
                                        return SecretKeySpec(key.encoded, "AES")
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw IllegalArgumentException("invalid data for generating the key.")
        }

        // Shifts every byte left for a negative distance, right otherwise.
        @JvmStatic
        fun j(bytes: ByteArray, direction: Int) {
            // The array is changed in place. A left shift keeps the low 8 bits, so 0x1F shifted by
            // 4 gives 0xF0. A right shift works on the sign-extended value, so 0x81 shifted by 6
            // gives 0xFE.
            for (i in bytes.indices) {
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
            // Only the key is checked for null.
            if (keySpec == null) {
                throw NullPointerException("key or cipherText must not be null.")
            }
            // Byte 0 is skipped, bytes 1 to 16 are the IV, and the payload runs from offset 17 to
            // the end. A 49-byte input leaves a 32-byte payload.
            val iv = Arrays.copyOfRange(cipherText, 1, 17)
            val instance = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // Mode 2 is Cipher.DECRYPT_MODE, and PKCS5 padding is stripped by doFinal, which
            // throws BadPaddingException on a wrong key or damaged data.
            instance.init(2, keySpec, IvParameterSpec(iv))
            return instance.doFinal(cipherText, iv.size + 1, cipherText.size - iv.size - 1)
        }

        @JvmStatic
        fun l(left: ByteArray, right: ByteArray): ByteArray {
            // Both arrays must have the same length; the result is a new array and neither input
            // changes.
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
            // The trace is captured where m runs, so its first frame is m itself and the caller
            // follows.
            return Throwable().stackTrace
        }

        @JvmStatic
        fun n(index: Int, key: Any?, value: Any?, array: Array<Any?>): Array<Any?> {
            // Inserts a key and value as a pair at index, shifting the tail right by two. n(2, k,
            // v, [a, b, c, d]) gives [a, b, k, v, c, d], and index may range from 0 to the size.
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun o(index: Int, array: Array<Any?>): Array<Any?> {
            // Removes the pair starting at index, so o(2, [a, b, k, v, c, d]) gives [a, b, c, d].
            // index + 2 must not exceed the size.
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun p(index: Int, array: Array<Any?>): Array<Any?> {
            // Removes the single element at index, so p(1, [a, b, c]) gives [a, c].
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        @JvmStatic
        fun q(atomicLong: AtomicLong) {
            var current: Long
            var next: Long
            do {
                // Marks the count unbounded. Adding Long.MAX_VALUE to any positive count overflows
                // negative and is clamped, and 0 plus MAX_VALUE is MAX_VALUE, so every
                // non-negative count ends at Long.MAX_VALUE.
                current = atomicLong.get()
                if (current == Long.MAX_VALUE) {
                    return
                }
                next = current + Long.MAX_VALUE
                if (next < 0L) {
                    next = Long.MAX_VALUE
                }
            } while (!atomicLong.compareAndSet(current, next))
        }

        @JvmStatic
        fun s(bytes: ByteArray): String {
            val stringBuilder = StringBuilder(bytes.size * 2)
            for (index in bytes.indices) {
                // Lowercase hex, two chars per byte. Formatter treats a Byte as unsigned, so
                // [0x0A, -1] gives "0aff".
                stringBuilder.append(String.format("%02x", bytes[index]))
            }
            return stringBuilder.toString()
        }

        @JvmStatic
        fun t(modifier: UiModifier, shape: ShapeSpec?): UiModifier {
            // t and u differ only in the shape passed and the final int argument; every other
            // argument is the same.
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, shape, true, 124927)
        }

        @JvmStatic
        fun u(modifier: UiModifier): UiModifier {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, 0.0F, null, true, 126975)
        }

        @JvmStatic
        fun v(bounds: Bounds, x: Float, y: Float): Boolean {
            val left = bounds.left
            // All four edges are inclusive. For bounds 0, 0, 10, 10, the point (10, 5) is inside
            // and (10.1, 5) is not.
            return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
        }

        @JvmStatic
        fun w(serializable: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray, a LongArray is returned as the same
            // instance, and anything else, null included, gives null.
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
                // Needs a public no-argument constructor. Only these three failures are wrapped;
                // an exception thrown by the constructor itself, or a class that is not a
                // ViewModel, propagates.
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
                // The path is built from the parent of filesDir, "shared_prefs" and the name with
                // ".xml". A missing file is skipped, and the result of delete is ignored.
                val file = File(
                    androidx.compose.a_2.t(StringBuilder().append(context.filesDir.parent), separator, "shared_prefs", separator),
                    d_2.h(name, ".xml")
                )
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

    override fun b(index: Int): Int {
        // Returns the previous position only if another one exists before it. With Q(10) = 6 and
        // Q(6) = -1 the result is -1; with Q(6) = 2 it is 6.
        val previous = Q(index)
        if (previous == -1) {
            return -1
        }
        return if (Q(previous) == -1) -1 else previous
    }

    override fun d(index: Int): Int {
        // Mirror of b using S: the next position counts only when a further one follows it.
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
     * Contract for both steps: return the neighbouring position, or -1 when there is none.
     */
    abstract fun Q(index: Int): Int

    abstract fun S(index: Int): Int
}
