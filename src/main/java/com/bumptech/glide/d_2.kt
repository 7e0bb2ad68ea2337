/*
 * Gathers standalone helpers: Gson JSON parsing, ASCII-only case changes, theme color and named
 * string resource lookup, merging of cached and network HTTP headers, hex and SHA-256 conversions,
 * a Room transaction, and setup of an update service. Most methods are independent, but
 * parseString wraps parseReader, getHashedStringResource builds a name with bytesToHex and
 * resolves it through getStringResourceByName, and combineHeaders filters with isEndToEndHeader.
 * The only mutable field of the object is enabled, read and written through a. initDistribution
 * writes shared state into f_2, UpdateConfig and UpdateServices and then starts a background
 * coroutine.
 */
package com.bumptech.glide

import app.cache.sql.ApkFileRepository
import apk.install.ApkUrlRefreshCoroutine
import app.error.ErrorReporter
import failure.ServiceError
import app.room.event.DaoCallable
import app.room.event.RoomCallable
import app.room.event.TicketItemDao
import app.update.UpdateServices
import app.casino.limits.AppConfigHolder
import app.update.api.UpdateConfig
import app.update.api.VersionApi
import app.update.client.VersionClient




import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue

import androidx.room.CoroutinesRoom
import androidx.room.withTransaction

import be.evvaria.distribution.android.data.room.DBFactory
import be.evvaria.meridianbet.common.util.BuildConfigUtil

import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.MalformedJsonException


import java.io.IOException
import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale


import okhttp3.Headers

import retrofit2.Retrofit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object d_2 {
    const val FLAG_FIVE = 0
    const val FLAG_FOUR = 0
    const val FLAG_ONE = 0
    const val FLAG_THREE = 0
    const val FLAG_TWO = 0
    /**
     * Backing state for a; the accessor adds no logic of its own.
     */
    var enabled = false

    /** The compiled names of the members above, as the app's other classes call them. */
    @JvmStatic
    var a: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    @JvmStatic
    fun e(attr: Int, context: Context): Int = resolveThemeColor(attr, context)

    @JvmStatic
    fun g(context: Context, packageName: String?, resourcesPrefix: String?, seed: String): String? =
        getHashedStringResource(context, packageName, resourcesPrefix, seed)

    @JvmStatic
    fun h(str: String, str2: String): String = concat(str, str2)

    @JvmStatic
    fun i(context: Context?): Boolean = isRtl(context)

    @JvmStatic
    fun x(context: Context, appKey: String) = initDistribution(context, appKey)

    /**
     * '[' follows 'Z', so this is true only for 'A' through 'Z'; an out-of-range index throws
     * instead of returning false.
     */
    fun isAsciiUpperAt(i: Int, str: String): Boolean = (str[i] < 'A' || str[i] >= '[').not()

    fun parseReader(reader: JsonReader): JsonElement {
        val p1: Boolean = reader.isLenient
        // reader.isLenient is forced true for the parse and restored in finally, so the caller's
        // setting survives even when parsing throws.
        reader.isLenient = true
        try {
            // OutOfMemoryError and StackOverflowError from very deep or huge input are rethrown as
            // JsonParseException so callers only need to handle Gson's exception types.
            return com.google.gson.internal.Streams.parse(reader)
        } catch (unused: StackOverflowError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", unused)
        } catch (unused2: OutOfMemoryError) {
            throw JsonParseException("Failed parsing JSON source: $reader to Json", unused2)
        } finally {
            reader.isLenient = p1
        }
    }

    fun parseString(json: String): JsonElement {
        val stringReader = StringReader(json)
        try {
            val jsonReader = JsonReader(stringReader)
            val parseReader = parseReader(jsonReader)
            // After one value is read, any remaining token means trailing content. For example,
            // "{} x" throws here. A JsonNull result skips this check.
            if (!(parseReader is JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonSyntaxException("Did not consume the entire document.")
            }
            return parseReader
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e2: IOException) {
            throw JsonIOException(e2)
        } catch (e3: NumberFormatException) {
            throw JsonSyntaxException(e3)
        }
    }

    fun toAsciiLowerCase(str: String): String {
        val sb = StringBuilder(str.length)
        val length = str.length
        var c = 0
        while (c < length) {
            var next = str[c]
            // Only 'A' to 'Z' are lowered, so non-ASCII letters pass through unchanged. For
            // example, "ÄB" becomes "Äb", which keeps the result independent of the default
            // locale.
            if ('A' <= next && next < '[') {
                next = Character.toLowerCase(next)
            }
            sb.append(next)
            c++
        }
        val sb2 = sb.toString()
        return sb2
    }

    suspend fun runInTransaction(dao: TicketItemDao, list: List<*>) {
        // Both execute calls run inside one write transaction. The second call starts only after the
        // first completes, and the two commit or roll back as one.
        dao.database.withTransaction {
            CoroutinesRoom.execute(dao.database, true, DaoCallable(dao, 6))
            CoroutinesRoom.execute(dao.database, true, RoomCallable(1, dao, list))
        }
    }

    fun resolveThemeColor(i: Int, context: Context): Int {
        val typedValue = TypedValue()
        // resolveRefs is true, so attribute references are followed. If the attribute is not in
        // the theme, typedValue keeps its defaults and the method returns 0.
        context.getTheme().resolveAttribute(i, typedValue, true)
        val color: Int
        // A non-zero resourceId means the attribute pointed at a color resource, which must be
        // loaded. Otherwise data already holds the literal color value.
        if (typedValue.resourceId != 0) {
            color = context.getColor(typedValue.resourceId)
        } else {
            color = typedValue.data
        }
        return color
    }

    fun getStringResourceByName(context: Context, str: String?, resName: String?): String? {
        if (TextUtils.isEmpty(resName)) {
            Log.w("ResourcesUtils", "resName is empty")
            return null
        }
        // str is the package to search. getIdentifier returns 0 when no string with that name
        // exists there, which is why 0 is treated as not found below.
        val identifier = context.resources.getIdentifier(resName, "string", str)
        if (identifier == 0) {
            Log.w("ResourcesUtils", "resId == 0")
            return null
        }
        try {
            return context.resources.getString(identifier)
        } catch (e: Resources.NotFoundException) {
            Log.e("ResourcesUtils", "resources not fund" + e.message)
            return null
        }
    }

    fun getHashedStringResource(context: Context, packageName: String?, resourcesPrefix: String?, seed: String): String? {
        try {
            val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256").apply {
                update(seed.toByteArray(Charsets.UTF_8))
            }
            val bb = messageDigest.digest()
            // The looked-up name is the prefix followed by 64 lowercase hex characters of the
            // seed's SHA-256 digest. A null prefix is rendered as the text "null" by Kotlin string
            // concatenation.
            return getStringResourceByName(context, packageName, resourcesPrefix + bytesToHex(bb))
        } catch (e: NoSuchAlgorithmException) {
            Log.e("ResourcesUtils", "getResources exception:" + e.message)
            return null
        } catch (e2: UnsupportedEncodingException) {
            Log.e("ResourcesUtils", "getResources exception:" + e2.message)
            return null
        }
    }

    fun concat(str: String, str2: String): String {
        return androidx.compose.a_2.z(str, str2)
    }

    fun isRtl(context: Context?): Boolean {
        // 1 is the right-to-left layout direction constant. A null context yields false rather
        // than throwing.
        return context != null && context.resources.configuration.layoutDirection == 1
    }

    /**
     * The array must be sorted ascending. This returns a matching index, or -(insertion point + 1)
     * when absent. For example, 4 in [1, 3, 5] ends with low = 2 and returns -3. An empty array
     * returns -1.
     */
    fun binarySearch(value: Int, array: IntArray): Int {
        var high = array.size - 1
        var low = 0
        while (low <= high) {
            // The unsigned shift halves the sum without turning it negative if low + high
            // overflows Int.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (value > midValue) {
                low = mid + 1
                continue
            }
            if (value >= midValue) {
                return mid
            }
            high = mid - 1
        }
        return -(low + 1)
    }

    fun bytesToHex(bs: ByteArray?): String {
        if (bs != null && bs.size != 0) {
            val builder = StringBuilder()
            for (i1 in bs.indices) {
                // The mask stops sign extension: byte -1 gives "ff", not "ffffffff". Single digits
                // get a leading zero, so each byte is always two characters.
                val s = Integer.toHexString(bs[i1].toInt() and 0xff)
                if (s.length == 1) {
                    builder.append('0')
                }
                builder.append(s)
            }
            return builder.toString()
        }
        return ""
    }

    fun capitalizeAscii(s: String): String {
        if (s.length == 0) {
            return s
        }
        val first = s[0]
        if ('a' <= first && first < '{') {
            return Character.toUpperCase(first).toString() + s.substring(1)
        }
        return s
    }

    /**
     * Builds the headers for a cached response revalidated by the network. Network end-to-end
     * headers replace cached ones of the same name. Content-Length, Content-Encoding and
     * Content-Type always come from the cache.
     */
    fun combineHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
        val builder = Headers.Builder()
        val size = cachedHeaders.size
        var i3 = 0
        while (i3 < size) {
            val str = cachedHeaders.name(i3)
            val str3 = cachedHeaders.value(i3)
            i3++
            if ((!"Warning".equals(str, true) || !str3.startsWith("1")) &&
                ("Content-Length".equals(str, true) || "Content-Encoding".equals(str, true) ||
                    "Content-Type".equals(str, true) || !isEndToEndHeader(str) || networkHeaders[str] == null)
            ) {
                builder.addUnsafeNonAscii(str, str3)
            }
        }
        val size2 = networkHeaders.size
        var i4 = 0
        while (i4 < size2) {
            val str = networkHeaders.name(i4)
            // Network headers are added only when end-to-end and not one of the content headers,
            // so hop-by-hop headers such as Connection are never taken from the network.
            if (!"Content-Length".equals(str, true) && !"Content-Encoding".equals(str, true) &&
                !"Content-Type".equals(str, true) && isEndToEndHeader(str)
            ) {
                builder.addUnsafeNonAscii(str, networkHeaders.value(i4))
            }
            i4++
        }
        return builder.build()
    }

    fun isEndToEndHeader(str: String): Boolean {
        // The names compared here are the hop-by-hop headers, matched ignoring case. Any other
        // name counts as end-to-end.
        return !str.equals("Connection", true) &&
                !str.equals("Keep-Alive", true) &&
                !str.equals("Proxy-Authenticate", true) &&
                !str.equals("Proxy-Authorization", true) &&
                !str.equals("TE", true) &&
                !str.equals("Trailers", true) &&
                !str.equals("Transfer-Encoding", true) &&
                !str.equals("Upgrade", true)
    }

    fun hexStringToBytes(hexString: String?): ByteArray {
        if (TextUtils.isEmpty(hexString)) {
            return ByteArray(0)
        }
        val upper: String
        try {
            upper = hexString!!.uppercase(Locale.ENGLISH)
        } catch (th: Throwable) {
            e_2.i("HexUtil", "hex string toUpperCase exception : " + th.message)
            return ByteArray(0)
        }
        // Each byte takes two characters, so a trailing odd character is ignored. For example,
        // "ABC" yields one byte.
        val length = upper.length / 2
        val byteArray = ByteArray(length)
        return try {
            val bytes = upper.toByteArray(charset("UTF-8"))
            for (i in 0 until length) {
                val index = i * 2
                // Each character is decoded as one hex digit, and the high digit is shifted into
                // the upper four bits. For "FF", high is 0xF0 and low is 0x0F, and xor gives 0xFF
                // because the bits never overlap. Any non-hex character raises
                // NumberFormatException and makes the whole result empty.
                val high = (java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[index]), charset("UTF-8"))).toInt() shl 4).toByte()
                val low = java.lang.Byte.decode("0x" + String(byteArrayOf(bytes[index + 1]), charset("UTF-8"))).toInt()
                byteArray[i] = (high.toInt() xor low).toByte()
            }
            byteArray
        } catch (e: UnsupportedEncodingException) {
            e_2.i("HexUtil", "hex string 2 byte array exception : " + e.message)
            ByteArray(0)
        } catch (e24: NumberFormatException) {
            e_2.i("HexUtil", "hex string 2 byte array exception : " + e24.message)
            ByteArray(0)
        }
    }

    fun initDistribution(context: Context, appKey: String) {
        // Nothing is set up when this check is true, so f_2, the database and the update services
        // stay untouched.
        if (BuildConfigUtil.isReleaseForGoogleOrHuawei()) {
            return
        }
        f_2.context = context
        f_2.appKey = appKey
        val packageManager = context.packageManager
        val packageName = f_2.context?.packageName
        val packageInfo = packageManager?.getPackageInfo(packageName ?: "", 0)
        var versionCode = 0L
        // longVersionCode exists from API 28. Older devices use the int versionCode. The value is
        // stored truncated to Int either way.
        if (Build.VERSION.SDK_INT >= 28) {
            if (packageInfo != null) {
                versionCode = packageInfo.longVersionCode
            }
        } else if (packageInfo != null) {
            versionCode = packageInfo.versionCode.toLong()
        }
        f_2.versionCode = versionCode.toInt()
        val factory = DBFactory
        // The database must be initialised before getDatabase() is called below for the apk DAO.
        factory.init(context)
        // The configuration's update hosts win over the built-in ones.
        UpdateConfig.checkVersionUrl = AppConfigHolder.config?.checkVersionUrl ?: "https://version.example/check-version-service/"
        UpdateConfig.downloadUrl = AppConfigHolder.config?.downloadUrl ?: "https://download.example/download-service/api/download-file-android/"
        val dao = factory.getDatabase().apkDao()
        val resolver = f_2.context?.contentResolver
        UpdateServices.repository = ApkFileRepository(7, dao, resolver)
        val client = VersionClient(17, false)
        val retrofit = UpdateConfig.retrofit.value as Retrofit
        // The client is given its API from the shared Retrofit instance before being published in
        // UpdateServices.
        client.api = retrofit.create(VersionApi::class.java)
        UpdateServices.versionClient = client
        try {
            // The try only covers starting the coroutine. Anything thrown inside run() surfaces in
            // the coroutine, not in this catch.
            GlobalScope.launch { ApkUrlRefreshCoroutine().run() }
        } catch (e: Exception) {
            ErrorReporter.reportError(ServiceError())
        }
    }

    fun isPunctuation(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        // Start, dash, end, final quote, initial quote, other and connector punctuation
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
    }

}
