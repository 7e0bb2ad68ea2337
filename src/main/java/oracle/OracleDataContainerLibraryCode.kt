// Library-internal members of OracleDataContainer, moved here unchanged (cut and paste); not built.
// They are roles of other programs merged under this name: kotlin-reflect receiver values (Ce/Je/Oe/me/af),
// GMS measurement internals (O9.u0_2 stores and executors, zza()..zzl(), Q1_2 preferences), engine.io's
// Emitter listener map (Jd), and the Oracle bots SDK's module-configuration loader (oracle.json, E8/Tb/Fc/Dc),
// which no app class calls (no subclass names a module). The app role kept in OracleDataContainer.kt is the
// model container that ClientHolder (the chat media gallery) extends.
package oracle

import O9.C0_2
import O9.U_2
import O9.f0_2
import O9.o0_2
import O9.u0_2
import com.google.android.gms.internal.measurement.Q1_2
import data.DataContainer
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayDeque
import java.util.Arrays
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.math.max
import org.json.JSONException
import org.json.JSONObject
import io.socket.emitter.Emitter


// Original class header (OracleDataContainer.kt keeps only DataContainer):
// abstract class OracleDataContainer : DataContainer, PellaDexHandler, Ce.n_2, C0_2,
//     Ue.d_2, j8.e_2, jg.d_2, me.a_2 {
/*
    constructor(service: R3.h_2, data: Q1_2) : super(data, 7)

    constructor(data: u0_2) : super(data, 5) {
        q9.z_2.h(data)
    }

    constructor(data: me.h_2) : super(data, 12)

    constructor(data: af.v_2) : super(data, 8)

    constructor(kind: Int) : super(kind, false) {
        // Each kind gets its own backing type, and the methods below cast data to it: 4 is the
        // listener map, 11 is a case-insensitive map, 13 is a deque sized for 20, and any other
        // kind is a list.
        data = when (kind) {
            4 -> { ConcurrentHashMap<Any, Any?>() }
            11 -> { TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER) }
            13 -> { ArrayDeque<y8.g_2>(20) }
            else -> { ArrayList<Any?>() }
        }
    }

    fun dispatchEvent(event: String, vararg args: Any?): OracleDataContainer {
        // ConcurrentLinkedQueue iteration tolerates listeners being removed mid-dispatch, for
        // example by a once-listener. An event with no listeners does nothing.
        val listenerQueue = (data as ConcurrentHashMap<*, *>)[event] as ConcurrentLinkedQueue<*>?
        if (listenerQueue != null) for (listener in listenerQueue) {
            (listener as Emitter.Listener).call(*args)
        }
        return this
    }

    override fun createActionSet(dialog: CreateBankAccountDialog): ActionSet {
        return RegionViewHolder(data as Layout2, 2)
    }

    override fun E0(): List<*> {
        return data as List<*>
    }

    fun getStoredValue(name: String): String {
        // Lookup ignores case because kind 11 uses CASE_INSENSITIVE_ORDER. A missing name yields
        // an empty string, not null.
        return (data as TreeMap<*, *>)[name] as String? ?: ""
    }

    override fun getType(): af.v_2 {
        return data as af.v_2
    }

    fun getPrimaryStore(): f0_2 {
        val store = (data as u0_2).k
        u0_2.b(store)
        return store
    }

    fun getSecondaryStore(): O9.Q1_2 {
        val store = (data as u0_2).o
        u0_2.b(store)
        return store
    }

    fun flushStore() {
        val executor = (data as u0_2).m
        u0_2.e(executor)
        executor.h1()
    }

    override fun n() {
        processValues((data as ArrayList<String>).toTypedArray())
    }

    override fun toString(): String {
        return when (kind) {
            10 -> {
                val list = data as List<*>
                val builder = StringBuilder()
                // An empty list prints as an empty string, with no "values=" prefix.
                if (!list.isEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(list.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    override fun v(ref: Je.b): Ce.m_2? {
        return null
    }

    override fun w0(ref: Je.b, fq: Je.f_2) {}

    override fun H(sink: Oe.f_2) {}

    // The members below are what a concrete module container fills in; the defaults describe a
    // container with no module behind it (no keys, no name, nothing to process).
    open fun getConfigMap(): HashMap<*, *> = HashMap<Any, Any>()

    override fun zza(): Context {
        return (data as u0_2).d
    }

    override fun zzb(): w9.a_2 {
        return (data as u0_2).q
    }

    override fun zzd(): Jf.a_2 {
        return (data as u0_2).i
    }

    override fun zzj(): U_2 {
        val logger = (data as u0_2).l
        u0_2.e(logger)
        return logger
    }

    override fun zzl(): o0_2 {
        val executor = (data as u0_2).m
        u0_2.e(executor)
        return executor
    }

    open fun findConfigKey(string: String): Fc.a_2? = null
    override fun getAnnotations(): me.h_2 {
        return data as me.h_2
    }

    fun loadConfiguration() {
        val context = data as Context
        val stringBuilder = StringBuilder()
        var bufferedReader: BufferedReader? = null
        var content: String? = null
        try {
            bufferedReader = BufferedReader(InputStreamReader(context.assets.open("oracle.json")))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                // Lines are joined without separators, which JSON parsing tolerates.
                stringBuilder.append(line)
            }
            content = stringBuilder.toString()
        } catch (e: IOException) {
            // A read failure only logs, so content stays null and the check below throws.
            Log.e("ORABaseDataContainer", "IOException", e)
        } finally {
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
                Log.e("ORABaseDataContainer", "IOException", e)
            }
        }
        if (com.bumptech.glide.c_2.N(content)) {
            throw E8.E_2("Configuration file(oracle.json) not found or empty.")
        }
        try {
            val jSONObject = JSONObject(content)
            val optString = jSONObject.optString("config_version")
            // Trailing empty parts are dropped first, so "1.2." counts as ["1","2"]. "1.2" passes,
            // while "1.2.3" is rejected.
            if (com.bumptech.glide.c_2.N(optString) || optString.split(".").dropLastWhile { it.isEmpty() }.size > 2) {
                throw E8.E_2("Invalid configuration version. Please check config_version in oracle.json file.")
            }
            Tb.c_2.y(2, "ORABaseDataContainer", "oracle.json file version: " + optString)
            // Stored state is replaced only for a strictly newer version. An equal or older
            // version leaves everything as is.
            if (isUpdateAllowed(optString)) {
                // Old state is cleared before the new version and values are written, so keys
                // absent from the new file do not survive.
                val holder = Dc.u_2.n(context)
                (holder.p("com.oracle.cx.modules.namespace").e as SharedPreferences).edit().clear().apply()
                (holder.p("com.oracle.cx.modules.statemap").e as SharedPreferences).edit().clear().apply()
                context.getSharedPreferences(getPreferencesName(), 0).edit().clear().apply()
                val edit = context.getSharedPreferences(getPreferencesName(), 0).edit()
                edit.putString("config_version", optString)
                edit.apply()
                applyConfiguration(jSONObject.optJSONObject(getPreferencesName()))
            }
        } catch (e: JSONException) {
            throw E8.E_2("Invalid configuration file. Please check oracle.json file.")
        }
    }

    fun isUpdateAllowed(version: String): Boolean {
        val string = (data as Context).getSharedPreferences(getPreferencesName(), 0).getString("config_version", "")
        // With nothing stored, the version counts as "0", so any non-zero first version is
        // applied.
        val string2 = if (com.bumptech.glide.c_2.N(string)) "0" else string
        try {
            val compare = compareVersions(version, string2!!)
            // Only 1 means newer; 0 (equal) falls through to false without the warning.
            if (compare == 1) {
                return true
            }
            if (compare < 0) {
                Tb.c_2.o("ORABaseDataContainer", "***************************************************")
                Tb.c_2.o("ORABaseDataContainer", "Configuration is not updated since config version is less than current version. Please check oracle.json file.")
                Tb.c_2.o("ORABaseDataContainer", "***************************************************")
                return false
            }
            return false
        } catch (e: NumberFormatException) {
            throw E8.E_2("Invalid Config Version: " + version)
        }
    }
    fun applyConfiguration(jSONObject: JSONObject?) {
        // A missing or empty module section is an error, not a no-op.
        if (jSONObject == null || jSONObject.length() == 0) {
            throw E8.E_2("Configuration not found for the module.")
        }
        val keys = jSONObject.keys()
        while (keys.hasNext()) {
            val next = keys.next()
            val findConfigKey = findConfigKey(next)
            // Unknown or blank keys and rejected values are logged and skipped, so the remaining
            // keys are still saved.
            if (!com.bumptech.glide.c_2.N(next) && findConfigKey != null) {
                if (!saveValue(findConfigKey, jSONObject.optString(next))) {
                    Tb.c_2.o("ORABaseDataContainer", "***************************************************")
                    Tb.c_2.o("ORABaseDataContainer", "Configuration not saved for key $next")
                    Tb.c_2.o("ORABaseDataContainer", "***************************************************")
                }
            } else {
                Tb.c_2.o("ORABaseDataContainer", "Invalid configuration key $next.  Please check oracle.json file.")
            }
        }
    }
    fun saveValue(key: Fc.a_2?, value: String?): Boolean {
        // The module ID is checked before the key, so an invalid ID fails even for a null key.
        validateModuleId()
        if (key == null) {
            throw NullPointerException("Key can't be null")
        }
        if (!key.d(value)) {
            Tb.c_2.o("ORABaseDataContainer", "**************************************************")
            Tb.c_2.o("ORABaseDataContainer", "Invalid value for key " + key.g())
            Tb.c_2.o("ORABaseDataContainer", "***************************************************")
            return false
        }
        val sharedPreferences = (data as Context).getSharedPreferences(getPreferencesName(), 0)
        val key2 = key.g()
        val edit = sharedPreferences.edit()
        edit.putString(key2, value)
        edit.apply()
        return true
    }
    fun validateModuleId() {
        // The isEmpty check is needed because the regex's * would accept an empty name.
        if (TextUtils.isEmpty(getPreferencesName())) {
            throw E8.E_2("[Invalid Module ID Exception] " + "Invalid Module ID", 3)
        }
        if (!Regex("^[a-zA-Z0-9]*$").matches(getPreferencesName()!!)) {
            throw E8.E_2("[Invalid Module ID Exception] " + "Invalid Module ID", 3)
        }
    }

    override fun G0(): Boolean {
        val items = data as List<*>
        return items.isEmpty() || items.size == 1 && (items[0] as q8.a_2).c()
    }

    fun readValue(key: Fc.a_2?): String? {
        validateModuleId()
        if (key == null) {
            throw NullPointerException("Key can't be null")
        }
        val sharedPreferences = (data as Context).getSharedPreferences(getPreferencesName(), 0)
        // A key never saved falls back to key.a(context) rather than an empty string.
        return if (sharedPreferences.contains(key.g())) sharedPreferences.getString(key.g(), "") else key.a(data as Context)
    }

    fun nextNotificationId(): Int {
        // The default is 1 and each call adds 1, so the first call returns 2, then 3.
        val notificationId = ((data as Q1_2).d as SharedPreferences).getInt("NOTIFICATION_ID", 1) + 1
        ((data as Q1_2).d as SharedPreferences).edit().putInt("NOTIFICATION_ID", notificationId).apply()
        return notificationId
    }

    // Keeps at most 20 pending entries.
    fun enqueue(item: y8.g_2) {
        val arrayDeque = data as ArrayDeque<y8.g_2>
        // When full, a new item is dropped; older entries are never replaced.
        if (arrayDeque.size < 20) arrayDeque.offer(item)
    }

    // Removes the first registration of the listener, also when it was wrapped for a single call.
    fun removeListener(event: String, listener: Emitter.Listener) {
        val listenerQueue: ConcurrentLinkedQueue<Emitter.Listener>? = (data as ConcurrentHashMap<String, ConcurrentLinkedQueue<Emitter.Listener>>).get(event)
        if (listenerQueue != null) {
            val iterator = listenerQueue.iterator()
            while (iterator.hasNext()) {
                val registered = iterator.next()
                // Only the first match goes, so a listener added twice stays registered once.
                if (listener == registered ||
                    registered is Jd.b && listener == registered.b
                ) {
                    // The iterator's remove works while dispatchEvent is iterating the same queue.
                    iterator.remove()
                    return
                }
            }
        }
    }

    fun addListener(event: String, listener: Emitter.Listener) {
        val map = data as ConcurrentHashMap<String, ConcurrentLinkedQueue<Emitter.Listener>>
        var listenerQueue: ConcurrentLinkedQueue<Emitter.Listener>? = map[event]
        // putIfAbsent handles two threads creating the queue at once: the losing thread adopts the
        // winner's queue, so no listener is lost.
        if (listenerQueue == null) {
            listenerQueue = ConcurrentLinkedQueue<Emitter.Listener>()
            val listenerQueue2 = map.putIfAbsent(event, listenerQueue)
            if (listenerQueue2 != null) {
                listenerQueue = listenerQueue2
            }
        }
        // Duplicates are not checked, so a listener added twice is called twice.
        listenerQueue.add(listener)
    }

    fun addOnceListener(event: String, listener: Emitter.Listener) {
        // The wrapper keeps the original listener in b, which removeListener compares so the
        // caller can remove it by the original reference.
        addListener(event, Jd.b(this, event, listener)
        )
    }

    override fun V(value: Any?) {
        // Non-String values are ignored.
        if (value is String) (data as ArrayList<String>).add(value)
    }

    fun putValue(name: String, value: String) {
        (data as TreeMap<String?, String?>)[name] = value
    }

    open fun getModuleName(): String = ""
    open fun getPreferencesName(): String? = null
    open fun handleService(service: R3.h_2) {}
    open fun processValues(values: Array<String>) {}
    companion object {
        // Returns 1 when version is newer than otherVersion, -1 when older and 0 when equal.
        @JvmStatic
        fun compareVersions(version: String, otherVersion: String): Int {
            val strings = version.split(".").dropLastWhile { it.isEmpty() }
            val strings2 = otherVersion.split(".").dropLastWhile { it.isEmpty() }
            // Example: "1" against "2.0" returns -1 here, before the loop runs.
            if (strings.size < strings2.size && strings[0].toInt() < strings2[0].toInt()) {
                return -1
            }
            for (i in 0 until max(strings.size, strings2.size)) {
                if (i < strings.size && i < strings2.size) {
                    if (strings[i].toInt() < strings2[i].toInt()) {
                        return -1
                    }
                    if (strings[i].toInt() <= strings2[i].toInt()) {
                        continue
                    }
                    return 1
                } else if (i < strings.size && strings[i].toInt() != 0) {
                    return 1
                }
            }
            return 0
        }
    }
*/
